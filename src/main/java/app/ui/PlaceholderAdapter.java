package app.ui;

public final class PlaceholderAdapter extends BindingAdapter {
    public PlaceholderAdapter() {
        super(HistoryBindingInflater.instance);
    }
}
