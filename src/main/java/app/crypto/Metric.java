package app.crypto;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A metric the monitor records: category, name and value, plus any extra fields the metric adds
 * to its JSON. One set of getter names for every metric role.
 */
public interface Metric {
    String getCategory();

    String getName();

    Object getValue();

    int getPriority();

    List getTags();

    /**
     * Adds the metric's own fields; none by default.
     */
    default void attachTo(JSONObject json) throws JSONException {
    }

    default JSONObject toJson() {
        return JsonHelper.toJson(this);
    }
}
