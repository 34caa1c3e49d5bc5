package app.image.transition;

import load.DataSource;

public interface TransitionFactoryProvider {

    TransitionFactory transitionFor(DataSource ds);
}
