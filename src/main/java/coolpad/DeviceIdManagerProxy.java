package coolpad;

import android.os.IBinder;

/** Wraps a remote Coolpad device id manager binder. */
public final class DeviceIdManagerProxy implements DeviceIdManager {
    public final IBinder remote;

    public DeviceIdManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
