package engine;

/**
 * The analytics session: its id, whether settings were present when it began, and the user id.
 */
public final class Session {
    public static volatile long userId;

    public volatile String sessionId;
    public volatile boolean hasSettings;
}
