package app.ui;

public final class EmptyAdapter extends ItemClickAdapter {


    public EmptyAdapter() {
        super(DramaBindingInflater.instance);

    }
}
