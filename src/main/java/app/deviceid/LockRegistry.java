package app.deviceid;

import java.util.concurrent.ConcurrentHashMap;

/** Lock objects of the crash directories being written, by directory name. */
public final class LockRegistry {
    private static final LockRegistry INSTANCE = new LockRegistry();

    public final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    public static LockRegistry getInstance() {
        return INSTANCE;
    }
}
