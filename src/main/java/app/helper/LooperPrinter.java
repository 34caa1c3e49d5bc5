package app.helper;

import android.util.Printer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed as the main looper's message printer. Forwards every line to the printers installed
 * before it, and, while active, tells the monitors when a message starts (">>>>> Dispatching")
 * and ends ("<<<<< Finished").
 */
public final class LooperPrinter implements Printer {
    public final CopyOnWriteArrayList<Printer> printers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MessageMonitor> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean active;

    @Override
    public void println(String x) {
        for (Printer printer : printers) {
            printer.println(x);
        }
        if (!active || x == null) {
            return;
        }
        boolean begin = x.startsWith(">>>>> Dispatching");
        if (!begin && !x.startsWith("<<<<< Finished")) {
            return;
        }
        for (MessageMonitor listener : listeners) {
            try {
                listener.dispatch(begin, x);
            } catch (Throwable ignored) {
            }
        }
    }
}
