package crash.handler;

import crash.bus.ReportBus;

/**
 * Config of the crash handlers: the foreground-check switch and the app's attached user data per
 * crash type (a ReportBus of the default kind, whose first map holds the pending lists).
 */
public final class CrashConfig {
    private static final CrashConfig INSTANCE = new CrashConfig();

    /** When set, every crash counts as happening in the foreground. */
    public volatile boolean skipForegroundCheck;
    /** CrashType to the list of AttachUserData added for it. */
    public final ReportBus userData = new ReportBus(1);

    public static CrashConfig getInstance() {
        return INSTANCE;
    }

    public static CrashConfig create() {
        return INSTANCE;
    }
}
