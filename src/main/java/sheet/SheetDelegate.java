package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Geometry of a sheet that slides in from the right edge of its parent.
 */
public final class SheetDelegate {
    public final Object behavior;

    public SheetDelegate(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    /** Left of the sheet when it is hidden: the parent's right edge. */
    public int getHiddenOffset() {
        return ((SideSheetBehavior<?>) behavior).parentWidth;
    }

    /** Left of the sheet when it is fully shown. */
    public int getExpandedOffset() {
        SideSheetBehavior<?> sheet = (SideSheetBehavior<?>) behavior;
        return Math.max(0, getHiddenOffset() - sheet.childWidth);
    }
}
