package toast;

import android.widget.Toast;

import com.branovia.glitchvideo.effects.App;

/** Shows short toasts with the application context. Call on the main thread (or use {@link UiThread}). */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }
}
