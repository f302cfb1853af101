/*
 * Request type with a nested config that carries a request key, a Bundle of extras and a build
 * method.
 */
package unnamed;

import android.os.Bundle;

public class LoaderRequest {
    public static class LoaderConfig {
        public RequestKey requestKey;
        public Bundle loaderExtra;

        public LoaderRequest build() {
            return null;
        }
    }
}
