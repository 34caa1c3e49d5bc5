package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.branovia.glitchvideo.effects.App;

/**
 * Which episodes are locked: the first FREE_EPISODES of a drama are free, a later one stays locked
 * until it is unlocked (by a reward ad); unlocked episodes are kept across restarts.
 */
public final class UnlockChecker {
    public static final int FREE_EPISODES = 5;
    private static final String PREFS = "drama_unlocked";

    private UnlockChecker() {
    }

    public static boolean isLocked(int index, long id) {
        return index > FREE_EPISODES && !prefs().getBoolean(key(id, index), false);
    }

    public static void unlock(long id, int index) {
        prefs().edit().putBoolean(key(id, index), true).apply();
    }

    private static String key(long id, int index) {
        return id + "_" + index;
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
