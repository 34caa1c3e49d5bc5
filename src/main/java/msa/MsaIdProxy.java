package msa;

import android.os.IBinder;

/** Wraps a remote MSA id binder. */
public final class MsaIdProxy implements IMsaIdInterface {
    public final IBinder binder;

    public MsaIdProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
