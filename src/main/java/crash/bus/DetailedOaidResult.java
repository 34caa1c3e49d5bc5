package crash.bus;

import java.util.Map;

/**
 * An OaidResult with the source's extra values, kept by the fetcher.
 */
public class DetailedOaidResult extends OaidResult {
    public Map<String, String> extras;

    public DetailedOaidResult() {
    }

    public DetailedOaidResult(String id, Boolean limited, Map<String, String> extras) {
        super(id, limited);
        this.extras = extras;
    }
}
