package app.dialog;

import android.view.View;

import app.base.BaseDialog;
import app.start.StartCallback;
import initializer.InitializerConfig;

// Buttons of the dialogs. Mode 0 (agreement's "agree"): the agreement is kept as accepted, the dialog
// closes and the waiting start-up goes on. Other modes (back buttons) just close the dialog.
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseDialog dialog;

    public DialogClickListener(int mode, BaseDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (mode == AgreementDialog.MODE_NONE) {
            InitializerConfig.instance.markInitialized();
            Object callback = ((AgreementDialog) dialog).callback;
            if (callback instanceof StartCallback) {
                ((StartCallback) callback).callback.onComplete();
            }
        }
    }
}
