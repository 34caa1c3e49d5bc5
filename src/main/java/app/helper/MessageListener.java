/*
 * Measures each main-looper message. onBegin stores the start time, thread and CPU time in the
 * shared MessageMonitorState, and onEnd turns them into a MessageRecord added to that state's
 * history.
 */
package app.helper;

import android.os.Process;
import android.os.SystemClock;

import com.apm.insight.nativecrash.NativeImpl;

import timing.ClockUtils;

/** Updates a MessageMonitorState when the main looper starts and finishes a message. */
public final class MessageListener {
    public final MessageMonitorState target;

    public MessageListener(MessageMonitorState target) {
        this.target = target;
    }

    public void onBegin(String line) {
        MessageMonitorState state = target;
        state.startTime = SystemClock.uptimeMillis();
        state.threadId = Process.myTid();
        state.startCpuTime = cpuMillis(state.threadId);
        state.type = 0;
        state.message = line;
    }

    public void onEnd(String line) {
        MessageMonitorState state = target;
        String message = state.message;
        // Null means there was no onBegin since the last onEnd, so an unmatched end line records
        // nothing.
        if (message == null) {
            return;
        }
        MessageRecord record = new MessageRecord();
        record.message = message;
        record.wallTime = SystemClock.uptimeMillis() - state.startTime;
        record.cpuTime = Math.max(0L, cpuMillis(state.threadId) - state.startCpuTime);
        // E.g. start 1000, end 1250 and threshold 200 give a wallTime of 250, which is at least
        // 200, so the type is 1.
        record.type = record.wallTime >= state.threshold ? 1 : 0;
        if (state.history != null) {
            state.history.add(record);
        }
        // Cleared even when there is no history, so the next end needs a new begin.
        state.message = null;
    }

    private static long cpuMillis(int threadId) {
        // -1, the state's value before any begin, gives 0, as does a call that throws.
        if (threadId < 0) {
            return 0L;
        }
        try {
            return NativeImpl.m(threadId) * ClockUtils.jiffyMillis();
        } catch (Throwable th) {
            return 0L;
        }
    }
}
