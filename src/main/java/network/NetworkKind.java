package network;

/**
 * Connection kinds, with the codes JsonHelper.getNetworkType works out.
 */
public enum NetworkKind {
    UNKNOWN(0),
    NONE(1),
    MOBILE(2),
    MOBILE_2G(3),
    MOBILE_3G(4),
    WIFI(5),
    MOBILE_4G(6),
    MOBILE_5G(7);

    public final int code;

    NetworkKind(int code) {
        this.code = code;
    }
}
