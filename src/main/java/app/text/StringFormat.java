package app.text;

/** String building helpers of the binding classes. */
public final class StringFormat {
    private StringFormat() {
    }

    /** prefix, the number and suffix joined, e.g. a label around an episode index. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Same as {@link #concat}: the number between prefix and suffix. */
    public static String format(String prefix, int value, String suffix) {
        return concat(prefix, value, suffix);
    }
}
