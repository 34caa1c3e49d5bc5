/*
 * Wallet dialog adapter with single selection. Each row's click goes through ItemClickListener
 * type 0, which moves selectedPosition to the clicked row and rebinds all rows. The row whose
 * index equals selectedPosition draws as selected, starting with index 0 by default.
 */
package app.ui;

import app.adapter.BindingHolder;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.WalletItem;

import com.branovia.glitchvideo.effects.databinding.IWalletDiaBinding;

public final class WalletDialogAdapter
        extends BindingAdapter {

    public int selectedPosition;

    public WalletDialogAdapter() {
        super(WalletDiaBindingInflater.INSTANCE);
    }

    @Override
    public final void bindItem(BindingHolder holder, Object data, int index) {
        WalletItem item = (WalletItem) data;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));

        IWalletDiaBinding binding = (IWalletDiaBinding) holder.binding;

        // A new listener is made on every bind so it always holds the current holder and item.
        binding.getRoot()
                .setOnClickListener(new ItemClickListener(this, holder, item, index, 0));
        binding.getRoot()
                .setSelected(this.selectedPosition == index);
    }

}
