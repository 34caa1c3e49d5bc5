package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

/** Reads an identifier from a bound vendor service. */
public interface IdReader {
    String getId(IBinder binder) throws RemoteException;
}
