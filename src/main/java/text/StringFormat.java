/*
 * Two static string joins: one appends two strings to a caller's builder and returns its whole
 * text, the other concatenates three.
 */
package text;

/**
 * String joins for paths.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinPath(String first, String separator, String second) {
        return first + separator + second;
    }
}
