// Stand-in for the drama SDK entry point (com.bytedance.sdk.dp.DPSdk). It serves a small drama
// catalogue read from the data file dp/catalogue.json that ships with the app (assets, else the
// class path), keeps the watch history in SharedPreferences, and plays episodes in a plain
// fragment (DPDramaPlayer) that reports to the IDPDramaListener.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    static Context context;
    static DPSdkConfig config = new DPSdkConfig.Builder().build();
    static DPCatalogue catalogue;
    private static volatile boolean started;
    private static final DPWidgetFactoryImpl FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    public static void init(Context ctx, String configName, DPSdkConfig cfg) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (cfg != null) {
            config = cfg;
        }
    }

    public static void start(StartListener listener) {
        String msg;
        if (context == null) {
            started = false;
            msg = "DPSdk.init was not called";
        } else {
            try {
                catalogue = DPCatalogue.load(context);
                started = !catalogue.dramas.isEmpty();
                msg = started ? "success" : "empty catalogue";
            } catch (Exception e) {
                started = false;
                msg = "catalogue unreadable: " + e;
            }
        }
        if (listener != null) {
            listener.onStartComplete(started, msg);
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
