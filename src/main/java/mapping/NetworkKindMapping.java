package mapping;

import network.NetworkKind;

/**
 * NetworkKind ordinal to the label case of JsonHelper.getNetworkType: 1 wifi, 2 2g, 3 3g, 4 4g,
 * 5 mobile, 6 5g, 0 none.
 */
public final class NetworkKindMapping {
    public static final int[] ordinalMap = new int[NetworkKind.values().length];

    static {
        ordinalMap[NetworkKind.WIFI.ordinal()] = 1;
        ordinalMap[NetworkKind.MOBILE_2G.ordinal()] = 2;
        ordinalMap[NetworkKind.MOBILE_3G.ordinal()] = 3;
        ordinalMap[NetworkKind.MOBILE_4G.ordinal()] = 4;
        ordinalMap[NetworkKind.MOBILE.ordinal()] = 5;
        ordinalMap[NetworkKind.MOBILE_5G.ordinal()] = 6;
    }

    private NetworkKindMapping() {
    }
}
