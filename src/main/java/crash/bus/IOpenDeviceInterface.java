package crash.bus;

import android.os.IInterface;

/** Client side of the open device identifier binder service (id plus limit-tracking flag). */
public interface IOpenDeviceInterface extends IInterface {
}
