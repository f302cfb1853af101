// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.common.DeliveryMechanism (not available here).
package io.fabric.sdk.android.services.common;

public enum DeliveryMechanism {
    DEVELOPER(1),
    APP_STORE(4);

    public final int id;

    DeliveryMechanism(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An app with an installer came from a store; one without was installed by its developer.
     */
    public static DeliveryMechanism determineFrom(String installerPackageName) {
        return installerPackageName == null ? DEVELOPER : APP_STORE;
    }
}
