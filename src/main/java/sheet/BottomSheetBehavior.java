package sheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * The settle step of a bottom sheet: viewDragHelper is the sheet's drag helper, state its state
 * (2 settling) and setStateInternal sets the state once settling has ended.
 */
public class BottomSheetBehavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
