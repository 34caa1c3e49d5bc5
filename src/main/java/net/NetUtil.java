package net;

/**
 * Helpers of host parsing.
 */
public final class NetUtil {
    private NetUtil() {
    }

    /** Value of the hexadecimal digit {@code c}, or -1. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
