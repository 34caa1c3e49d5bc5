/*
 * Animator update callback with two modes: mode 0 turns an integer step into a highlighted
 * LotteryAdapter position through the dialog's valueMap, and any other mode copies a float
 * animated value into an AlphaTarget view's alpha.
 */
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
                LotteryDialog dialog = (LotteryDialog) source;
                Preconditions.requireNonNull(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.requireNonNull(valueAnimator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object animatedValue = valueAnimator.getAnimatedValue();
                Preconditions.checkNotNull(animatedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int step = (Integer) animatedValue;
                LotteryAdapter adapter = (LotteryAdapter) dialog.adapter.getValue();
                // Steps wrap every eight: step 11 gives key 3 and position 5. A negative step
                // gives a negative remainder, which has no entry in the map.
                Object mappedPosition = dialog.valueMap.get(step % 8);
                Preconditions.requireNonNull(mappedPosition);
                int targetPosition = ((Number) mappedPosition).intValue();
                // Successive updates can carry the same step, so the adapter is refreshed only
                // when the position actually changes.
                if (adapter.selectedPosition != targetPosition) {
                    adapter.selectedPosition = targetPosition;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                AlphaTarget target = (AlphaTarget) source;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                target.view.setAlpha(alpha);
                return;
        }
    }
}
