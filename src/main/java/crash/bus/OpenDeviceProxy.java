package crash.bus;

import android.os.IBinder;

/** Wraps a remote open device identifier binder. */
public final class OpenDeviceProxy implements IOpenDeviceInterface {
    public final IBinder binder;

    public OpenDeviceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
