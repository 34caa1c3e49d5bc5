package settings;

import model.Settings;

/**
 * The analytics settings currently in effect, null before any arrived.
 */
public final class SettingsHolder {
    public static volatile Settings current;

    private SettingsHolder() {
    }
}
