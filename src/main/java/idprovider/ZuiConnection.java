package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

import render.arc.DeviceIdProvider;

/** Reads the OAID from the ZUI device id service through DeviceIdProvider type 6. */
public final class ZuiConnection implements IdReader {
    @Override
    public String getId(IBinder binder) throws RemoteException {
        DeviceIdProvider reader = new DeviceIdProvider(6);
        return (String) reader.transact(reader.asInterface(binder));
    }
}
