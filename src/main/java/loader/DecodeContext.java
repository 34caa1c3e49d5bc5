package loader;

import java.util.ArrayList;
import java.util.List;

/** Registry of loader factories by model class and data class. */
public final class DecodeContext {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized DecodeContext register(Class modelClass, Class dataClass, Listener factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
        return this;
    }

    /**
     * Builds the loader of every factory registered for the pair; several are tried in order.
     * An EmptyLoader comes back when none is registered.
     */
    public synchronized Loader getDecoder(Class modelClass, Class dataClass) {
        final List<Loader> loaders = new ArrayList<>();
        for (Object[] entry : new ArrayList<>(entries)) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                loaders.add(((Listener) entry[2]).build(this));
            }
        }
        if (loaders.isEmpty()) {
            return new EmptyLoader(0);
        }
        if (loaders.size() == 1) {
            return loaders.get(0);
        }
        return new Loader() {
            @Override
            public boolean handles(Object model) {
                for (Loader loader : loaders) {
                    if (loader.handles(model)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object load(Object model) throws java.io.IOException {
                for (Loader loader : loaders) {
                    if (loader.handles(model)) {
                        return loader.load(model);
                    }
                }
                throw new java.io.IOException("No loader handles " + model);
            }
        };
    }
}
