package idprovider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds a vendor identifier service and reads the id through the reader once it connects (one
 * short binder call on the thread the connection is reported on). The result goes to
 * IdentifierHelper.callback (onSuccess with a non-empty id, onFailure otherwise or when binding fails),
 * and the service is unbound afterwards.
 */
public final class ServiceBinder {
    public static boolean bindService(final Context context, Intent intent, final IdReader reader) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                String id = null;
                try {
                    id = reader.getId(service);
                } catch (Throwable ignored) {
                }
                try {
                    context.unbindService(this);
                } catch (Throwable ignored) {
                }
                deliver(id);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            bound = false;
        }
        if (!bound) {
            deliver(null);
        }
        return bound;
    }

    static void deliver(String id) {
        OaidCallback callback = app.deviceid.IdentifierHelper.callback;
        if (callback == null) {
            return;
        }
        if (id != null && id.length() > 0) {
            callback.onSuccess(id);
        } else {
            callback.onFailure();
        }
    }
}
