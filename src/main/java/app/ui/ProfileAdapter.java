package app.ui;

public final class ProfileAdapter extends BindingAdapter {
    public ProfileAdapter() {
        super(WithdrawHistoryBindingInflater.INSTANCE);
    }
}
