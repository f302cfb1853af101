/*
 * Receiver of permission results, split into lists of granted and denied names under the same
 * request code.
 */
package unnamed;

import java.util.List;

/**
 * Told which of the requested permissions were granted and which denied, under the request code.
 */
public interface PermissionCallbacks {
    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
