package analytics;

import org.json.JSONObject;

/** A debug panel section: its current values. */
public interface DevtoolsPanel {
    JSONObject getDebugInfo();
}
