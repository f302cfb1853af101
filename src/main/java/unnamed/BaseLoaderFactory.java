/*
 * Abstract factory: builds a LoaderHandle of T from a RequestKey and a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseLoaderFactory<T> {
    public abstract LoaderHandle<T> createLoader(RequestKey requestKey, Bundle loaderExtra);
}
