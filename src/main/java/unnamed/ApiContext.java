/*
 * Holds a Context in one public field; BaseRequest's constructor takes one.
 */
package unnamed;

import android.content.Context;

public class ApiContext {
    public Context context;
}
