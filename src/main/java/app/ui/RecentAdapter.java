/*
 * Recent list adapter; each item view is inflated by RecentBindingInflater.
 */
package app.ui;

public final class RecentAdapter extends BindingAdapter {
    public RecentAdapter() {
        super(RecentBindingInflater.instance);
    }
}
