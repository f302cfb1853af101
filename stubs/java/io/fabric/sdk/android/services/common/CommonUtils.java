// Stand-in for the Fabric SDK class io.fabric.sdk.android.services.common.CommonUtils (not available here).
package io.fabric.sdk.android.services.common;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommonUtils {
    /**
     * The hash of the app icon, or null when there is none; no icon hash is made here, so null.
     */
    public static String Za(Context context) {
        return null;
    }

    /**
     * The build id from the string resource io.fabric.android.build_id, or null without one.
     */
    public static String gb(Context context) {
        int id = context.getResources().getIdentifier("io.fabric.android.build_id", "string", context.getPackageName());
        return id == 0 ? null : context.getResources().getString(id);
    }

    /**
     * An instance id from the given ids: the SHA-1 hex of the non-null ids sorted and joined, or
     * null when all are null.
     */
    public static String c(String... ids) {
        List<String> parts = new ArrayList<>();
        for (String id : ids) {
            if (id != null) {
                parts.add(id.replace("-", "").toLowerCase());
            }
        }
        if (parts.isEmpty()) {
            return null;
        }
        Collections.sort(parts);
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
