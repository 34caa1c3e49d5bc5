package model;

import org.json.JSONObject;

/**
 * Settings the analytics server sent.
 */
public final class Settings {
    public final JSONObject json;

    public Settings(JSONObject json) {
        this.json = json;
    }
}
