/*
 * Cleans up a dialog's animator when it is dismissed, with type choosing how the host is cast:
 * type 0 treats it as a LotteryDialog, any other type as a LoginDialog.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;

import app.base.BaseDialog;
import app.crypto.StringDecoder;
import util.Preconditions;

import kotlin.Lazy;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final BaseDialog host;

    public DismissListener(BaseDialog host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                LotteryDialog lotteryDialog = (LotteryDialog) host;
                Preconditions.requireNonNull(lotteryDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reading the Lazy here creates the animator if it was never used, so there is
                // always an instance to strip listeners from.
                Lazy holder = lotteryDialog.animator;
                ((ValueAnimator) holder.getValue()).removeAllUpdateListeners();
                ((ValueAnimator) holder.getValue()).removeAllListeners();
                return;
            default:
                LoginDialog loginDialog = (LoginDialog) host;
                Preconditions.requireNonNull(loginDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelling stops the tip animation so it does not keep running after the dialog
                // is gone.
                loginDialog.tipAnimator.cancel();
                return;
        }
    }
}
