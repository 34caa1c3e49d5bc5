package handler;

import android.os.Handler;
import android.os.Message;

/**
 * Handler.Callback of the crash SDK's main-thread handler (kind 1): a message whose obj is a
 * Runnable has it run, under the owner's lock when the owner is a ReportBus of kind 6.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public HandlerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (!(msg.obj instanceof Runnable)) {
            return false;
        }
        Object lock = owner instanceof crash.bus.ReportBus && ((crash.bus.ReportBus) owner).first != null
                ? ((crash.bus.ReportBus) owner).first : this;
        synchronized (lock) {
            ((Runnable) msg.obj).run();
        }
        return true;
    }
}
