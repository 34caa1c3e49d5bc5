package idclient;

import android.content.Context;

/** The app asking a vendor service for its identifier. */
public final class IdClient {
    public final Context context;

    public IdClient(Context context) {
        this.context = context;
    }
}
