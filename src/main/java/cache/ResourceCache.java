package cache;

import com.bumptech.glide.load.DataSource;

import app.image.transition.NoTransition;
import app.image.transition.TransitionFactory;
import app.image.transition.TransitionFactoryProvider;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Shared keys and the factory of no transitions: {@link #contextKey} and {@link #interceptorKey} find
 * the dispatcher in a coroutine context; an instance hands out {@link NoTransition} for any source.
 */
public final class ResourceCache implements TransitionFactoryProvider {
    public static final CoroutineContext.Key<ContinuationInterceptor> contextKey = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key<ContinuationInterceptor> interceptorKey = ContinuationInterceptor.Key;

    @Override
    public TransitionFactory transitionFor(DataSource dataSource) {
        return NoTransition.INSTANCE;
    }
}
