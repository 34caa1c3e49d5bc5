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
    public final SheetDelegate a = new SheetDelegate(this);
    /** Whether the sheet can be dragged. */
    public boolean g = true;
    /** Current state. */
    public int h = STATE_HIDDEN;
    /** Drag helper, made at the first layout. */
    public ViewDragHelper i;
    /** Friction applied to the release velocity when deciding to hide. */
    public float k = 0.1F;
    /** Width of the sheet. */
    public int l;
    /** Width of the parent. */
    public int m;
    /** The sheet view. */
    public WeakReference<V> o;
    /** View beside the sheet whose right margin follows it. */
    public WeakReference<View> p;
    /** Listeners of the sheet's slides and states. */
    public final Set<Object> t = new LinkedHashSet<>();

    private final ViewDragHelper.Callback dragCallback = new SheetDragCallback(this);

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (o == null) {
            o = new WeakReference<>(child);
        }
        if (i == null) {
            i = ViewDragHelper.create(parent, dragCallback);
        }
        parent.onLayoutChild(child, layoutDirection);
        m = parent.getWidth();
        l = child.getWidth();
        int left = h == STATE_EXPANDED ? a.getExpandedOffset() : h == STATE_HIDDEN ? a.getHiddenOffset() : child.getLeft();
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return g && i != null && i.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (g && i != null) {
            i.processTouchEvent(event);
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
        h = saved.state == STATE_DRAGGING || saved.state == STATE_SETTLING ? STATE_HIDDEN : saved.state;
    }

    /** Sets the state without moving the sheet. */
    public void b(int state) {
        if (h == state) {
            return;
        }
        h = state;
        V child = o == null ? null : o.get();
        if (child != null && (state == STATE_EXPANDED || state == STATE_HIDDEN)) {
            child.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves the sheet toward the place of {@code state} (3 or 5), settling frame by frame. */
    public void c(View child, int state, boolean releasing) {
        int left;
        if (state == STATE_EXPANDED) {
            left = a.getExpandedOffset();
        } else if (state == STATE_HIDDEN) {
            left = a.getHiddenOffset();
        } else {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
        if (state == STATE_EXPANDED) {
            child.setVisibility(View.VISIBLE);
        }
        boolean settling = i != null
                && (releasing ? i.settleCapturedViewAt(left, child.getTop()) : i.smoothSlideViewTo(child, left, child.getTop()));
        if (!settling) {
            b(state);
            return;
        }
        b(STATE_SETTLING);
        ViewCompat.postOnAnimation(child, new Runnable() {
            @Override
            public void run() {
                if (i != null && i.continueSettling(true)) {
                    ViewCompat.postOnAnimation(child, this);
                } else if (h == STATE_SETTLING) {
                    b(state);
                }
            }
        });
    }
}
