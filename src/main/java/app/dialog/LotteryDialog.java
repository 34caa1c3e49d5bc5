package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import app.dispatch.DispatchLambda;
import app.ui.GridSpacingDecoration;
import app.ui.LotteryAdapter;
import app.util.Action;
import app.util.CollectionsUtil;
import app.util.IntPair;
import app.util.LazyValue;

import com.branovia.glitchvideo.effects.databinding.DLotteryBinding;

import java.util.LinkedHashMap;

public final class LotteryDialog extends BaseDialog {

    public static final int SPIN_STEPS = 0;
    public boolean isAnimating;
    public final Action onSelected;
    public final LinkedHashMap valueMap;
    public final LazyValue animator;
    public final LazyValue adapter;

    public LotteryDialog(Context ctx, DispatchLambda onSelected) {
        super(ctx, LotteryBindingInflater.instance);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.onSelected = onSelected;
        // Maps each animation step to the adapter position that gets highlighted.
        IntPair[] pairs = {new IntPair(0, 0), new IntPair(1, 1), new IntPair(2, 2), new IntPair(3, 5), new IntPair(4, 8), new IntPair(5, 7), new IntPair(6, 6), new IntPair(7, 3), new IntPair(8, 0)};
        LinkedHashMap result = new LinkedHashMap<Integer, Integer>(CollectionsUtil.mapCapacity(pairs.length));
        int index = 0;
        while(true) {
            int current = index;
            if (current < 9) {
                IntPair pair = pairs[current];
                result.put(pair.first, pair.second);
                index = current + 1;
            } else {
                this.valueMap = result;
                this.animator = new LazyValue(new DeferredInitializer(this, 1));
                this.adapter = new LazyValue(new DeferredInitializer(this, 0));
                return;
            }
        }
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0, 5);
        setOnDismissListener(new DismissListener(this, 0));
        DLotteryBinding view = (DLotteryBinding) binding();
        view.rv.addItemDecoration(new GridSpacingDecoration((int) TypedValue.applyDimension(1, 4, Resources.getSystem().getDisplayMetrics()), 2));
        view.rv.setAdapter((LotteryAdapter) this.adapter.getValue());
        view.back.setOnClickListener(new DialogClickListener(1, this));
    }
}
