/*
 * Three callbacks, each handed one JSONObject, with no default implementations.
 */
package app.events;

import org.json.JSONObject;

public interface JsonCallback {

    void onFirst(JSONObject attribution);

    void onSecond(JSONObject deeplink);

    void onThird(JSONObject extra);
}
