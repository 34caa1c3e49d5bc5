/*
 * Tests a side sheet's drag and state handling through SheetDragCallback and SetStateCommand; the
 * class sits in the behavior's own package so it can read and set the behavior's state and
 * viewDragHelper fields directly. layOut() places a 300-pixel-wide sheet in a 1000 by 800
 * coordinator, so the hidden left edge is 1000 and the expanded left edge is 700. Each test builds
 * a fresh layout first, because the behavior and sheet fields are only set there.
 */
package com.google.android.material.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.sidesheet.SetStateCommand;
import app.sidesheet.SheetDragCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SideSheetBehaviorTest {
    private SideSheetBehavior<View> behavior;
    private View sheet;

    private void layOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        sheet = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        behavior = new SideSheetBehavior<>();
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        activity.setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 800);
    }

    @Test
    public void dragIsClampedBetweenExpandedAndHidden() {
        layOut();
        // Before any state change, the sheet's left edge sits at the parent's right edge.
        assertEquals(1000, sheet.getLeft()); // hidden at the right edge
        SheetDragCallback callback = new SheetDragCallback(behavior);
        // Left positions are clamped to 700..1000: 50 rises to 700, 1400 falls to 1000, and 850
        // lies inside the range and passes unchanged.
        assertEquals(700, callback.clampViewPositionHorizontal(sheet, 50, -950));
        assertEquals(1000, callback.clampViewPositionHorizontal(sheet, 1400, 400));
        assertEquals(850, callback.clampViewPositionHorizontal(sheet, 850, -150));
    }

    @Test
    public void releaseHidesOnARightFlingOrPastHalfwayElseReExpands() {
        layOut();
        behavior.viewDragHelper = null; // no drag in progress: the chosen state is taken at once
        SheetDragCallback callback = new SheetDragCallback(behavior);
        // 720 lies left of the midpoint, so a release with no velocity re-expands.
        sheet.offsetLeftAndRight(720 - sheet.getLeft()); // halfway is 850
        callback.onViewReleased(sheet, 0f, 0f);
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.state);
        // A rightward x velocity of 1000 hides the sheet even though its position is nearer
        // expanded.
        callback.onViewReleased(sheet, 1000f, 0f);
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.state);
        callback.onViewReleased(sheet, 0f, 0f);
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.state);
        // At 900, past the midpoint, a release with no velocity hides.
        sheet.offsetLeftAndRight(900 - sheet.getLeft());
        callback.onViewReleased(sheet, 0f, 0f);
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.state);
    }

    @Test
    public void setStateSettlesTheSheetAndRefusesTransientStates() {
        layOut();
        // The command is performed with null arguments; the sheet then settles over main-looper
        // time.
        new SetStateCommand(behavior, SideSheetBehavior.STATE_EXPANDED).perform(sheet, null);
        // Idles the main looper in 100 ms steps, at most 20 times (2 s), until the settle
        // animation reports expanded.
        for (int i = 0; i < 20 && behavior.state != SideSheetBehavior.STATE_EXPANDED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.state);
        // Expanded means the left edge is 1000 minus the 300-pixel width.
        assertEquals(700, sheet.getLeft());
        try {
            // Dragging is a transient state, so asking for it throws IllegalArgumentException and
            // fail() is never reached.
            new SetStateCommand(behavior, SideSheetBehavior.STATE_DRAGGING).perform(sheet, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
