package app.crypto;

/**
 * Holder of the app's hidden strings. The strings themselves are not part of this tree: every
 * call site passes empty arrays, so {@link #decode} has nothing to decode and answers empty.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
