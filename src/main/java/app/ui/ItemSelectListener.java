/*
 * Click handler that forwards a clicked row to its adapter's onItemClick callback, passing the
 * item and the position captured at bind time. Type 0 casts the adapter to LotteryAdapter and the
 * item to LotteryItem. Any other type uses the BaseAdapter and item as given. Unlike
 * ItemClickListener, it never changes a selection or rebinds rows.
 */
package app.ui;

import android.view.View;

import app.adapter.BaseAdapter;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.LotteryItem;

import kotlin.jvm.functions.Function2;

public final class ItemSelectListener implements View.OnClickListener {
    public final int type;
    public final BaseAdapter adapter;
    public final Object item;
    public final int position;

    public ItemSelectListener(BaseAdapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LotteryAdapter lotteryAdapter = (LotteryAdapter) this.adapter;
                LotteryItem lotteryItem = (LotteryItem) this.item;
                Preconditions.checkNotNull(lotteryAdapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Preconditions.checkNotNull(lotteryItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Function2 itemCallback = lotteryAdapter.onItemClick;
                // If no callback is set, the click does nothing.
                if (itemCallback != null) {
                    itemCallback.invoke(lotteryItem, Integer.valueOf(this.position));
                    return;
                }
                return;
            default:
                // This branch needs no cast, so it works for any BaseAdapter subclass and any item
                // type.
                BaseAdapter baseAdapter = this.adapter;
                Preconditions.checkNotNull(baseAdapter, "");
                Function2 itemCallback2 = baseAdapter.onItemClick;
                if (itemCallback2 != null) {
                    itemCallback2.invoke(this.item, Integer.valueOf(this.position));
                    return;
                }
                return;
        }
    }
}
