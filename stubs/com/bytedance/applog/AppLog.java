// Stand-in for the analytics SDK's entry point com.bytedance.applog.AppLog (not served): keeps the
// application context, the config given at init and the encrypt/compress switch. Called members
// only.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static volatile Context context;
    private static volatile InitConfig config;
    private static volatile boolean encryptAndCompress = true;
    private static volatile boolean started;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    /** Only the first call takes effect. */
    public static synchronized void init(Context ctx, InitConfig initConfig) {
        if (config != null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        config = initConfig;
        started = initConfig.autoStart;
    }

    public static InitConfig getInitConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }

    public static boolean hasStarted() {
        return started;
    }
}
