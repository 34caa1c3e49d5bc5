package crash;

import com.apm.insight.g_2;

import insight.HttpClient;

import org.json.JSONObject;

/**
 * Remote switches of the crash SDK. They count as initialised once the settings have been fetched
 * from the settings URL of the SDK config into g_2.c.
 */
public final class Switches {
    private Switches() {
    }

    public static boolean isRemoteSettingInited() {
        return g_2.c != null;
    }

    /**
     * Fetches the settings from g_2.g's settings URL; a missing URL or a failed fetch leaves them
     * uninitialised. Runs on the calling thread.
     */
    public static void fetchRemoteSettings() {
        String url = g_2.g.getSettingsUrl();
        if (url == null) {
            return;
        }
        try {
            HttpClient.Response response = HttpClient.request(url, null, false, null);
            if (response.body != null) {
                JSONObject reply = new JSONObject(new String(response.body, "UTF-8"));
                JSONObject data = reply.optJSONObject("data");
                g_2.c = data != null ? data : reply;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
