/*
 * Keeps the registered header JSON and reads single string fields from it. Each getter returns an
 * empty string when its key is absent.
 */
package analytics;

import com.bytedance.applog.InitConfig;

import org.json.JSONObject;

/** The device header the analytics server registered (device_id, install_id, ssid ...). */
public final class DeviceManager {
    public final InitConfig initConfig;
    public final JSONObject header;

    public DeviceManager(InitConfig initConfig, JSONObject header) {
        this.initConfig = initConfig;
        // A null header becomes an empty object, so the getters never dereference null.
        this.header = header != null ? header : new JSONObject();
    }

    public String getSsid() {
        return header.optString("ssid", "");
    }

    public String getUuid() {
        return header.optString("user_unique_id", "");
    }

    public String getUuidType() {
        return header.optString("user_unique_id_type", "");
    }
}
