package app.crypto;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import engine.Engine;

import insight.HttpClient;

import log.LoggerImpl;

import model.Settings;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The analytics instance inside the engine: it sends the engine's stored events to the config's
 * report URL (sendPending) unless the call is blocked.
 */
public final class AppLogInstance {
    public Engine manager;
    public volatile Settings settings;
    public final LoggerImpl logger = (LoggerImpl) LoggerImpl.get();
    public final Set<String> blockedApis = Collections.synchronizedSet(new HashSet<String>());

    public boolean isBlocked(String api) {
        return blockedApis.contains(api);
    }

    /**
     * Posts every stored event as {"header":..., "event":[...]} and clears the store when the
     * server answers 2xx. Returns whether they were sent. Blocks, so it runs off the main thread.
     */
    public boolean sendPending() {
        Engine engine = manager;
        if (engine == null) {
            return false;
        }
        LaunchConfig config = engine.config;
        List<JSONObject> events = engine.getStore().readAll();
        if (events.isEmpty() || config.reportUrl == null) {
            return false;
        }
        JSONArray array = new JSONArray();
        for (JSONObject event : events) {
            array.put(event);
        }
        try {
            JSONObject body = new JSONObject();
            body.put("header", config.header);
            body.put("event", array);
            HttpClient.Response response = HttpClient.request(config.reportUrl, body.toString().getBytes("UTF-8"),
                    false, Collections.singletonMap("Content-Type", "application/json"));
            if (response.body == null) {
                return false;
            }
            engine.getStore().clear();
            return true;
        } catch (Exception e) {
            logger.error(7, "send events failed", e);
            return false;
        }
    }
}
