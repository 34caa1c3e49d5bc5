/*
 * Chooses the transition for each image load by where its data came from: memory-cache hits get
 * the shared NoTransition, and every other source gets one cross-fade built lazily and reused.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public final class CrossFadeProvider implements TransitionFactoryProvider {

    public CrossFadeTransition cachedFactory;

    public final int duration;

    public final boolean crossFade;

    public CrossFadeProvider(int durationMillis, boolean isCrossFaded) {
        this.duration = durationMillis;
        this.crossFade = isCrossFaded;
    }

    @Override
    public TransitionFactory transitionFor(DataSource dataSource) {
        TransitionFactory factory;
        if (dataSource == DataSource.MEMORY_CACHE) {
            factory = NoTransition.INSTANCE;
        } else {
            // Built on the first load that is not a memory-cache hit, then reused with the same
            // duration and flag for later loads.
            if (cachedFactory == null) {
                cachedFactory = new CrossFadeTransition(duration, crossFade);
            }
            factory = cachedFactory;
        }
        return factory;
    }
}
