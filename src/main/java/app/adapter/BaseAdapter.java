package app.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * List adapter over {@link BindingHolder}s: keeps the items, binds each through {@link #bindItem}
 * (after giving a data-bound item view its "item" variable and a click listener; a subclass may set its
 * own) and holds the item click callback, called with (item, position).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Id of the "item" variable in the item layouts. */
    public static final int VARIABLE_ITEM = 1;

    public final List<Object> items = new ArrayList<>();
    public Function2 onItemClick;

    public void setItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        onReset();
        notifyDataSetChanged();
    }

    /** Called when the items are replaced, before the list is redrawn. */
    public void onReset() {
    }

    public void bindItem(BindingHolder holder, Object item, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        Object item = items.get(position);
        if (bindingHolder.binding instanceof ViewDataBinding) {
            ViewDataBinding dataBinding = (ViewDataBinding) bindingHolder.binding;
            dataBinding.setVariable(VARIABLE_ITEM, item);
            dataBinding.executePendingBindings();
        }
        bindingHolder.itemView.setOnClickListener(new ItemSelectListener(this, item, position, 1));
        bindItem(bindingHolder, item, position);
    }
}
