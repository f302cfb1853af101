/*
 * Deferred action that, when run, passes the context, the holder's current config, the extra as
 * text and the request key to AdRuntime.instance.reporter.
 */
package unnamed;

import android.content.Context;

public final class StartupTask implements PendingAction {
    public final Context context;
    public final ConfigHolder configHolder;
    public final SourceExtra sourceExtra;
    public final RequestKey sourceKey;


    @Override
    public final void run() {
        // The holder fields are read at run time, so changes made after construction are reported;
        // extra must be non-null here, since toString is called on it.
        AdRuntime.instance.reporter.report(this.context, this.configHolder.config, this.sourceExtra.extra.toString(), this.sourceKey.key);
    }

    public StartupTask(Context context, ConfigHolder configHolder, SourceExtra sourceExtra, RequestKey sourceKey) {
        this.context = context;
        this.configHolder = configHolder;
        this.sourceExtra = sourceExtra;
        this.sourceKey = sourceKey;
    }
}
