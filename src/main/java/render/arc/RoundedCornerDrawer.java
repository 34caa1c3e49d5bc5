package render.arc;

import render.base.BaseShape;

/**
 * Rounded corner: a quarter circle of radius {@code size * factor}.
 */
public final class RoundedCornerDrawer extends BaseShape {
    @Override
    public final void drawArc(float factor, float size, final PathCanvas pathCanvas) {
        float radius = size * factor;
        pathCanvas.reset(radius, 180.0f, 90.0f);
        pathCanvas.addArc(0f, 0f, 2 * radius, 2 * radius, 180.0f, 90.0f);
    }
}
