package event;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash or monitor event as JSON.
 */
public class EventData {
    public JSONObject json;

    public EventData() {
        this(new JSONObject());
    }

    public EventData(JSONObject json) {
        this.json = json;
    }

    /** Event of {@code error} at {@code time}: its stack, thread and time. */
    public static EventData create(long time, Context context, Throwable error) {
        EventData data = new EventData();
        data.put("crash_time", time);
        data.put("is_dart", 0);
        data.put("data", Log.getStackTraceString(error));
        data.put("crash_thread_name", Thread.currentThread().getName());
        if (context != null) {
            data.put("package", context.getPackageName());
        }
        return data;
    }

    /** Puts {@code value} under {@code key}; a value JSON can't take is dropped. */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Puts a custom value under "custom". */
    public void putExtra(String key, String value) {
        try {
            JSONObject custom = json.optJSONObject("custom");
            if (custom == null) {
                custom = new JSONObject();
                json.put("custom", custom);
            }
            custom.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Puts {@code value} under {@code key} in the object {@code group} of {@code json}, made when missing. */
    public static void putFilter(JSONObject json, String group, String key, String value) {
        try {
            JSONObject filters = json.optJSONObject(group);
            if (filters == null) {
                filters = new JSONObject();
                json.put(group, filters);
            }
            filters.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Puts the header's JSON under "header". */
    public void setHeader(com.apm.insight.entity.Header header) {
        put("header", header.a);
    }
}
