/*
 * Holds two strings decoded once at class load with StringDecoder, stored in a SparseArray under
 * int keys 0 and 1.
 */
package startup;

import android.util.SparseArray;

import app.crypto.StringDecoder;

public abstract class Constants {
  public static final SparseArray decodedKeys = new SparseArray(2);

  static {
    decodedKeys.put(
        0, StringDecoder.decode(new byte[] {}, new byte[] {}));
    decodedKeys.put(
        1, StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

}
