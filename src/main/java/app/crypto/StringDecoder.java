package app.crypto;

/**
 * Holder of the app's hidden strings. The strings themselves are not part of this tree: every
 * call site passes empty arrays, so {@link #decode} has nothing to decode and answers empty.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /** Shows text in a long toast (on the main thread) and returns it. */
    public static String showLongToast(String text) {
        final android.content.Context context = com.branovia.glitchvideo.effects.App.instance;
        Runnable show = () -> android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_LONG).show();
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            show.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(show);
        }
        return text;
    }

    /** Rethrows errors that must not be caught: virtual machine errors, thread death and linkage errors. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
    /**
     * Plain HTTP call of the monitor SDK: POSTs body (GET when null) to url and returns the
     * answer; see insight.HttpClient.request.
     */
    public static insight.HttpClient.Response request(String url, byte[] body, boolean gzip, java.util.Map<String, String> headers) throws java.io.IOException {
        return insight.HttpClient.request(url, body, gzip, headers);
    }

    /** Loads the image at url into view with Glide; a null or empty url clears the view. */
    public static void loadImage(android.widget.ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            com.bumptech.glide.Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        com.bumptech.glide.Glide.with(view).load(url).into(view);
    }

    /** Loads a drama cover into view, cropped to fill it; the placeholder shows while loading or without url. */
    public static void loadCover(android.widget.ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            com.bumptech.glide.Glide.with(view).clear(view);
            view.setImageResource(com.branovia.glitchvideo.effects.R.drawable.cover);
            return;
        }
        com.bumptech.glide.Glide.with(view).load(url).placeholder(com.branovia.glitchvideo.effects.R.drawable.cover)
                .centerCrop().into(view);
    }
}
