package analytics;

import org.json.JSONObject;

/** Builds the debug information shown in the debug panel. */
public interface DevtoolsSource {
    JSONObject buildDebugInfo();
}
