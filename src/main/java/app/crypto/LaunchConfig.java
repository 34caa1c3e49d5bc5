package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Start-up config of the analytics engine: the app's identity, the common header of its requests,
 * the server URL events go to (null sends nothing) and its switches.
 */
public final class LaunchConfig {
    public final Context context;
    public final String versionName;
    public final int versionCode;
    public final JSONObject header = new JSONObject();
    public final SharedPreferences prefs;
    public volatile String reportUrl;
    public volatile boolean blockBackgroundSend;
    public volatile long gaidTimeOutMilliSeconds = 1000L;

    public LaunchConfig(Context context, String versionName, int versionCode, String reportUrl) {
        this.context = context;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.reportUrl = reportUrl;
        this.prefs = context.getSharedPreferences("applog_launch_config", Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public long getGaidTimeOutMilliSeconds() {
        return gaidTimeOutMilliSeconds;
    }
}
