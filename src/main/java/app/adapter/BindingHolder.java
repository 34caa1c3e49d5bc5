package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View holder that keeps the binding of its item view. */
public class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
