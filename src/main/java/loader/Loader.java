package loader;

import java.io.IOException;

/** Turns a model (a file, a URL string, a resource id...) into data such as a stream. */
public interface Loader {
    boolean handles(Object model);

    Object load(Object model) throws IOException;
}
