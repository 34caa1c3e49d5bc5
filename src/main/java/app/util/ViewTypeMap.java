/*
 * Holds a lookup table, filled once when the class initializes, that maps five enum ordinals to
 * the values 1 through 5. Indexes not set below keep Java's default of 0.
 */
package app.util;

import app.enums.EnumOrdinals;

public abstract class ViewTypeMap {

    // Maps enum ordinals to the case labels of a switch.
    public static final int[] viewTypeIndexes = new int[EnumOrdinals.values(7).length];

    static {
        try {
            // Each store is wrapped separately, so an error on one entry does not stop the later
            // entries from being set.
            viewTypeIndexes[5] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            viewTypeIndexes[3] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            viewTypeIndexes[4] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            viewTypeIndexes[6] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            viewTypeIndexes[2] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
