/*
 * Adapts the drama SDK's drama-loading callback to function objects. Errors reach an optional
 * two-argument error action, and results reach the success action as the drama list plus the SDK's
 * extra map.
 */
package app.drama;

import app.crypto.StringDecoder;

import app.init.Constants;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import loader.LoadErrorHandler;

public final class DramaLoadCallback implements IDPWidgetFactory.DramaCallback {

    public final Function2 errorAction;
    public final Function2 successAction;

    public DramaLoadCallback(LoadErrorHandler errorAction,
                             Function2 successAction) {
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    @Override
    public void onError(int code, String msg) {
        new StringBuilder("").append(code).append(".{").append(msg).append("}");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int logLevel = Constants.logLevel;
        if (errorAction != null) {
            // Receives the raw code and message, not the formatted text.
            errorAction.invoke(code, msg);
        }
    }

    @Override
    public void onSuccess(List dramaList, Map extra) {
        // The success action must be non-null.
        successAction.invoke(dramaList, extra);
    }
}
