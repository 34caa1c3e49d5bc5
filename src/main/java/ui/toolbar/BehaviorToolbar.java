/*
 * Abstract Toolbar that declares CoordinatorLayout.AttachedBehavior, leaving subclasses to supply
 * the behavior; it adds only a context constructor.
 */
package ui.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BehaviorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {
    public static final int DEFAULT_FLAGS = 0;

    protected BehaviorToolbar(Context context) {
        super(context);
    }
}
