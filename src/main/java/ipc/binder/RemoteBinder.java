/*
 * Wraps a raw IBinder as an IDeviceIdInterface, returning it unchanged from asBinder.
 */
package ipc.binder;

import android.os.IBinder;

public final class RemoteBinder implements IDeviceIdInterface {

	public final IBinder binder;

	public RemoteBinder(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

}
