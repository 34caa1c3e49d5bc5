package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

/** Reads the OAID from the com.android.creator ids supplier (transaction 3). */
public final class MsaConnection implements IdReader {
    @Override
    public String getId(IBinder binder) throws RemoteException {
        return IdProvider.readId(new IdProvider("com.android.creator.IdsSupplier", 3), binder);
    }
}
