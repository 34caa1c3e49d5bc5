/*
 * Builds a crash report for one fixed crash type and saves it when asked. handle starts from the
 * given data or a new EventData, and a CrashAssembler task can add its crash fields and choose the
 * directory. handle then adds the common fields, the attached user data and a header. Finally it
 * writes the report through the CrashFileStore when asked. Failures while filling the fields or
 * while saving are printed and skipped, so the report is still returned.
 */
package crash.handler;

import android.content.Context;

import app.crypto.JsonHelper;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import event.EventData;

import org.json.JSONObject;

/**
 * Report builder of one crash type. Type codes: 0 ANR, 1 BLOCK, 2 CUSTOM_JAVA, 3 DART, 4 ENSURE,
 * 5 JAVA, 6 LAUNCH, 7 NATIVE.
 */
public final class TypedCrashHandler extends CrashHandler {
    /**
     * Indexed by the type code, so code 5 selects JAVA; a code outside 0 to 7 makes the
     * constructor throw.
     */
    private static final CrashType[] TYPES = {
            CrashType.ANR, CrashType.BLOCK, CrashType.CUSTOM_JAVA, CrashType.DART,
            CrashType.ENSURE, CrashType.JAVA, CrashType.LAUNCH, CrashType.NATIVE
    };

    public final Context context;
    public final CrashConfig config;
    public final CrashFileStore store;
    public final CrashType type;

    public TypedCrashHandler(Context context, CrashConfig config, CrashFileStore store, int typeCode) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.type = TYPES[typeCode];
    }

    @Override
    public EventData handle(EventData log, Object task, boolean save) {
        EventData data = log != null ? log : new EventData();
        File dir = null;
        if (task instanceof CrashAssembler) {
            CrashAssembler assembler = (CrashAssembler) task;
            data = assembler.assemble(data);
            dir = assembler.crashDir();
        }
        JSONObject json = data.json;
        try {
            json.put("event_type", type.getName());
            // A crash time set by the assembler is kept; the store also uses this value to name a
            // new directory.
            if (!json.has("crash_time")) {
                json.put("crash_time", System.currentTimeMillis());
            }
            json.put("process_name", JsonHelper.getCurrentProcessName());
            json.put("is_foreground", JsonHelper.isAppInForeground(context));
            json.put("access", JsonHelper.getNetworkType(context));
            // Memory info is left out of custom and ensure reports (codes 2 and 4).
            if (type != CrashType.CUSTOM_JAVA && type != CrashType.ENSURE) {
                JsonHelper.addMemoryInfo(context, json);
            }
            addUserData(json);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The header is filled in several steps on its own map, and that map is then put under
        // "header".
        Header header = Header.a();
        Header.addRuntimeHeader(header.a);
        header.h();
        header.j();
        header.k();
        Header.f(header);
        data.put("header", header.a);
        // If saving fails, the filled report is still returned.
        if (save && store != null) {
            try {
                store.save(context, dir, type, data);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return data;
    }

    /** Puts the key/values of every AttachUserData added for this type under "custom". */
    private void addUserData(JSONObject json) throws Exception {
        if (config == null) {
            return;
        }
        // The first map of userData goes from crash type to the list of AttachUserData added for
        // that type.
        List list = (List) ((Map) config.userData.first).get(type);
        if (list == null || list.isEmpty()) {
            return;
        }
        JSONObject custom = json.optJSONObject("custom");
        if (custom == null) {
            custom = new JSONObject();
            json.put("custom", custom);
        }
        // Iterates over a copied array, so changes to the list during the loop do not disturb it.
        for (Object item : list.toArray()) {
            Map values = ((AttachUserData) item).getUserData(type);
            if (values == null) {
                continue;
            }
            for (Iterator it = values.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                // A later entry overwrites an earlier one with the same key, including values
                // already under "custom".
                custom.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }
}
