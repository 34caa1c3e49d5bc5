package sheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * The settle step of a bottom sheet, written from its callers: M is the sheet's drag helper, L its
 * state (2 settling) and j sets the state once settling has ended.
 */
public class BottomSheetBehavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper M;
    public int L = 4;

    public void j(int state) {
        L = state;
    }
}
