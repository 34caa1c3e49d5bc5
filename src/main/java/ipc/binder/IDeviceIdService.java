package ipc.binder;

import android.os.IInterface;

/** Client side of a vendor device-identifier binder service. */
public interface IDeviceIdService extends IInterface {
}
