package app.crypto;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * One call to a bound service for ReportBus kind 5: asInterface wraps the binder, execute makes
 * the call. Run only off the main thread.
 */
public interface RemoteRequest {
    Object asInterface(IBinder binder);

    Object execute(Object service) throws RemoteException;
}
