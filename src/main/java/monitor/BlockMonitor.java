/*
 * check is meant to be called repeatedly from a thread other than the main one. Its state is
 * shared with the beat runnable, which runs on the main thread, and every access goes through
 * lock. A heartbeat stays pending until the main looper runs it. Time is measured with
 * uptimeMillis, so deep sleep does not count as blocking.
 */
package monitor;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.apm.insight.CrashType;

import crash.bus.ReportBus;

import event.EventData;

import org.json.JSONObject;

/**
 * Main-thread block detector. Each check posts a heartbeat to the main looper; when a heartbeat
 * has waited longer than thresholdMillis, the block is filed once as a BLOCK report with the main
 * thread's stack. checkTask (MultiTask kind 6) runs check with errors reported.
 */
public final class BlockMonitor {
    public final Object lock = new Object();
    public final Runnable checkTask = new task.MultiTask(6, this);
    public final Handler mainHandler;
    public final long thresholdMillis;
    /**
     * -1 means no heartbeat is waiting. check sets it to the post time, and beat resets it once
     * the main thread runs it.
     */
    public long beatPostedAt = -1L;
    public boolean reported;
    public int blockCount;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                beatPostedAt = -1L;
                // Clearing reported re-arms reporting for the next block.
                reported = false;
            }
        }
    };

    public BlockMonitor(long thresholdMillis) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.thresholdMillis = thresholdMillis;
    }

    public void check() {
        long now = SystemClock.uptimeMillis();
        boolean block;
        synchronized (lock) {
            // When no heartbeat is pending, the call only posts one and returns. Detection starts
            // on a later call.
            if (beatPostedAt < 0) {
                beatPostedAt = now;
                mainHandler.post(beat);
                return;
            }
            // Example: with a threshold of 2000, a beat posted at 10000 and a check at 12500, the
            // wait of 2500 exceeds 2000, so it is reported. A check at 13000 sees reported set and
            // skips until the beat runs.
            block = !reported && now - beatPostedAt > thresholdMillis;
            if (block) {
                reported = true;
                blockCount++;
            }
        }
        // Reporting happens outside the lock, so building the stack and handing it on does not
        // hold up beat.
        if (block) {
            report(now);
        }
    }

    private void report(long now) {
        StringBuilder stack = new StringBuilder();
        // The main thread's stack is taken at report time, showing where it is stuck while the
        // heartbeat waits.
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append("\tat ").append(element).append('\n');
        }
        EventData data = new EventData();
        try {
            data.json.put("crash_time", System.currentTimeMillis());
            data.json.put("block_duration", now - beatPostedAt);
            data.json.put("stack", stack.toString());
        } catch (Exception ignored) {
        }
        ReportBus.getInstance().getHandler(CrashType.BLOCK).handle(data, null, true);
    }
}
