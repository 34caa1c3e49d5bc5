package header;

import org.json.JSONObject;

/**
 * The per-record part of a log zip's header.
 */
public final class HeaderInfo {
    public final JSONObject info;

    public HeaderInfo(JSONObject info) {
        this.info = info;
    }
}
