package network;

/**
 * Maps the connection code worked out by JsonHelper.getNetworkType to a NetworkKind ordinal.
 */
public final class NetworkMapper {
    private NetworkMapper() {
    }

    public static int toNetworkKind(int code) {
        for (NetworkKind kind : NetworkKind.values()) {
            if (kind.code == code) {
                return kind.ordinal();
            }
        }
        return NetworkKind.UNKNOWN.ordinal();
    }
}
