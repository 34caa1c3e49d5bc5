package app.crypto;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.branovia.glitchvideo.effects.R;

/** Image loading of the list rows that the binding classes call. */
public final class ListImageLoader {
    private ListImageLoader() {
    }

    /** Loads the image at url into view; null clears it (same as {@link StringDecoder#loadImage}). */
    public static void loadImage(ImageView view, String url) {
        StringDecoder.loadImage(view, url);
    }

    /** Loads a small, cropped picture of url into view (list thumbnails); null shows the placeholder. */
    public static void loadThumbnail(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageResource(R.drawable.cover);
            return;
        }
        Glide.with(view).load(url).placeholder(R.drawable.cover).centerCrop().thumbnail(0.25f).into(view);
    }
}
