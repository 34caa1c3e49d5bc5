package app.helper;

/** The monitor LooperPrinter calls: it passes each message's start and end to every listener. */
public final class MessageMonitor {
    public final int kind;

    public MessageMonitor(int kind) {
        this.kind = kind;
    }

    public void dispatch(boolean begin, String line) {
        for (Object listener : LooperMonitor.listeners) {
            if (begin) {
                ((MessageListener) listener).onBegin(line);
            } else {
                ((MessageListener) listener).onEnd(line);
            }
        }
    }
}
