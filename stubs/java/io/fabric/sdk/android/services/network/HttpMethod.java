// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.network.HttpMethod (not available here).
package io.fabric.sdk.android.services.network;

public enum HttpMethod {
    /**
     * Only PUT exists here, while Fabric's enum also has GET, POST and DELETE.
     */
    PUT
}
