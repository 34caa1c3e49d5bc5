/*
 * Drives a horizontally sliding side sheet for ViewDragHelper, reading and updating the shared
 * SideSheetBehavior. The helper asks it which view to capture and where that view may move. As the
 * sheet moves, a coplanar sibling's right margin follows it. On release it picks expanded or
 * hidden from velocity and position and hands that state to the behavior's settling routine.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.Set;

import sheet.SheetDelegate;

/**
 * 处理滑动抽屉的拖动逻辑
 */
public final class SheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior behavior;


    public SheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public int clampViewPositionHorizontal(View view, int left, int dx) {
        // Keeps the left edge between the expanded offset and the parent width: with 600 and 1080,
        // a drag to 500 stays at 600.
        int inRange = behavior.sheetDelegate.getExpandedOffset();
        int inRange1 = behavior.parentWidth;
        return MathUtils.clamp(left, inRange, inRange1);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A non-zero range lets the helper treat horizontal motion as a drag of this view.
        return behavior.parentWidth;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Only the start of a drag matters, and only while the behavior is draggable; other helper
        // states leave the behavior state as it is.
        if (state == ViewDragHelper.STATE_DRAGGING) {
            if (behavior.draggable) {
                behavior.setStateInternal(ViewDragHelper.STATE_DRAGGING);
            }

        }


    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        View view = null;
        SideSheetBehavior sideSheetBehavior = behavior;
        if (sideSheetBehavior.coplanarSiblingViewRef != null) {
            view = (View) sideSheetBehavior.coplanarSiblingViewRef.get();
        }
        if (view != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams != null) {
                SheetDelegate delegate = behavior.sheetDelegate;
                int left2 = changedView.getLeft();
                changedView.getRight();
                int width = ((SideSheetBehavior) delegate.behavior).parentWidth;
                if (left2 <= width) {
                    // The sibling gives up the space the sheet covers: a parent width of 1080 and
                    // a sheet left edge of 700 give a right margin of 380.
                    layoutParams.rightMargin = width - left2;
                }
                view.setLayoutParams(layoutParams);
            }

        }
        Set callbacks = behavior.callbacks;
        if (!callbacks.isEmpty()) {
            SheetDelegate sheetDelegate = behavior.sheetDelegate;
            sheetDelegate.getHiddenOffset();
            sheetDelegate.getExpandedOffset();
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Intrinsics.checkNotNull(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        SheetDelegate delegate = behavior.sheetDelegate;
        delegate.getClass();
        int targetState;
        // A leftward fling opens the sheet wherever it is.
        if (xvel < 0) {
            targetState = SideSheetBehavior.STATE_EXPANDED;
        } else {
            float rightAbsSize = releasedChild.getRight();
            float settleShiftAbsFraction = ((SideSheetBehavior) delegate.behavior).hideFriction;
            // Projects the right edge by the velocity scaled by hideFriction; a right edge of 1080
            // with xvel 0 gives 1080, which is above 0.5, so the next test decides.
            if (Math.abs(settleShiftAbsFraction * xvel + rightAbsSize) > 0.5F) {
                // Hides on a mainly horizontal fling faster than 500, or when the left edge passes
                // the integer midpoint of the two offsets: 600 and 1080 give 840, so a left edge
                // of 900 hides.
                if ((Math.abs(xvel) > Math.abs(yvel) && xvel > 500) ||
                        releasedChild.getLeft() > (delegate.getHiddenOffset() + delegate.getExpandedOffset()) / 2) {
                    targetState = SideSheetBehavior.STATE_HIDDEN;
                } else {
                    targetState = SideSheetBehavior.STATE_EXPANDED;
                }
            } else {
                // A non-zero, mainly horizontal velocity hides the sheet; otherwise the nearer
                // offset wins, and a tie hides.
                if (xvel != 0.f && Math.abs(xvel) > Math.abs(yvel)) {
                    targetState = SideSheetBehavior.STATE_HIDDEN;
                } else {
                    int left = releasedChild.getLeft();
                    if (Math.abs(left - delegate.getExpandedOffset()) < Math.abs(left - delegate.getHiddenOffset())) {
                        targetState = SideSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = SideSheetBehavior.STATE_HIDDEN;
                    }
                }
            }

        }
        behavior.startSettling(releasedChild, targetState, true);
    }


    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        int i = behavior.state;
        // Refuses while the behavior state equals the helper's dragging constant, and captures
        // only the sheet view held by viewRef.
        if (i == ViewDragHelper.STATE_DRAGGING) {

            return false;
        }
        if (behavior.viewRef != null && behavior.viewRef.get() == child) {

            return true;
        }
        return false;
    }
}
