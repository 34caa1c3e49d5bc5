package header;

import org.json.JSONObject;

/**
 * The common header of the log zips.
 */
public final class HeaderHolder {
    public final JSONObject header;

    public HeaderHolder(JSONObject header) {
        this.header = header;
    }
}
