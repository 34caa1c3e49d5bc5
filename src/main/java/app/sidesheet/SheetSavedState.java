/*
 * Parcelable snapshot of a side sheet's state, stored after the superclass's saved state so it
 * survives view state saving and restoration.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import util.ParcelCreator;

public final class SheetSavedState extends AbsSavedState {


    public final int state;

    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read back in the same order that writeToParcel writes: superclass data first, then the
        // state int.
        state = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.state);

    }

    public SheetSavedState(Parcelable superState, SideSheetBehavior<?> behavior) {
        super(superState);
        this.state = behavior.state;
    }

    public static final Parcelable.Creator<SheetSavedState> CREATOR =
            new ParcelCreator(4);
}
