/*
 * Shows the user's collection screen: the constructor hands MyCollectBindingInflater.INSTANCE to
 * BindingActivity, initView sets the title and passes the empty-state layout to setVisible with
 * true on every call, and getTopBinding returns the layout's top bar to the base class.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.widget.LinearLayout;

import app.binding.MyCollectBindingInflater;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AMyCollectBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

import util.Preconditions;

import app.binding.BindingActivity;

public final class MyCollectActivity extends BindingActivity {

    public MyCollectActivity() {
        super(MyCollectBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        // Base setup runs before this screen applies its own title and view changes.
        super.initView();
        setTitle(R.string.label_uc_collect);

        // The cast holds only if the constructor's inflater produced an AMyCollectBinding;
        // otherwise it throws ClassCastException.
        LinearLayout layEmpty = ((AMyCollectBinding) getBinding()).layEmpty;
        Preconditions.requireNonNull(layEmpty, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(layEmpty, true);
    }

    @Override
    public final LayTopBinding getTopBinding() {
        LayTopBinding top = ((AMyCollectBinding) getBinding()).top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return top;
    }

}
