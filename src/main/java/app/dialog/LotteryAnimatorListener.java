/*
 * Animation listener for a LotteryDialog; only the end callback does work, clearing the owner's
 * isAnimating flag and then posting a MultiTask with code 26 on the dialog's root view after 600
 * ms. The start, repeat and cancel callbacks only check their argument.
 */
package app.dialog;

import android.animation.Animator;

import app.crypto.StringDecoder;
import util.Preconditions;
import task.MultiTask;

import com.branovia.glitchvideo.effects.databinding.DLotteryBinding;

public final class LotteryAnimatorListener implements Animator.AnimatorListener {
    public final LotteryDialog owner;

    public LotteryAnimatorListener(LotteryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Preconditions.requireNonNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Preconditions.requireNonNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag is cleared before the delayed task is posted, so isAnimating already reads
        // false during the 600 ms wait.
        this.owner.isAnimating = false;
        final DLotteryBinding view = (DLotteryBinding) this.owner.binding();
        view.getRoot().postDelayed(new MultiTask(26, this.owner), 600);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Preconditions.requireNonNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Preconditions.requireNonNull(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
