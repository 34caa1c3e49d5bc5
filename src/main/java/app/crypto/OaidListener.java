package app.crypto;

import java.util.Map;

/**
 * Told the OAID values once OaidManager has loaded them.
 */
public interface OaidListener {
    void onOaidLoaded(Map<String, String> oaidMap);
}
