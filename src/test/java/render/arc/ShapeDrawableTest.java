/*
 * Checks corner drawing and ShapeDrawable state under Robolectric: the cut and round treatments
 * must end on the top edge at a point derived from their two arguments. A drawable built from
 * ShapeConstantState must draw a path, and it sums ancestor elevations only once a ColorHelper is
 * set.
 */
package render.arc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import color.ColorHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeDrawableTest {
    @Test
    public void cutAndRoundCornersEndOnTheTopEdge() {
        PathCanvas cut = new PathCanvas();
        // The cut corner with 0.5 and 20 starts at y 10 and ends at (10, 0), that is 0.5 × 20, in
        // a single operation.
        util.Helpers.createCornerTreatment(1).drawArc(0.5f, 20f, cut);
        assertEquals(10f, cut.startY, 0.001f);
        assertEquals(10f, cut.endX, 0.001f);
        assertEquals(0f, cut.endY, 0.001f);
        assertEquals(1, cut.operations.size());

        PathCanvas round = new PathCanvas();
        // The round corner with 1 and 8 ends at (8, 0), that is 1 × 8.
        util.Helpers.createCornerTreatment(0).drawArc(1f, 8f, round);
        assertEquals(8f, round.endX, 0.001f);
        assertEquals(0f, round.endY, 0.001f);
        assertFalse(round.toPath().isEmpty());
    }

    @Test
    public void shapeDrawableDrawsItsCornersAndTracksParentElevation() {
        ShapeConstantState state = new ShapeConstantState(new ShapeModel(util.Helpers.createCornerTreatment(1), 10f));
        state.fillColor = ColorStateList.valueOf(Color.RED);
        // The drawable works on this same state object, so later writes to state.colorHelper
        // affect it and its elevation updates land in state.parentElevation.
        ShapeDrawable drawable = (ShapeDrawable) state.newDrawable();
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // Drawing clears the dirty flag and leaves a non-empty path.
        assertFalse(drawable.dirty);
        assertFalse(drawable.path.isEmpty());

        FrameLayout outer = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(outer.getContext());
        View view = new View(outer.getContext());
        outer.addView(inner);
        inner.addView(view);
        // The ancestor elevations 2 and 4 sum to the 6 expected below; the view itself has none.
        outer.setElevation(2f);
        inner.setElevation(4f);
        util.Helpers.setParentAbsoluteElevation(view, drawable);
        assertEquals(0f, state.parentElevation, 0f); // no elevation overlay: nothing tracked
        state.colorHelper = new ColorHelper(true, Color.WHITE);
        util.Helpers.setParentAbsoluteElevation(view, drawable);
        assertEquals(6f, state.parentElevation, 0.001f);
        // The new parent elevation marks the drawable dirty again.
        assertTrue(drawable.dirty);
    }
}
