/*
 * Resets the path canvas at the scaled size, then draws one line along the x axis.
 */
package render.arc;

import render.base.BaseShape;

public final class CutCornerDrawer extends BaseShape {
    @Override // render.base.BaseShape
    public final void drawArc(float factor, float size, final PathCanvas pathCanvas) {
        pathCanvas.reset(size * factor, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so size 10 with factor 0.5 ends the line at (5, 0).
        final double endX = Math.sin(Math.toRadians(90.0f));
        final double endY = Math.sin(Math.toRadians(0.0f));
        pathCanvas.lineTo((float) (endX * size * factor), (float) (endY * size * factor));
    }
}
