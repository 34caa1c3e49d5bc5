package imageloader;

import app.helper.ProcessorFactory;

import java.io.IOException;

import loader.Loader;

/** Passes the model through unchanged: the model already is the data. */
public final class ProcessorLoader implements Loader {
    public final ProcessorFactory factory;

    public ProcessorLoader(ProcessorFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model != null;
    }

    @Override
    public Object load(Object model) throws IOException {
        return model;
    }
}
