/*
 * Shows the user's follow list screen on BindingActivity with MyFollowBindingInflater.INSTANCE:
 * initView sets the title and passes the empty-state layout to setVisible with true each time, and
 * getTopBinding returns the top bar.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.widget.LinearLayout;

import app.binding.MyFollowBindingInflater;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AMyFollowBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

import util.Preconditions;

import app.binding.BindingActivity;

public final class MyFollowActivity extends BindingActivity {

    public MyFollowActivity() {
        super(MyFollowBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        // Base setup runs first, and this screen's title and empty-state change follow it.
        super.initView();
        setTitle(R.string.label_uc_follow);

        // This cast only succeeds when the inflater given to the constructor builds an
        // AMyFollowBinding.
        LinearLayout layEmpty = ((AMyFollowBinding) getBinding()).layEmpty;
        Preconditions.requireNonNull(layEmpty, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(layEmpty, true);
    }

    @Override
    public final LayTopBinding getTopBinding() {
        LayTopBinding top = ((AMyFollowBinding) getBinding()).top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return top;
    }

}
