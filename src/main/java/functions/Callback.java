package functions;

/**
 * Marker of a callback that is only handed on.
 */
public interface Callback {
}
