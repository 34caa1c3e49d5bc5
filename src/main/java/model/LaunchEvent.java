/*
 * Callers fill the public fields directly. toJson copies them into a JSONObject whose "event" key
 * is always "launch".
 */
package model;

import org.json.JSONObject;

/**
 * The analytics launch event.
 */
public final class LaunchEvent {
    public String sessionId;
    public long eventIndex;
    public long timestamp;
    public String versionName;
    public int versionCode;
    public long userId;
    public String userUniqueId;
    public String ssid;
    public String abSdkVersion;
    public int launchType;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // In org.json, putting a null value removes the key. So a null sessionId, versionName,
        // userUniqueId, ssid or abSdkVersion is left out of the object.
        try {
            json.put("event", "launch");
            json.put("session_id", sessionId);
            json.put("event_index", eventIndex);
            json.put("local_time_ms", timestamp);
            json.put("app_version", versionName);
            json.put("version_code", versionCode);
            json.put("user_id", userId);
            json.put("user_unique_id", userUniqueId);
            json.put("ssid", ssid);
            json.put("ab_sdk_version", abSdkVersion);
            json.put("launch_type", launchType);
        } catch (Exception ignored) {
        }
        // Any exception from put is swallowed, so the keys written before it are still returned.
        return json;
    }
}
