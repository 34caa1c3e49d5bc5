/*
 * Maps a Glide DataSource to the TransitionFactory used for that load.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactoryProvider {

    TransitionFactory transitionFor(DataSource dataSource);
}
