package render.base;

import java.io.File;

import util.AppUtils;

import render.arc.PathCanvas;

/**
 * Corner of a shape: draws its path for a corner of {@code size} scaled by {@code factor}. Also
 * keeps when the monitor last saved its alive time ({@link #lastSaved}) and where ({@link #storage}).
 */
public abstract class BaseShape {
    /** Uptime of the last save of the alive time. */
    public static long lastSaved;

    /** File the monitor writes its alive time to. */
    public static File storage() {
        return new File(AppUtils.filesDir(null), "apminsight/alive");
    }

    /** Sharp corner: a line into the corner point and out along the top edge. */
    public void drawArc(float factor, float size, PathCanvas pathCanvas) {
        pathCanvas.reset(size * factor, 180.0f, 90.0f);
        pathCanvas.lineTo(0f, 0f);
        pathCanvas.lineTo(size * factor, 0f);
    }
}
