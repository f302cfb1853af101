package unnamed;

import android.os.Bundle;

public abstract class BaseLoaderFactory<T> {
    public abstract LoaderHandle<T> createLoader(SourceKey2 requestKey, Bundle loaderExtra);
}
