package app.session;

// The login token of the current session.
public final class SessionStore {
    private static volatile String token;

    private SessionStore() {
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }
}
