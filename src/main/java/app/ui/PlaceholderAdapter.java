package app.ui;

public final class PlaceholderAdapter extends ItemClickAdapter {
    public PlaceholderAdapter() {
        super(HistoryBindingInflater.instance);
    }
}
