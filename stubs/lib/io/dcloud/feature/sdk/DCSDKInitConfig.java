package io.dcloud.feature.sdk;

/** Stand-in for the uni-app SDK's DCSDKInitConfig: whether mini programs get a capsule close button and may run on in the background. */
public class DCSDKInitConfig {
    final boolean capsule;
    final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        enableBackground = builder.enableBackground;
    }

    public static class Builder {
        private boolean capsule = true;
        private boolean enableBackground = true;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setCapsuleButtonStyle(DCUniMPCapsuleButtonStyle style) {
            return this;
        }

        /** When false, leaving a mini program closes it. */
        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
