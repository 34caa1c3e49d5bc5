package app.helper;

import org.json.JSONException;
import org.json.JSONObject;

/** One looper message: its text, wall and CPU time in ms, and type (0 normal, 1 slow). */
public final class MessageRecord {
    public String message;
    public long wallTime;
    public long cpuTime;
    public int type;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("wall_time", wallTime);
            json.put("cpu_time", cpuTime);
            json.put("type", type);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
