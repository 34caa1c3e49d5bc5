/*
 * Binds each drama row to its item. The root view is tagged with the row's position, the add
 * button gets a listener with action 0 that shows a screen, and the next button gets a listener
 * that launches playback for that row's item id.
 */
package app.ui;

import app.adapter.BindingHolder;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.DramaItem;

import com.branovia.glitchvideo.effects.databinding.IDramaFullBinding;

public final class DramaAdapter
        extends BindingAdapter {


    public DramaAdapter() {
        super(DramaFullBindingInflater.instance);

    }


    @Override
    public final void bindItem(BindingHolder holder, Object data, int position) {
        DramaItem item = (DramaItem) data;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));

        IDramaFullBinding binding = (IDramaFullBinding) holder.binding;
        binding.getRoot()
                .setTag(position);

        // Fresh listeners are attached on every bind, so a recycled row never keeps the previous
        // item's listener.
        binding.btAdd.setOnClickListener(new ActionClickListener(0));
        binding.btNext.setOnClickListener(new NextClickListener( binding,  item));
    }
}
