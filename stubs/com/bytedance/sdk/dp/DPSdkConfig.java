// Stand-in for the drama SDK's start-up settings (com.bytedance.sdk.dp.DPSdkConfig).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    public final boolean debug;
    /** How long the stand-in player takes to play one episode. */
    public final long episodeMillis;

    DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.episodeMillis = builder.episodeMillis;
    }

    public static final class Builder {
        boolean debug;
        long episodeMillis = 15_000L;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder episodeMillis(long millis) {
            this.episodeMillis = millis;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
