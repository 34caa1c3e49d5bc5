package color;

/**
 * Elevation overlay of a surface: when {@link #enabled}, surfaces get lighter the higher they sit.
 */
public final class ColorHelper {
    public final boolean enabled;
    public final int overlayColor;

    public ColorHelper(boolean enabled, int overlayColor) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
    }
}
