package loader;

import java.io.IOException;

/** Handles no model. */
public final class EmptyLoader implements Loader {
    public final int code;

    public EmptyLoader(int code) {
        this.code = code;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }

    @Override
    public Object load(Object model) throws IOException {
        throw new IOException("No loader for " + model);
    }
}
