/*
 * Base adapter for lists whose every item view is inflated by one binding function; each subclass
 * only passes that function to the constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BaseAdapter;
import app.adapter.BindingHolder;

import kotlin.jvm.functions.Function3;

/** Adapter whose item views all come from one binding inflater (inflater, parent, attachToParent). */
public abstract class BindingAdapter extends BaseAdapter {
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater;

    public BindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        this.inflater = inflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds item views itself; the parent only
        // supplies the context and the layout parameters.
        return new BindingHolder(inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
