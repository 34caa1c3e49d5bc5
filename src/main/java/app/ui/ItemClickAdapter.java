package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.adapter.BindingHolder;

import kotlin.jvm.functions.Function3;

/** A binding adapter whose item views report taps to onItemClick with (item, position). */
public abstract class ItemClickAdapter extends BindingAdapter {
    public ItemClickAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        super(inflater);
    }

    @Override
    public void bindItem(BindingHolder holder, Object item, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item, position);
            }
        });
    }
}
