package sheet;

import android.view.View;

import task.MultiTask;

/**
 * Drives a settling bottom sheet: schedule posts MultiTask kind 27 on the view's next frame until
 * the drag helper stops, then the sheet takes targetState.
 */
public final class SettleTracker {
    public final View view;
    public final Object behavior;
    public int targetState;
    public boolean posted;

    public SettleTracker(View view, BottomSheetBehavior behavior) {
        this.view = view;
        this.behavior = behavior;
    }

    public void schedule(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new MultiTask(27, this));
        }
    }
}
