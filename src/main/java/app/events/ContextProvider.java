/*
 * Supplies an Android Context to whichever code holds an implementation.
 */
package app.events;

import android.content.Context;

public interface ContextProvider {

    Context getContext();

}
