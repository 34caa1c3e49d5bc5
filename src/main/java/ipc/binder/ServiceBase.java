/*
 * Abstract Binder subclass for services implementing IDidInterface; adds only VERSION.
 */
package ipc.binder;

import android.os.Binder;

public abstract class ServiceBase extends Binder implements IDidInterface {

	public static final int VERSION = 0;

}
