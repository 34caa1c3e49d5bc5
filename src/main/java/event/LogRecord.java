package event;

/**
 * One log record of the app, zipped by ReportBus kind 2 with its JSON.
 */
public final class LogRecord {
    public final String data;

    public LogRecord(String data) {
        this.data = data;
    }
}
