package io.dcloud.feature.sdk;

/** Stand-in for the uni-app SDK's DCUniMPCapsuleButtonStyle: the capsule (close) button's look; default look only. */
public class DCUniMPCapsuleButtonStyle {
}
