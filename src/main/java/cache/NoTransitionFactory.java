package cache;

import com.bumptech.glide.load.DataSource;

import app.image.transition.NoTransition;
import app.image.transition.TransitionFactory;
import app.image.transition.TransitionFactoryProvider;

/**
 * The factory of no transitions: an instance hands out {@link NoTransition} for any source.
 */
public final class NoTransitionFactory implements TransitionFactoryProvider {
    @Override
    public TransitionFactory transitionFor(DataSource dataSource) {
        return NoTransition.INSTANCE;
    }
}
