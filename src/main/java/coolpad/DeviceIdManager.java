package coolpad;

import android.os.IInterface;

/** Client side of the Coolpad device id manager binder service. */
public interface DeviceIdManager extends IInterface {
}
