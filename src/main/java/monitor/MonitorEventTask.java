/*
 * Carries one monitor event to be logged later on the thread that runs it. The constructor stores
 * uid, time, category, level, title, sample and the extra JSON, and run passes all seven to
 * SDKMonitor.a when kind is 0 and to SDKMonitor.b otherwise.
 */
package monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONObject;

public final class MonitorEventTask implements Runnable {
    public final String category;
    public final int kind;
    public final String level;
    public final JSONObject logExtra;
    public final SDKMonitor monitor;
    public final int sample;
    public final long time;
    public final String title;
    public final long uid;

    /**
     * kind comes last and the other values are forwarded in the same order they are given here.
     */
    public MonitorEventTask(SDKMonitor monitor, long uid, long time, String category, String level, String title, int sample, JSONObject logExtra, int kind) {
        this.kind = kind;
        this.monitor = monitor;
        this.uid = uid;
        this.time = time;
        this.category = category;
        this.level = level;
        this.title = title;
        this.sample = sample;
        this.logExtra = logExtra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.monitor.a(this.uid, this.time, this.category, this.level, this.title, this.sample, this.logExtra);
                return;
            // Any kind other than 0, not only 1, goes to b.
            default:
                this.monitor.b(this.uid, this.time, this.category, this.level, this.title, this.sample, this.logExtra);
                return;
        }
    }
}
