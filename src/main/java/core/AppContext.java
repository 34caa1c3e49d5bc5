/*
 * Starts activities from the application context; the new-task flag is added because that context
 * has no activity task.
 */
package core;

import android.content.Intent;

import util.AppHolder;

// Actions run with the application context.
public final class AppContext {
    private AppContext() {
    }

    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHolder.getContext().startActivity(intent);
    }
}
