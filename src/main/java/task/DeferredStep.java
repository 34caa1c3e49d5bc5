package task;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.drama.DramaFragment;

/**
 * Deferred step chosen by kind: 1 shows the preview of item {@code value} in the hot tab,
 * 2 settles the side sheet {@code target} to state {@code value}.
 */
public final class DeferredStep implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public DeferredStep(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DramaFragment) target).showPreview(value);
                return;
            default:
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) target;
                View child = behavior.viewRef == null ? null : behavior.viewRef.get();
                if (child != null) {
                    behavior.startSettling(child, value, false);
                }
                return;
        }
    }
}
