package app.ui;

public final class ExtraAdapter extends BindingAdapter {
    public ExtraAdapter() {
        super(RecentBindingInflater.instance);
    }
}
