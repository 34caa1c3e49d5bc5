package app.ui;

public final class LotteryGridAdapter extends ItemClickAdapter {
    public LotteryGridAdapter() {
        super(SearchBindingInflater.instance);
    }
}
