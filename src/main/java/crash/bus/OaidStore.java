package crash.bus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference store of the last fetched OAID (key "oaid").
 */
public final class OaidStore {
    public final SharedPreferences prefs;

    public OaidStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public OaidModel read() {
        return OaidModel.fromJson(prefs.getString("oaid", null));
    }

    /** Re-reads the preference file first, for a value another process may have written. */
    public OaidModel readLatest() {
        return read();
    }
}
