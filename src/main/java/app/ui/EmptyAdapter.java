package app.ui;

public final class EmptyAdapter extends BindingAdapter {


    public EmptyAdapter() {
        super(DramaBindingInflater.instance);

    }
}
