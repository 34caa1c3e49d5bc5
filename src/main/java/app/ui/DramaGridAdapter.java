/*
 * Drama grid adapter; its item views come from DramaBindingInflater's shared instance.
 */
package app.ui;

public final class DramaGridAdapter extends BindingAdapter {


    public DramaGridAdapter() {
        super(DramaBindingInflater.instance);

    }
}
