/*
 * Lottery list adapter with two row layouts chosen by position. Only the row at index 4 is
 * inflated as ILotteryClickBinding and forwards clicks through ItemSelectListener type 0. Every
 * other row is an ILotteryBinding that shows a selected state and takes no click. getItemViewType
 * and onCreateViewHolder must agree on the codes 0 and 1 for bindItem's instanceof checks to pick
 * the right branch.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BaseAdapter;
import app.adapter.BindingHolder;
import util.Preconditions;
import app.crypto.StringDecoder;
import app.model.LotteryItem;

import com.branovia.glitchvideo.effects.databinding.ILotteryBinding;
import com.branovia.glitchvideo.effects.databinding.ILotteryClickBinding;

import java.util.List;

public final class LotteryAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the row at index 0 draws as selected until this field is changed elsewhere.
     * Nothing in this class changes it.
     */
    public int selectedPosition;

    public LotteryAdapter(List list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        setItems(list);
    }

    @Override
    public final void bindItem(BindingHolder holder, Object data, int position) {
        LotteryItem lotteryItem = (LotteryItem) data;
        Preconditions.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(lotteryItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewBinding viewBinding = holder.binding;
        // Plain rows reflect the selection and have their click listener cleared.
        if (viewBinding instanceof ILotteryBinding) {
            ILotteryBinding iLotteryBinding = (ILotteryBinding) viewBinding;
            iLotteryBinding.getRoot()
                    .setSelected(this.selectedPosition == position);
            iLotteryBinding.getRoot()
                    .setOnClickListener(null);
            return;
        }
        // The clickable row carries no selected state. It only reports clicks with the position it
        // was bound at.
        if (viewBinding instanceof ILotteryClickBinding) {
            ((ILotteryClickBinding) viewBinding).getRoot().setOnClickListener(new ItemSelectListener(this, lotteryItem, position, 0));
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final int getItemViewType(int index) {
        // For example, in a list of nine items only index 4 gets view type 0, and indexes 0 to 3
        // and 5 to 8 get type 1.
        return index == 4 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding;
        Preconditions.checkNotNull(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = viewGroup.getContext();
        // View type 0 is the clickable layout, and any other value, in practice 1, is the plain
        // layout.
        if (viewType == 0) {
            binding = ILotteryClickBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            Preconditions.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding = ILotteryBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            Preconditions.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BindingHolder(binding);
    }
}
