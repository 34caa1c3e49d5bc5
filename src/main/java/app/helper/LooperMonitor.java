package app.helper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Process-wide state of the main-looper monitor. */
public final class LooperMonitor {
    public static boolean installed;
    public static MessageMonitor instance;
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
