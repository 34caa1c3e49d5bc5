/*
 * History list adapter; each item view is inflated by HistoryBindingInflater.
 */
package app.ui;

public final class HistoryAdapter extends BindingAdapter {
    public HistoryAdapter() {
        super(HistoryBindingInflater.instance);
    }
}
