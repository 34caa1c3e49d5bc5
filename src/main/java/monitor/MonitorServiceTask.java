/*
 * Defers one monitorService call: the constructor captures a level, a status, four JSON objects
 * and a long, and run passes them unchanged to SDKMonitor.monitorService on the thread that
 * executes the task.
 */
package monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONObject;

public final class MonitorServiceTask implements Runnable {
    public final JSONObject category;
    public final String level;
    public final JSONObject logExtra;
    public final long metric;
    public final SDKMonitor monitor;
    public final JSONObject payload;
    public final int status;
    public final JSONObject title;

    /**
     * Values are forwarded in this parameter order, so the four JSON objects must be passed in the
     * order category, payload, logExtra, title.
     */
    public MonitorServiceTask(SDKMonitor monitor, String level, int status, JSONObject category, JSONObject payload, JSONObject logExtra, JSONObject title, long metric) {
        this.monitor = monitor;
        this.level = level;
        this.status = status;
        this.category = category;
        this.payload = payload;
        this.logExtra = logExtra;
        this.title = title;
        this.metric = metric;
    }

    @Override
    public final void run() {
        this.monitor.monitorService(this.level, this.status, this.category, this.payload, this.logExtra, this.title, this.metric);
    }
}
