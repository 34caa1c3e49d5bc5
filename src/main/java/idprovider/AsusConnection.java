package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

import render.arc.DeviceIdProvider;

/** Reads the OAID from the ASUS supplementary DID service through DeviceIdProvider type 3. */
public final class AsusConnection implements IdReader {
    @Override
    public String getId(IBinder binder) throws RemoteException {
        DeviceIdProvider reader = new DeviceIdProvider(3);
        return (String) reader.transact(reader.asInterface(binder));
    }
}
