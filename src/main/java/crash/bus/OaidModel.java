/*
 * Holds one stored OAID record and converts it to JSON for storage, back from JSON, and to a flat
 * map of strings. toJson and fromJson use the same keys, so a saved model reads back with its
 * fields, except that missing numbers come back as 0 rather than null. toMap skips null fields and
 * merges the extras in at the top level.
 */
package crash.bus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A stored OAID with its request id, fetch time, cost and how many times it has been fetched.
 * source is 0 for the OaidFetcher store, 1 for the OaidManager one.
 */
public final class OaidModel {
    public final String id;
    public final String requestId;
    public final Boolean limited;
    public final Long takeMs;
    public final Long time;
    public final Integer queryTimes;
    public final Map<String, String> extras;
    public final int source;

    public OaidModel(String id, String requestId, Boolean limited, Long takeMs, Long time, Integer queryTimes,
                     Map<String, String> extras, int source) {
        this.id = id;
        this.requestId = requestId;
        this.limited = limited;
        this.takeMs = takeMs;
        this.time = time;
        this.queryTimes = queryTimes;
        this.extras = extras;
        this.source = source;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // put with a null value removes the key, so null fields are left out of the JSON
            // rather than stored as null.
            json.put("id", id);
            json.put("req_id", requestId);
            json.put("is_track_limited", limited);
            json.put("take_ms", takeMs);
            json.put("time", time);
            json.put("query_times", queryTimes);
            json.put("source", source);
            if (extras != null) {
                json.put("extras", new JSONObject(extras));
            }
        } catch (Exception ignored) {
        }
        // An error part way through returns whatever was put before it.
        return json;
    }

    /** Null when the text is not a stored model. */
    public static OaidModel fromJson(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            Map<String, String> extras = null;
            JSONObject extrasJson = json.optJSONObject("extras");
            if (extrasJson != null) {
                extras = new HashMap<>();
                for (Iterator<String> it = extrasJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // optString gives non-string values as their text, so every extra becomes a
                    // string.
                    extras.put(key, extrasJson.optString(key));
                }
            }
            // is_track_limited stays null when its key is absent, but take_ms, time, query_times
            // and source become 0 when absent.
            return new OaidModel(json.optString("id", null), json.optString("req_id", null),
                    json.has("is_track_limited") ? json.optBoolean("is_track_limited") : null,
                    json.optLong("take_ms"), json.optLong("time"), json.optInt("query_times"),
                    extras, json.optInt("source"));
        } catch (Exception e) {
            // Malformed text yields null, the same as empty or missing text.
            return null;
        }
    }

    /** The values as the strings analytics requests send. */
    public Map<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        if (id != null) map.put("id", id);
        if (requestId != null) map.put("req_id", requestId);
        if (limited != null) map.put("is_track_limited", String.valueOf(limited));
        if (takeMs != null) map.put("take_ms", String.valueOf(takeMs));
        if (time != null) map.put("time", String.valueOf(time));
        if (queryTimes != null) map.put("query_times", String.valueOf(queryTimes));
        // Extras are added last, so an extra whose key matches a standard field, for example "id",
        // replaces that field's value.
        if (extras != null) map.putAll(extras);
        return map;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
