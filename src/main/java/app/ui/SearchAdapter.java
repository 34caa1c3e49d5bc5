/*
 * Search result adapter; each item view is inflated by SearchBindingInflater.
 */
package app.ui;

public final class SearchAdapter extends BindingAdapter {
    public SearchAdapter() {
        super(SearchBindingInflater.instance);
    }
}
