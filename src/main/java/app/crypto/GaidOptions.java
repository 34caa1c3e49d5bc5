package app.crypto;

/**
 * Options of the GAID lookup: the engine config, whose timeout bounds the wait.
 */
public final class GaidOptions {
    public final LaunchConfig config;

    public GaidOptions(LaunchConfig config) {
        this.config = config;
    }
}
