/*
 * Wallet screen that only adds its title to the base setup; getTopBinding casts the binding to
 * AMyWalletBinding and returns its top bar after a null check, so the binding must be of that type
 * or the cast throws.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AMyWalletBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

import util.Preconditions;

import app.binding.BindingActivity;

public final class MyWalletActivity extends BindingActivity {

    public MyWalletActivity() {
        super(null);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.label_uc_wallet);
    }

    @Override
    public final LayTopBinding getTopBinding() {
        LayTopBinding top = ((AMyWalletBinding) getBinding()).top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return top;
    }

}
