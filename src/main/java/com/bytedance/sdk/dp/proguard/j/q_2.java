package com.bytedance.sdk.dp.proguard.j;

/**
 * Null check of a value that is about to be used.
 */
public final class q_2 {
    private q_2() {
    }

    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
