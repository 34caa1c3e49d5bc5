package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

import render.arc.DeviceIdProvider;

/** Reads the OAID from the Samsung device id service through DeviceIdProvider type 0. */
public final class SamsungConnection implements IdReader {
    @Override
    public String getId(IBinder binder) throws RemoteException {
        DeviceIdProvider reader = new DeviceIdProvider(0);
        return (String) reader.transact(reader.asInterface(binder));
    }
}
