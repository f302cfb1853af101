/*
 * Creates loader handles on demand. For each request it writes the key and extras into one shared
 * config, builds a request from it, and hands that request and the listener to a fresh component
 * builder from the host.
 */
package unnamed;

import android.os.Bundle;

public final class RequestLoaderFactory extends BaseLoaderFactory<EventHandler> {

    public final ComponentHost host;
    public final LoaderRequest.LoaderConfig loaderConfig;
    public final ResultListener listener;

    public RequestLoaderFactory(ComponentHost host, LoaderRequest.LoaderConfig loaderConfig, ResultListener listener) {
        this.host = host;
        this.loaderConfig = loaderConfig;
        this.listener = listener;
    }

    @Override
    public final LoaderHandle<EventHandler> createLoader(RequestKey requestKey, Bundle loaderExtra) {
        LoaderComponentBuilder builder = host.loaderComponentBuilder();
        LoaderRequest.LoaderConfig config = this.loaderConfig;
        // Mutates the shared config in place, so each call overwrites the previous call's key and
        // extras before building.
        config.requestKey = requestKey;
        config.loaderExtra = loaderExtra;
        builder.request = config.build();
        builder.setListener(listener);
        return builder.build().loader();
    }
}
