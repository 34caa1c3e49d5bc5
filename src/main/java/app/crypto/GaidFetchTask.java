/*
 * Blocks the calling thread while it looks up the id. call binds the service and waits on a
 * one-slot queue for the connection callback to hand over the binder. It then sends one parcel
 * transaction carrying the interface token and reads a string back. After bindService succeeds,
 * the service is unbound on every path.
 */
package app.crypto;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the Google advertising id from the Play services id service: binds it, makes the one
 * getId call and unbinds. Null when the service is missing or does not answer within the config's
 * timeout.
 */
public final class GaidFetchTask implements Callable<String> {
    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final Context context;
    public final GaidOptions options;

    public GaidFetchTask(Context context, GaidOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public String call() throws Exception {
        // Capacity 1: the connection callback arrives on the main thread and passes the binder to
        // the waiting caller here, and offer drops any second connect.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(ACTION);
        intent.setPackage("com.google.android.gms");
        // A failed bind leaves nothing to unbind, so this returns before the try.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            // Waits up to the configured milliseconds. Running call on the main thread would keep
            // the connection callback from arriving before the wait ends.
            IBinder binder = binders.poll(options.config.getGaidTimeOutMilliSeconds(), TimeUnit.MILLISECONDS);
            if (binder == null) {
                return null;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // The parcels go back to the pool whether the transaction succeeds or throws.
                reply.recycle();
                data.recycle();
            }
        } finally {
            // Unbinds on timeout and on transaction failure too, so the connection never outlives
            // call.
            context.unbindService(connection);
        }
    }
}
