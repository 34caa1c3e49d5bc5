/*
 * Lottery dialog that highlights adapter positions in a fixed loop: valueMap turns each animation
 * step into a position, and the animator and adapter are created lazily on first use. setupContent
 * puts the adapter into a spaced RecyclerView, and dismissal goes through DismissListener mode 0,
 * which removes the animator's listeners.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.dispatch.DispatchLambda;
import app.ui.GridSpacingDecoration;
import app.ui.LotteryAdapter;

import com.branovia.glitchvideo.effects.databinding.DLotteryBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LotteryDialog extends BaseDialog {

    public static final int SPIN_STEPS = 0;
    public boolean isAnimating;
    public final Function0 onSelected;
    public final LinkedHashMap valueMap;
    public final Lazy animator;
    public final Lazy adapter;

    public LotteryDialog(Context ctx, DispatchLambda onSelected) {
        super(ctx, LotteryBindingInflater.INSTANCE);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.onSelected = onSelected;
        // Maps each animation step to the adapter position that gets highlighted.
        Pair[] pairs = {new Pair(0, 0), new Pair(1, 1), new Pair(2, 2), new Pair(3, 5), new Pair(4, 8), new Pair(5, 7), new Pair(6, 6), new Pair(7, 3), new Pair(8, 0)};
        // Steps 0 to 7 visit positions 0, 1, 2, 5, 8, 7, 6, 3 and never 4; step 8 maps back to 0,
        // but ProgressUpdateListener looks up step % 8, so key 8 is not read there. The capacity
        // is sized for nine entries.
        LinkedHashMap result = new LinkedHashMap<Integer, Integer>(MapsKt.mapCapacity(pairs.length));
        int index = 0;
        while(true) {
            int current = index;
            // The bound 9 equals pairs.length; changing the table size means changing this bound
            // too.
            if (current < 9) {
                Pair pair = pairs[current];
                result.put(pair.getFirst(), pair.getSecond());
                index = current + 1;
            } else {
                this.valueMap = result;
                // Neither lazy value is built here; each is created on its first getValue call and
                // then cached.
                this.animator = LazyKt.lazy(new DeferredInitializer(this, 1));
                this.adapter = LazyKt.lazy(new DeferredInitializer(this, 0));
                return;
            }
        }
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        setOnDismissListener(new DismissListener(this, 0));
        DLotteryBinding view = (DLotteryBinding) binding();
        // 4 dp is converted to pixels with the system display metrics, for example 8 px at density
        // 2, truncated by the int cast.
        view.rv.addItemDecoration(new GridSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics()), 2));
        view.rv.setAdapter((LotteryAdapter) this.adapter.getValue());
        view.back.setOnClickListener(new DialogClickListener(1, this));
    }
}
