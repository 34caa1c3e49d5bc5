package app.ui;

public final class LotteryGridAdapter extends BindingAdapter {
    public LotteryGridAdapter() {
        super(SearchBindingInflater.instance);
    }
}
