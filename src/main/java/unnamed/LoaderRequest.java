package unnamed;

import android.os.Bundle;

public class LoaderRequest {
    public final SourceKey2 requestKey;
    public final Bundle loaderExtra;

    public LoaderRequest(LoaderConfig config) {
        this.requestKey = config.requestKey;
        this.loaderExtra = config.loaderExtra;
    }

    public static class LoaderConfig {
        public SourceKey2 requestKey;
        public Bundle loaderExtra;

        public LoaderRequest build() {
            return new LoaderRequest(this);
        }
    }
}
