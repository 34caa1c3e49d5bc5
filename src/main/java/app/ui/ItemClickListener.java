/*
 * Click handler shared by two single-selection adapters, with the type code choosing which one.
 * Type 0 treats the adapter as a WalletDialogAdapter and the item as a WalletItem, and any other
 * type treats them as a TabAdapter and a VipItem. Both paths move the adapter's selectedPosition
 * to the clicked row, rebind every row so the selected state is redrawn, then pass the item and
 * its position to the adapter's onItemClick callback if one is set.
 */
package app.ui;

import android.view.View;

import app.adapter.BindingHolder;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.VipItem;
import app.model.WalletItem;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final BindingAdapter adapter;
    public final BindingHolder holder;
    public final Object item;
    public final int position;

    /**
     * The adapter and item must match the type code, or the casts in onClick fail with
     * ClassCastException.
     */
    public ItemClickListener(BindingAdapter bindingAdapter, BindingHolder bindingHolder, Object obj, int i, int type) {
        this.type = type;
        this.adapter = bindingAdapter;
        this.holder = bindingHolder;
        this.item = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BindingAdapter bindingAdapter = this.adapter;
        WalletItem walletItem;
        BindingHolder bindingHolder;
        Function2 itemCallback;
        switch (i) {
            case 0:
                walletItem = (WalletItem) this.item;
                WalletDialogAdapter walletDialogAdapter = (WalletDialogAdapter) bindingAdapter;
                Preconditions.checkNotNull(walletDialogAdapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bindingHolder = this.holder;
                Preconditions.checkNotNull(bindingHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.checkNotNull(walletItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getAdapterPosition reads the holder's position at click time, while the callback
                // below receives the position captured when the row was bound.
                walletDialogAdapter.selectedPosition = bindingHolder.getAdapterPosition();
                // A full rebind is needed because each row sets its selected state from
                // selectedPosition only while it is being bound.
                walletDialogAdapter.notifyDataSetChanged();
                itemCallback = walletDialogAdapter.onItemClick;
                // With no callback set, the click only changes the selection.
                if (itemCallback != null) {
                    itemCallback.invoke(walletItem, Integer.valueOf(this.position));
                    return;
                }
                return;
            // Every type other than 0 lands here, so it follows the TabAdapter path.
            default:
                VipItem vipItem = (VipItem) this.item;
                TabAdapter tabAdapter = (TabAdapter) bindingAdapter;
                Preconditions.checkNotNull(tabAdapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bindingHolder = this.holder;
                Preconditions.checkNotNull(bindingHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.checkNotNull(vipItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tabAdapter.selectedPosition = bindingHolder.getAdapterPosition();
                tabAdapter.notifyDataSetChanged();
                itemCallback = tabAdapter.onItemClick;
                if (itemCallback != null) {
                    itemCallback.invoke(vipItem, Integer.valueOf(this.position));
                    return;
                }
                return;
        }
    }
}
