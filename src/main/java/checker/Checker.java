package checker;

import android.content.Context;

/** Checks something about the device; the answer is a Boolean. */
public interface Checker {
    Object check(Context context);
}
