/*
 * Makes one raw binder call to a vendor identifier service. It writes the interface token, sends
 * the transaction code, and reads the id string once the reply's exception header is checked.
 */
package idprovider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import iderror.IdReadException;

/**
 * A vendor identifier call: interface descriptor and transaction code; the reply carries the
 * exception header and then the id string.
 */
public final class IdProvider {
    public final String descriptor;
    public final int code;

    public IdProvider(String descriptor, int code) {
        this.descriptor = descriptor;
        this.code = code;
    }

    public static String readId(IdProvider provider, IBinder binder) throws RemoteException {
        if (binder == null) {
            throw new IdReadException("Service not bound");
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(provider.descriptor);
            // transact returns false when the remote side does not handle the code. That case
            // becomes an IdReadException instead of a read of an empty reply.
            if (!binder.transact(provider.code, data, reply, 0)) {
                throw new IdReadException("Transaction " + provider.code + " not handled");
            }
            // Rethrows an exception the service wrote into the reply, before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
