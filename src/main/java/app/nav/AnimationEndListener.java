/*
 * Turns an animation listener into a single end callback. Start and repeat are ignored, and the
 * finished Animation is passed to onEnd as its argument.
 */
package app.nav;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

// Hands the animation to [onEnd] when it ends.
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function1<Object, ?> onEnd;

    public AnimationEndListener(Function1<Object, ?> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onEnd.invoke(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
