package crash.bus;

import android.content.Context;

/**
 * A vendor OAID source: isSupported tells whether it can answer on this device, fetch reads the
 * id (null when it cannot). fetch blocks, so it runs off the main thread.
 */
public interface IdSource {
    boolean isSupported(Context context);

    OaidResult fetch(Context context);
}
