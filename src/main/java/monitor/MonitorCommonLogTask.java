/*
 * Defers one monitorCommonLogInternal call: the constructor captures level, status and payload,
 * and run forwards them unchanged to the monitor on whichever thread executes the task.
 */
package monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONObject;

public final class MonitorCommonLogTask implements Runnable {
    public final String level;
    public final SDKMonitor monitor;
    public final long payload;
    public final JSONObject status;

    public MonitorCommonLogTask(SDKMonitor monitor, String level, JSONObject status, long payload) {
        this.monitor = monitor;
        this.level = level;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.monitor.monitorCommonLogInternal(this.level, this.status, this.payload);
    }
}
