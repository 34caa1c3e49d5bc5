/*
 * Accessibility action that moves a side sheet to a fixed target state. Transient states are
 * refused. Otherwise the state is recorded directly when no sheet view is held, or applied through
 * a deferred step bound to the sheet view.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import text.StringFormat;

/**
 * 将侧边抽屉切换到指定状态的无障碍操作
 */
public final class SetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;
    public final int state;

    public SetStateCommand(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        behavior.getClass();
        int state = this.state;
        // For example, STATE_SETTLING throws with the message STATE_SETTLING should not be set
        // externally.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING) {
            throw new IllegalArgumentException(StringFormat.appendAll(new StringBuilder("STATE_"), state == SideSheetBehavior.STATE_DRAGGING ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference viewRef = behavior.viewRef;
        if (viewRef == null || viewRef.get() == null) {
            behavior.setStateInternal(state);
        } else {
            View child = (View) behavior.viewRef.get();
            task.DeferredStep stateRunnable = new task.DeferredStep(behavior,state,2);
            ViewParent parent = child.getParent();
            // When a layout is pending on an attached view, the step is posted so it runs after
            // that pass; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
                child.post(stateRunnable);
            } else {

                stateRunnable.run();
            }
        }
        // Reports the action as handled.
        return true;

    }

}
