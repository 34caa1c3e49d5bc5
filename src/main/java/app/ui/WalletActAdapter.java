/*
 * Adapter for a vertical chain of wallet withdrawal steps. Connector views above and below each
 * row are hidden at the ends of the list. A step whose status is done is disabled with empty
 * progress. The first unfinished step that is bound becomes the active one, showing its fill from
 * WithdrawDialog.BALANCE over the item's total. Every later unfinished step stays disabled.
 */
package app.ui;

import android.view.View;

import app.adapter.BindingHolder;
import app.dialog.WithdrawDialog;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.WalletItem;

import com.branovia.glitchvideo.effects.databinding.IWalletActBinding;

public final class WalletActAdapter extends BindingAdapter {
    /**
     * -1 means no step has claimed the active slot yet. Once set, it is never cleared in this
     * class, so the same index stays active on later binds.
     */
    public int activePosition;

    public WalletActAdapter() {
        super(WalletActBindingInflater.INSTANCE);
        this.activePosition = -1;
    }

    @Override
    public final void bindItem(BindingHolder holder, Object data, int index) {
        WalletItem item = (WalletItem) data;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));

        IWalletActBinding binding = (IWalletActBinding) holder.binding;
        View linTop = binding.linTop;
        Preconditions.checkNotNullExpressionValue(linTop, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first row has no connector above it, and the last row has none below it.
        Preconditions.setVisible(linTop, index != 0);

        View linBottom = binding.linBottom;
        Preconditions.checkNotNullExpressionValue(linBottom, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(linBottom, index != (getItemCount() - 1));

        if (item.status == WalletItem.STATUS_DONE) {
            binding.pb.setProgress(0);
            binding.getRoot()
                    .setEnabled(false);
        } else if (this.activePosition == -1 || this.activePosition == index) {
            this.activePosition = index;
            // The fill is the balance as a percentage of this step's total, truncated to int for
            // the ProgressBar.
            int progress = (int) (WithdrawDialog.BALANCE / item.total * 100);
            binding.pb.setProgress(progress);
            binding.getRoot()
                    .setEnabled(true);
        } else {
            binding.pb.setProgress(0);
            binding.getRoot()
                    .setEnabled(false);
        }
    }
}
