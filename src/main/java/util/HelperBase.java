package util;

/**
 * Base type of the shared helper holder {@link Helpers}.
 */
public interface HelperBase {
}
