package msa;

import android.os.IInterface;

/** Client side of the MSA id binder service. */
public interface IMsaIdInterface extends IInterface {
}
