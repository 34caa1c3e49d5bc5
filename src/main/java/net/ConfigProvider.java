package net;

import org.json.JSONObject;

/** Receives the settings the server sends. */
public interface ConfigProvider {
    void update(JSONObject object);
}
