package app.crypto;

import java.util.Collections;
import java.util.List;

/**
 * Start-up flag of the device-id provider and the (empty) list of components it depends on.
 */
public final class StartupState {
    public static volatile boolean started;

    public static List dependencies() {
        return Collections.emptyList();
    }
}
