package crash;

import com.apm.insight.CrashInfoCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's crash-info callbacks, asked for extra files when a crash is filed.
 */
public final class CallbackRegistry {
    public static final CallbackRegistry instance = new CallbackRegistry();

    public final CopyOnWriteArrayList<CrashInfoCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(CrashInfoCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    public void unregister(CrashInfoCallback callback) {
        callbacks.remove(callback);
    }
}
