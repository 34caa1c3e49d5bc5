/*
 * Shared helpers for the device metadata readers: a tag list for log calls, a READ_PHONE_STATE
 * permission check, and a builder of one slot's identifier JSON.
 */
package deviceid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of the device metadata readers. */
public final class DeviceMeta {
    public static final List tags = Collections.singletonList("DeviceMeta");

    public static boolean hasPhoneStatePermission(Context context) {
        // A null context counts as no permission, so the check never calls into it.
        return context != null
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** One slot's identifier: {"slot_index": index, "id": value, "type": type}. */
    public static JSONObject buildInfo(int index, String value, String type) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("slot_index", index);
        // A null value is stored as an empty string, so the "id" key is always present.
        info.put("id", value == null ? "" : value);
        info.put("type", type);
        return info;
    }
}
