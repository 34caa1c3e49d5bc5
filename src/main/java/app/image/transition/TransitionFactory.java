package app.image.transition;

/** Shows new content on a target; returns false if no transition was run. */
public interface TransitionFactory {
  /**
   * @param data The content to show.
   * @param adapter The target that shows it.
   */
  boolean transition(Object data, Target adapter);
}
