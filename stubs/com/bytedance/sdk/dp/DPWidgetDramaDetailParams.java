// Stand-in for the drama SDK's player request (com.bytedance.sdk.dp.DPWidgetDramaDetailParams).
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {
    public DPDramaDetailConfig detailConfig;
    public long id;
    public int index = 1;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }
}
