package app.image.transition;

import cache.ResourceCache;

public final class NoTransition implements TransitionFactory {
    public static final NoTransition INSTANCE =
            new NoTransition();

    public static final ResourceCache resourceCache =
            new ResourceCache();

    @Override
    public boolean transition(Object data, Target adapter) {
        return false;
    }
}
