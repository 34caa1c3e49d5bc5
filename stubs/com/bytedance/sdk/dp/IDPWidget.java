// Stand-in for the drama SDK's widget handle (com.bytedance.sdk.dp.IDPWidget).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** The episode (1-based) now shown. */
    int getCurrentDramaIndex();

    /** Moves the player to the given episode (1-based). */
    void setCurrentDramaIndex(int index);

    void destroy();
}
