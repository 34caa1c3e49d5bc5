/*
 * Builds a {type, info} object for one debug panel. Panels that are not a ProcessorFactory get
 * type 0. If anything throws, the object is returned half-filled.
 */
package analytics;

import org.json.JSONObject;

/** Wraps a panel's debug values with the panel's type. */
public final class DebugInfoCollector {
    public static JSONObject collect(DevtoolsPanel panel) {
        JSONObject result = new JSONObject();
        try {
            result.put("type", panel instanceof app.helper.ProcessorFactory ? ((app.helper.ProcessorFactory) panel).type : 0);
            result.put("info", panel.getDebugInfo());
        } catch (Throwable ignored) {
        }
        return result;
    }
}
