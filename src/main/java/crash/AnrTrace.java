/*
 * Splits one trace line into a message and a trailing timestamp, keeping the raw line.
 */
package crash;

/**
 * One "anr_trace" line of a process-track file: "anr_trace message time".
 */
public final class AnrTrace {
    public final String line;
    public final String message;
    public final long time;

    public AnrTrace(String line) {
        this.line = line;
        // For example, "anr_trace main blocked 1700" gives the message "main blocked" and the time
        // 1700.
        String rest = line.startsWith("anr_trace") ? line.substring("anr_trace".length()).trim() : line.trim();
        int lastSpace = rest.lastIndexOf(' ');
        long parsed = -1L;
        String text = rest;
        if (lastSpace >= 0) {
            try {
                // When the last word is not a number, the whole rest becomes the message and the
                // time stays -1.
                parsed = Long.parseLong(rest.substring(lastSpace + 1).trim());
                text = rest.substring(0, lastSpace);
            } catch (NumberFormatException ignored) {
            }
        }
        this.message = text;
        this.time = parsed;
    }
}
