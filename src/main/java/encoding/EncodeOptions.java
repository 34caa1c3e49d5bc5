package encoding;

import java.util.HashMap;
import java.util.Map;

/** Options an encoder may read; empty unless set. */
public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
