/*
 * Transition for loads that should not animate: transition ignores its arguments and returns
 * false, meaning no transition was run.
 */
package app.image.transition;

import cache.NoTransitionFactory;

public final class NoTransition implements TransitionFactory {
    public static final NoTransition INSTANCE =
            new NoTransition();

    public static final NoTransitionFactory resourceCache =
            new NoTransitionFactory();

    @Override
    public boolean transition(Object data, Target adapter) {
        return false;
    }
}
