package encoding;

import java.io.File;

/** Writes data to a file; false when writing failed. */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
