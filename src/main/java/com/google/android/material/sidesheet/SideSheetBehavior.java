/*
 * Places a sheet view inside a CoordinatorLayout and moves it between an expanded place and a
 * hidden place. At layout it records the parent and sheet widths, then snaps the sheet to the
 * offset of the current state, which comes from sheetDelegate. While draggable is set, touches go
 * to a ViewDragHelper driven by SheetDragCallback. startSettling animates the sheet toward a
 * target, passing through the settling state, and setStateInternal records each state and toggles
 * visibility. The drag helper is created at the first onLayoutChild; until then touches are
 * ignored and settling jumps straight to the target state.
 */
package com.google.android.material.sidesheet;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import app.sidesheet.SheetDragCallback;
import app.sidesheet.SheetSavedState;
import sheet.SheetDelegate;

/**
 * Behavior of a sheet that slides in from the right edge of a CoordinatorLayout. States: 1 dragging,
 * 2 settling, 3 expanded, 5 hidden.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Geometry of the sheet. */
    public final SheetDelegate sheetDelegate = new SheetDelegate(this);
    /** Whether the sheet can be dragged. */
    public boolean draggable = true;
    /** Current state. */
    public int state = STATE_HIDDEN;
    /** Drag helper, made at the first layout. */
    public ViewDragHelper viewDragHelper;
    /** Friction applied to the release velocity when deciding to hide. */
    public float hideFriction = 0.1F;
    /** Width of the sheet. */
    public int childWidth;
    /** Width of the parent. */
    public int parentWidth;
    /** The sheet view. */
    public WeakReference<V> viewRef;
    /** View beside the sheet whose right margin follows it. */
    public WeakReference<View> coplanarSiblingViewRef;
    /** Listeners of the sheet's slides and states. */
    public final Set<Object> callbacks = new LinkedHashSet<>();

    /**
     * Receives this behavior so the drag callbacks can read and change its fields.
     */
    private final ViewDragHelper.Callback dragCallback = new SheetDragCallback(this);

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Only the first laid-out child is kept; a later layout with another child keeps the old
        // reference.
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // The parent lays the child out first; the offset below then shifts it from that position.
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        childWidth = child.getWidth();
        // Expanded and hidden snap to the delegate's offsets; while dragging or settling the sheet
        // keeps its current left, so a relayout during a gesture does not make it jump.
        int left = state == STATE_EXPANDED ? sheetDelegate.getExpandedOffset() : state == STATE_HIDDEN ? sheetDelegate.getHiddenOffset() : child.getLeft();
        // Shifts by the difference: with a target of 300 and a current left of 1080, the view
        // moves by -780.
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Without a helper (no layout yet), or when not draggable, touches are left to the
        // children.
        return draggable && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (draggable && viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
            // Once the helper has the events, this behavior claims the whole gesture.
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        return new SheetSavedState(super.onSaveInstanceState(parent, child), this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SheetSavedState saved = (SheetSavedState) state;
        super.onRestoreInstanceState(parent, child, saved.getSuperState());
        // A sheet saved while dragging or settling is restored hidden, because no gesture or
        // animation carries over into the restore.
        this.state = saved.state == STATE_DRAGGING || saved.state == STATE_SETTLING ? STATE_HIDDEN : saved.state;
    }

    /** Sets the state without moving the sheet. */
    public void setStateInternal(int state) {
        // An unchanged state returns early, so visibility is not set again.
        if (this.state == state) {
            return;
        }
        this.state = state;
        V child = viewRef == null ? null : viewRef.get();
        // Visibility changes only for the two resting states; dragging and settling leave it as it
        // is.
        if (child != null && (state == STATE_EXPANDED || state == STATE_HIDDEN)) {
            child.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves the sheet toward the place of {@code state} (3 or 5), settling frame by frame. */
    public void startSettling(View child, int state, boolean releasing) {
        int left;
        if (state == STATE_EXPANDED) {
            left = sheetDelegate.getExpandedOffset();
        } else if (state == STATE_HIDDEN) {
            left = sheetDelegate.getHiddenOffset();
        } else {
            // Only the two resting states have a place to settle to.
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        if (state == STATE_EXPANDED) {
            // Made visible before moving so the sheet is seen sliding in; hiding waits until
            // setStateInternal sets the hidden state at the end.
            child.setVisibility(View.VISIBLE);
        }
        // A release settles using the velocity the helper tracked, while other calls slide from
        // rest. False means the view is already in place or there is no helper, so the state is
        // set at once.
        boolean settling = viewDragHelper != null
                && (releasing ? viewDragHelper.settleCapturedViewAt(left, child.getTop()) : viewDragHelper.smoothSlideViewTo(child, left, child.getTop()));
        if (!settling) {
            setStateInternal(state);
            return;
        }
        setStateInternal(STATE_SETTLING);
        // Each animation frame steps the helper and reposts itself for as long as the helper keeps
        // moving.
        ViewCompat.postOnAnimation(child, new Runnable() {
            @Override
            public void run() {
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(child, this);
                } else if (SideSheetBehavior.this.state == STATE_SETTLING) {
                    setStateInternal(state);
                }
            }
        });
    }
}
