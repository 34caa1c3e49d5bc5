package adid;

import android.os.IInterface;

/** Client side of the advertising id binder service. */
public interface AdvertisingIdService extends IInterface {
}
