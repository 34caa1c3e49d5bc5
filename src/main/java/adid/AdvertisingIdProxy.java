/*
 * Keeps the binder it was built with and returns that same binder from asBinder; it has no other
 * behaviour.
 */
package adid;

import android.os.IBinder;

/** Wraps a remote advertising id binder. */
public final class AdvertisingIdProxy implements AdvertisingIdService {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
