package loader;

import android.os.ParcelFileDescriptor;

import app.helper.ProcessorFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Code 0 opens a File (the opener's type 8 gives a ParcelFileDescriptor, any other type an
 * InputStream). Code 1 decodes a base64 image data URL string into a stream.
 */
public final class LoaderFactory implements Loader {
    public final int code;
    public final ProcessorFactory opener;

    public LoaderFactory(int code, ProcessorFactory opener) {
        this.code = code;
        this.opener = opener;
    }

    @Override
    public boolean handles(Object model) {
        if (code == 1) {
            return model != null && model.toString().startsWith("data:image");
        }
        return model instanceof File;
    }

    @Override
    public Object load(Object model) throws IOException {
        if (code == 1) {
            try {
                return ProcessorFactory.decodeImageDataUrl(model.toString());
            } catch (IllegalArgumentException e) {
                throw new IOException(e);
            }
        }
        File file = (File) model;
        if (opener != null && opener.type == 8) {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        return new FileInputStream(file);
    }
}
