package app.dialog;

import android.animation.ValueAnimator;

import app.anim.AlphaTarget;
import app.crypto.StringDecoder;
import app.ui.LotteryAdapter;
import util.Preconditions;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object source;

    public ProgressUpdateListener(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                LotteryDialog ld = (LotteryDialog) source;
                Preconditions.requireNonNull(ld, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.requireNonNull(valueAnimator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object animVal = valueAnimator.getAnimatedValue();
                Preconditions.checkNotNull(animVal, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int val = (Integer) animVal;
                LotteryAdapter adapter = (LotteryAdapter) ld.adapter.getValue();
                Object mappedPosObj = ld.valueMap.get(val % 8);
                Preconditions.requireNonNull(mappedPosObj);
                int targetPosition = ((Number) mappedPosObj).intValue();
                if (adapter.selectedPosition != targetPosition) {
                    adapter.selectedPosition = targetPosition;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                AlphaTarget target = (AlphaTarget) source;
                float val2 = (Float) valueAnimator.getAnimatedValue();
                target.view.setAlpha(val2);
                return;
        }
    }
}
