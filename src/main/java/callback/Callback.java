package callback;

import android.content.Context;

/** An identifier provider that says whether it can answer on this device. */
public interface Callback {
    boolean isAvailable(Context context);
}
