/*
 * Creates threads that all get the same name, namePrefix with no counter added, and the daemon
 * flag given at construction; the name passes through Preconditions.checkNotNullValue on each
 * call.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

import util.Preconditions;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public final boolean daemon;

    public NamedDaemonThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final String name = namePrefix;
        Preconditions.checkNotNullValue(name, "");
        final Thread thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
