/*
 * Abstract Binder subclass for services implementing IDeviceIdInterface; adds only VERSION.
 */
package ipc.binder;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements IDeviceIdInterface {

	public static final int VERSION = 0;
}
