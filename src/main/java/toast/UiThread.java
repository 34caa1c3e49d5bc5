/*
 * Shows a toast directly when already on the main thread, otherwise posts it to a lazily created
 * main-looper handler.
 */
package toast;

import android.os.Handler;
import android.os.Looper;

/** Runs toast requests on the main thread. */
public final class UiThread {
    private static Handler handler;

    private UiThread() {
    }

    /**
     * Synchronized so concurrent first calls create only one handler.
     */
    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(ToastEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper.show(event.text);
        } else {
            handler().post(() -> ToastHelper.show(event.text));
        }
    }
}
