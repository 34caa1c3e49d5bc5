/*
 * Fills a shape outline with the state's color and alpha. The outline is cached in path and
 * rebuilt in draw only while dirty, which a bounds change or invalidateShape sets. buildPath has
 * the model's corner draw into one PathCanvas, then turns it 90 degrees per corner and moves it to
 * that corner of the bounds, chaining all four into a closed path. Without a model or a corner it
 * uses the plain bounds rectangle.
 */
package render.arc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable of a shape whose four corners are drawn by the state's {@link ShapeModel}.
 */
public class ShapeDrawable extends Drawable {
    public ShapeConstantState state;
    /** Whether the outline must be built again before the next draw. */
    public boolean dirty = true;
    public final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeConstantState state) {
        this.state = state;
    }

    /** Builds the outline again at the next draw. */
    public void invalidateShape() {
        dirty = true;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
        super.onBoundsChange(bounds);
    }

    /** The outline within {@code bounds}: the corners laid clockwise from the top left. */
    public Path buildPath(Rect bounds) {
        path.reset();
        ShapeModel model = state.shapeModel;
        if (model == null || model.corner == null) {
            path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
            return path;
        }
        float[][] corners = {
                {bounds.left, bounds.top}, {bounds.right, bounds.top},
                {bounds.right, bounds.bottom}, {bounds.left, bounds.bottom}};
        PathCanvas corner = new PathCanvas();
        Matrix transform = new Matrix();
        for (int i = 0; i < 4; i++) {
            model.corner.drawArc(state.interpolation, model.cornerSize, corner);
            transform.reset();
            transform.setRotate(90f * i);
            // The corner is turned about its own origin and then moved: for a sharp corner of size
            // 10 at the top right (100, 0), the points (0,10), (0,0) and (10,0) become (90,0),
            // (100,0) and (100,10).
            transform.postTranslate(corners[i][0], corners[i][1]);
            // The matrix does not change arc angles, so the same 90 degrees per corner is added to
            // them here.
            corner.applyToPath(transform, 90f * i, path, i == 0);
        }
        path.close();
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            buildPath(getBounds());
            dirty = false;
        }
        int color = state.fillColor == null ? 0 : state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor());
        paint.setColor(color);
        // Both alphas scale together with integer division: a color alpha of 128 and a state alpha
        // of 128 give 64.
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
