/*
 * Click handler for a drama row's next button. It takes the Context from the row's root view and
 * starts playback of the bound item's id through PlayLauncher.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import util.Preconditions;
import app.crypto.PlayLauncher;
import app.crypto.StringDecoder;
import app.model.DramaItem;

import com.branovia.glitchvideo.effects.databinding.IDramaFullBinding;

public final class NextClickListener
        implements View.OnClickListener {

    public final IDramaFullBinding binding;
    public final DramaItem item;

    public NextClickListener(IDramaFullBinding binding, DramaItem item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNull(this.binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(this.item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The Context comes from the bound view, so the listener holds no activity reference of
        // its own.
        Context context = this.binding.getRoot()
                .getContext();
        Preconditions.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PlayLauncher.launch(context, this.item.id);
    }
}
