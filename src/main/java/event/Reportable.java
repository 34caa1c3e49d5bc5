package event;

import org.json.JSONObject;

/**
 * Takes a finished report JSON.
 */
public interface Reportable {
    void send(JSONObject json);
}
