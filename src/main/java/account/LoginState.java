package account;

import com.tencent.mmkv.MMKV;

/**
 * The user's sign-in state: logged in or not, the VIP (unlocked) flag and the session token,
 * kept in the default MMKV store so they survive a restart.
 */
public final class LoginState {
    public static final String KEY_LOGGED_IN = "IsLogin";
    public static final String KEY_VIP = "IsVip";
    public static final String KEY_TOKEN = "Token";

    public static boolean loggedIn;
    /** VIP: unlocks every episode. */
    public static boolean vip;
    public static String token;

    static {
        MMKV kv = MMKV.defaultMMKV();
        loggedIn = kv.decodeBool(KEY_LOGGED_IN, false);
        vip = kv.decodeBool(KEY_VIP, false);
        token = kv.decodeString(KEY_TOKEN, "");
    }

    private LoginState() {
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
        MMKV.defaultMMKV().encode(KEY_LOGGED_IN, value);
    }

    public static void setVip(boolean value) {
        vip = value;
        MMKV.defaultMMKV().encode(KEY_VIP, value);
    }
}
