package app.image.transition;

/**
 * What a transition shows new content on.
 */
public interface Target {
}
