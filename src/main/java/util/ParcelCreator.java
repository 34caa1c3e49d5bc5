/*
 * Builds saved-state objects from a Parcel by switching on the kind number fixed at construction.
 * Only kind 4 is handled, producing SheetSavedState instances and arrays, and every other kind
 * throws IllegalStateException. The one-argument createFromParcel delegates with a null class
 * loader.
 */
package util;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SheetSavedState;

/**
 * Creator of saved states chosen by kind: 4 makes {@link SheetSavedState}.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 4:
                return new SheetSavedState(source, loader);
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new SheetSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }
}
