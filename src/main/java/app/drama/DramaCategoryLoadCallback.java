/*
 * Adapts the drama SDK's category-loading callback to two function objects. Failures go to an
 * optional two-argument error action, and the loaded category list goes to a one-argument success
 * action.
 */
package app.drama;

import app.crypto.ResultDispatcher;
import app.crypto.StringDecoder;

import app.init.Constants;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import loader.LoadErrorHandler;

public final class DramaCategoryLoadCallback implements IDPWidgetFactory.DramaCategoryCallback {

    public final Function2 errorAction;
    public final Function1 successAction;

    public DramaCategoryLoadCallback(LoadErrorHandler errorAction,
                                     ResultDispatcher successAction) {
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    @Override
    public void onError(int code, String msg) {
        // Code 3 with message timeout would be formatted as 3.{timeout}.
        new StringBuilder("").append(code).append(".{").append(msg).append("}");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int logLevel = Constants.logLevel;
        if (errorAction != null) {
            errorAction.invoke(code, msg);
        }
    }

    @Override
    public void onSuccess(List categories) {
        // There is no null check here, so a success action must always be supplied.
        successAction.invoke(categories);
    }
}
