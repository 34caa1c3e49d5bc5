package render.arc;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Path of one corner, in the corner's own frame: it starts on the left edge at (0, startY) and
 * records lines and arcs, so that it can be laid into a shape's outline at any corner.
 */
public final class PathCanvas {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startShadowAngle;
    public float endShadowAngle;
    /** Operations after the start point: {0, x, y} lines, {1, left, top, right, bottom, start, sweep} arcs. */
    public final List<float[]> operations = new ArrayList<>();

    public void reset(float startY, float startShadowAngle, float endShadowAngle) {
        this.startX = 0f;
        this.startY = startY;
        this.endX = 0f;
        this.endY = startY;
        this.startShadowAngle = startShadowAngle;
        this.endShadowAngle = endShadowAngle;
        operations.clear();
    }

    public void lineTo(float x, float y) {
        operations.add(new float[]{0, x, y});
        endX = x;
        endY = y;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        operations.add(new float[]{1, left, top, right, bottom, startAngle, sweepAngle});
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = (float) ((left + right) / 2 + (right - left) / 2 * Math.cos(end));
        endY = (float) ((top + bottom) / 2 + (bottom - top) / 2 * Math.sin(end));
    }

    /**
     * Appends this corner to {@code path}, moved by {@code transform} turned {@code degrees}
     * (a multiple of 90): a line to the start point, then the recorded operations.
     */
    public void applyToPath(Matrix transform, float degrees, Path path, boolean first) {
        float[] point = {startX, startY};
        transform.mapPoints(point);
        if (first) {
            path.moveTo(point[0], point[1]);
        } else {
            path.lineTo(point[0], point[1]);
        }
        for (float[] op : operations) {
            if (op[0] == 0) {
                float[] p = {op[1], op[2]};
                transform.mapPoints(p);
                path.lineTo(p[0], p[1]);
            } else {
                RectF oval = new RectF(op[1], op[2], op[3], op[4]);
                transform.mapRect(oval);
                path.arcTo(oval, op[5] + degrees, op[6], false);
            }
        }
    }

    /** This corner alone as a path in its own frame. */
    public Path toPath() {
        Path path = new Path();
        applyToPath(new Matrix(), 0f, path, true);
        return path;
    }
}
