package target;

import android.widget.ImageView;

import app.image.transition.Target;

/**
 * Transition target that shows content in an image view.
 */
public class ImageViewTarget implements Target {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }
}
