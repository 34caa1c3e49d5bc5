/*
 * Profile info screen whose itemClick routes taps on the profile rows: btWx, btPhone and btReal
 * open a ProfileDialog, btAvatar, btNickname and btDesc open nothing, and every tap then posts a
 * toast with the tapped view's text through UiThread.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileBindingInflater;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AProfileBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

import util.Preconditions;

import initializer.LazyInitializer;

import toast.ToastEvent;
import toast.UiThread;

import app.binding.BindingActivity;

import app.dialog.ProfileDialog;

public final class ProfileActivity extends BindingActivity {

    public ProfileActivity() {
        super(ProfileBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.label_uc_info);
    }

    /**
     * The view must be a TextView because the toast step casts it without checking; taps on views
     * that match none of the branches still reach that toast.
     */
    public final void itemClick(View view) {
        Preconditions.requireNonNullArg(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AProfileBinding binding = (AProfileBinding) getBinding();
        if (Preconditions.isSame(view, binding.btAvatar)) {
            // no dialog for this item
        } else if (Preconditions.isSame(view, binding.btNickname)) {
            // no dialog for this item
        } else if (Preconditions.isSame(view, binding.btDesc)) {
            // no dialog for this item
        } else if (Preconditions.isSame(view, binding.btWx)) {
            // Each dialog gets this activity, a LazyInitializer value and a distinct int: 2 for
            // btWx, 0 for btPhone and 1 for btReal.
            new ProfileDialog(this, LazyInitializer.initStep14, 2).show();
        } else if (Preconditions.isSame(view, binding.btPhone)) {
            new ProfileDialog(this, LazyInitializer.initStep15, 0).show();
        } else if (Preconditions.isSame(view, binding.btReal)) {
            new ProfileDialog(this, LazyInitializer.initStep16, 1).show();
        }

        TextView textView = (TextView) view;
        CharSequence toast = textView.getText();
        // The fallbacks keep the toast non-empty: null text shows "toast null", an empty label
        // shows "toast nothing", and any other label, say "Phone", is shown as is.
        if (toast == null) {
            toast = "toast null";
        } else if (toast.length() == 0) {
            toast = "toast nothing";
        }
        UiThread.post(new ToastEvent(toast));
    }

    @Override
    public final LayTopBinding getTopBinding() {
        LayTopBinding top = ((AProfileBinding) getBinding()).top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return top;
    }

}
