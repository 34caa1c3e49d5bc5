package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.InitConfig;

import org.json.JSONArray;

/** The analytics settings the server sent, kept in shared preferences. */
public final class ConfigManager {
    public static final String PREFS_NAME = "applog_stats";

    public final InitConfig initConfig;
    public final SharedPreferences prefs;
    /** Event names the server has blocked. */
    public JSONArray blockedEvents = new JSONArray();

    public ConfigManager(Context context, InitConfig initConfig) {
        this.initConfig = initConfig;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
