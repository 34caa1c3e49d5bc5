package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

import render.arc.DeviceIdProvider;

/** Reads the OAID from the MSA id service through DeviceIdProvider type 4. */
public final class BunConnection implements IdReader {
    @Override
    public String getId(IBinder binder) throws RemoteException {
        DeviceIdProvider reader = new DeviceIdProvider(4);
        return (String) reader.transact(reader.asInterface(binder));
    }
}
