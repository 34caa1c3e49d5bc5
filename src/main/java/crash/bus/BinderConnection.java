package crash.bus;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import app.crypto.RemoteRequest;

/**
 * Connection for ReportBus.callRemote: on connect, turns the binder into the service interface
 * (kind 0 through RemoteService.asInterface, kind 1 through RemoteRequest.asInterface) and opens
 * the latch. A disconnect also opens it, so the caller does not wait for good.
 */
public final class BinderConnection implements ServiceConnection {
    public final CountDownLatch latch;
    public final Object remote;
    public final int kind;
    public volatile Object service;

    public BinderConnection(CountDownLatch latch, Object remote, int kind) {
        this.latch = latch;
        this.remote = remote;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            if (kind == 0) {
                service = ((RemoteService) remote).asInterface(binder);
            } else {
                service = ((RemoteRequest) remote).asInterface(binder);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            latch.countDown();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        latch.countDown();
    }
}
