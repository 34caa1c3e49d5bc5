package app.anim;

import android.view.View;

/** The view whose alpha an animator drives (see ProgressUpdateListener mode 1). */
public final class AlphaTarget {
    public final View view;

    public AlphaTarget(View view) {
        this.view = view;
    }
}
