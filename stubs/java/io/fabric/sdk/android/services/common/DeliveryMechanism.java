// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.common.DeliveryMechanism (not available here).
package io.fabric.sdk.android.services.common;

public enum DeliveryMechanism {
    ;

    public int getId() {
        return 0;
    }

    public static DeliveryMechanism determineFrom(String installerPackageName) {
        // Always null here, whereas Fabric's version always returns a constant chosen from the
        // installer name.
        return null;
    }
}
