/*
 * Wraps a raw IBinder as an IDeviceIdService, returning it unchanged from asBinder.
 */
package ipc.binder;

import android.os.IBinder;

public final class BinderHolder implements IDeviceIdService {

	public final IBinder binder;

	public BinderHolder(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}
}
