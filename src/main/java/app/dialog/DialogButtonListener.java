/*
 * Click handler for DramaUnlockDialog buttons: mode 0 only dismisses, and any other mode runs the
 * dialog's onUnlock action and then dismisses.
 */
package app.dialog;

import android.view.View;

import app.crypto.StringDecoder;
import util.Preconditions;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final DramaUnlockDialog owner;

    public DialogButtonListener(DramaUnlockDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Preconditions.requireNonNull(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
                owner.dismiss();
                return;
            default:
                Preconditions.requireNonNull(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The unlock action runs before dismiss, while the dialog is still showing.
                owner.onUnlock.invoke();
                owner.dismiss();
                return;
        }
    }
}
