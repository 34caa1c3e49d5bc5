package app.helper;

/**
 * State of the main-looper message monitor: the message being dispatched now and the history of
 * finished ones.
 */
public final class MessageMonitorState {
    public boolean started;
    /** Messages that run at least this many milliseconds are recorded as slow (type 1). */
    public long threshold;
    public BoundedQueue history;
    public MessageListener listener;

    /** The message being dispatched, or null between messages. */
    public volatile String message;
    public volatile long startTime;
    public volatile int threadId = -1;
    public volatile long startCpuTime;
    public volatile int type;
}
