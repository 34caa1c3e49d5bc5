package loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.deviceid.IdentifierHelper;

import java.io.IOException;
import java.util.List;

/**
 * Loads Android resources. With an opener (an IdentifierHelper) the model is an Integer resource
 * id, opened as the opener's kind says. With a delegate the model is an android.resource Uri,
 * turned into the resource id the delegate loads.
 */
public final class ContextModelLoader implements Loader {
    public final Context context;
    public final ResourceOpener opener;
    public final Loader delegate;

    public ContextModelLoader(Context context, ResourceOpener opener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.opener = opener;
        this.delegate = null;
    }

    public ContextModelLoader(Context context, Loader delegate) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.opener = null;
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object model) {
        if (delegate == null) {
            return model instanceof Integer;
        }
        return model instanceof Uri && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme())
                && context.getPackageName().equals(((Uri) model).getAuthority());
    }

    @Override
    public Object load(Object model) throws IOException {
        if (delegate != null) {
            return delegate.load(resourceId((Uri) model));
        }
        int id = (Integer) model;
        int kind = opener instanceof IdentifierHelper ? ((IdentifierHelper) opener).kind : 2;
        try {
            switch (kind) {
                case 3:
                    return context.getResources().openRawResourceFd(id);
                case 4:
                    return context.getResources().getDrawable(id, context.getTheme());
                default:
                    return context.getResources().openRawResource(id);
            }
        } catch (RuntimeException e) {
            throw new IOException("Cannot open resource " + id, e);
        }
    }

    /** android.resource://pkg/id or android.resource://pkg/type/name. */
    private Integer resourceId(Uri uri) throws IOException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new IOException("Bad resource uri " + uri, e);
            }
        }
        if (segments.size() == 2) {
            int id = context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
            if (id != 0) {
                return id;
            }
        }
        throw new IOException("Bad resource uri " + uri);
    }
}
