/*
 * Privacy settings screen built on BindingActivity with PrivateBindingInflater.INSTANCE: initView
 * sets the title, resets the switch and attaches PrivateSwitchListener, and getTopBinding returns
 * the layout's top bar.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import app.binding.PrivateBindingInflater;
import callbacks.PrivateSwitchListener;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.APrivateBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

import util.Preconditions;

import app.binding.BindingActivity;

public final class PrivateActivity extends BindingActivity {

    public static final int defaultState;

    static {
        defaultState = 0;
    }

    public PrivateActivity() {
        super(PrivateBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(R.string.bt_st_private);

        APrivateBinding binding = (APrivateBinding) getBinding();
        // The switch is unchecked before the listener is attached, so this reset never reaches
        // PrivateSwitchListener, and each initView starts the switch off.
        binding.sw.setChecked(false);
        binding.sw.setOnCheckedChangeListener(new PrivateSwitchListener());
    }

    @Override
    public final LayTopBinding getTopBinding() {
        LayTopBinding top = ((APrivateBinding) getBinding()).top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return top;
    }

}
