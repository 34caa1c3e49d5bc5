package idprovider;

import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.IdentifierHelper;
import app.helper.ProcessorFactory;

import idclient.IdClient;

/** Reads the OAID from the Coolpad device id manager, sending the app's package name. */
public final class CoolpadConnection implements IdReader {
    public final IdentifierHelper helper;

    public CoolpadConnection(IdentifierHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getId(IBinder binder) throws RemoteException {
        ProcessorFactory reader = new ProcessorFactory(28, new IdClient(helper.context));
        return (String) reader.transact(reader.asInterface(binder));
    }
}
