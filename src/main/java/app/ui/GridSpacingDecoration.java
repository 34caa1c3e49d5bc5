/*
 * Adds gaps between RecyclerView items, and the layout manager picks the rule. Grids split the
 * horizontal gap across columns and put a top gap above every row after the first. Vertical linear
 * lists get a gap below each item, and horizontal ones a gap to the right. Any other layout
 * manager gets only the superclass offsets.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Preconditions;
import app.crypto.StringDecoder;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing = 1;

    public GridSpacingDecoration(int spacing, int flags) {
        super();
        // Bit 0 of flags selects the default spacing of 12dp.
        if ((flags & 1) != 0) {
            // The 12dp default is converted to pixels with the system display metrics, not the
            // activity's.
            spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, Resources.getSystem().getDisplayMetrics());
        }

        // When bit 0 is clear, the caller's value is kept as given and used directly as pixels.
        this.spacing = spacing;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Preconditions.checkNotNull(outRect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount;
        int childAdapterPosition;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            childAdapterPosition = parent.getChildAdapterPosition(view);
            int column = childAdapterPosition % spanCount;
            // Only items past the first row get a top gap, so no space appears above the grid.
            if (childAdapterPosition >= spanCount) {
                outRect.top = this.spacing;
            }
            // The gap is split so each column loses the same width. With spacing 12 and 3 spans,
            // column 0 gets left 0 and right 8, column 1 gets 4 and 4, and column 2 gets 8 and 0.
            // Each pair sums to 8, and neighbors meet with 12 between them.
            outRect.left = (this.spacing * column) / spanCount;
            outRect.right = this.spacing - (((column + 1) * this.spacing) / spanCount);
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.bottom = this.spacing;
            } else {
                outRect.right = this.spacing;
            }
        }
    }
}
