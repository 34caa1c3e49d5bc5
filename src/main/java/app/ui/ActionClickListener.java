/*
 * Click handler whose action code, fixed at construction, picks the response: code 0 shows a
 * screen through Navigator, and any other code ends the process with System.exit(0).
 */
package app.ui;

import android.view.View;

import app.crypto.StringDecoder;
import app.navigation.Navigator;

public final class ActionClickListener
        implements View.OnClickListener {

    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Navigator.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                // System.exit does not return normally, so nothing after it runs in practice.
                System.exit(0);
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
