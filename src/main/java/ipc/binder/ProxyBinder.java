/*
 * Wraps a raw IBinder as an IDidInterface, returning it unchanged from asBinder.
 */
package ipc.binder;

import android.os.IBinder;

public final class ProxyBinder implements IDidInterface {

	public final IBinder binder;

	public ProxyBinder(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

}
