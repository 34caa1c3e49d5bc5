/*
 * Declares two steps for a remote service: turning a bound IBinder into an interface object, then
 * making one call on it.
 */
package crash.bus;

import android.os.IBinder;
import android.os.RemoteException;

public interface RemoteService {
     Object asInterface(IBinder iBinder) ;

    Object transact(Object iInterface) throws RemoteException;

}
