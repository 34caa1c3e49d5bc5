// Stand-in for the ad SDK's mediation settings (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    public final String rewardName;
    public final int rewardAmount;

    MediationAdSlot(Builder builder) {
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
    }

    public static final class Builder {
        String rewardName = "";
        int rewardAmount;

        public Builder setRewardName(String name) {
            this.rewardName = name == null ? "" : name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
