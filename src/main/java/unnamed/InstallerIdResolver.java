/*
 * Declares a resolver whose getValue takes an Android Context and yields a String.
 */
package unnamed;

import android.content.Context;

public class InstallerIdResolver {
    public String getValue(Context context) {
        return null;
    }
}
