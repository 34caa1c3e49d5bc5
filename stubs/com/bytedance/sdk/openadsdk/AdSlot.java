// Stand-in for the ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    /**
     * This stub has public fields; the real AdSlot exposes these through getters such as
     * getCodeId.
     */
    public final String codeId;
    public final TTAdLoadType loadType;
    public final int orientation;
    public final MediationAdSlot mediationAdSlot;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.loadType = builder.loadType;
        this.orientation = builder.orientation;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    public static final class Builder {
        String codeId;
        TTAdLoadType loadType = TTAdLoadType.UNKNOWN;
        int orientation;
        MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            this.loadType = type;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
