package app.ui;

public final class ExtraAdapter extends ItemClickAdapter {
    public ExtraAdapter() {
        super(RecentBindingInflater.instance);
    }
}
