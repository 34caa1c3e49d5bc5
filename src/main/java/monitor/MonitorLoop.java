package monitor;

import insight.HttpClient;

import task.MultiTask;

/**
 * Runs the block monitor's check every 500 ms on the SDK's worker thread (MultiTask kind 7) until
 * stopped.
 */
public final class MonitorLoop {
    public static volatile long lastRunTime;

    public final BlockMonitor monitor;
    public final Runnable loopTask = new MultiTask(7, this);
    public volatile boolean stopped;

    public MonitorLoop(BlockMonitor monitor) {
        this.monitor = monitor;
    }

    public void start() {
        stopped = false;
        HttpClient.getInstance().post(loopTask);
    }

    public void stop() {
        stopped = true;
    }
}
