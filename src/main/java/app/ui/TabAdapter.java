/*
 * Adapter for VIP tab rows with single selection. Each row's tvMost label is shown only on the
 * first row, clicks go through ItemClickListener type 1, and the row draws as selected when its
 * index equals selectedPosition.
 */
package app.ui;

import android.widget.TextView;

import app.adapter.BindingHolder;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.VipItem;

import com.branovia.glitchvideo.effects.databinding.IVipBinding;

public final class TabAdapter
        extends BindingAdapter {

    /**
     * Defaults to 0, so the first row starts selected. ItemClickListener moves it on click.
     */
    public int selectedPosition;

    public TabAdapter() {
        super(VipBindingInflater.INSTANCE);
    }

    @Override
    public final void bindItem(BindingHolder holder, Object anyData, int anyIndex) {
        VipItem item = (VipItem) anyData;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));

        IVipBinding binding = (IVipBinding) holder.binding;
        TextView tvMost = binding.tvMost;
        Preconditions.checkNotNullExpressionValue(tvMost, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only index 0 shows the tvMost label, and every other row hides it.
        Preconditions.setVisible(tvMost, anyIndex == 0);

        // The click path updates selectedPosition and rebinds all rows, which reruns the
        // setSelected call below with the new value.
        binding.getRoot()
                .setOnClickListener(new ItemClickListener(this, holder, item, anyIndex, 1));
        binding.getRoot()
                .setSelected(this.selectedPosition == anyIndex);
    }
}
