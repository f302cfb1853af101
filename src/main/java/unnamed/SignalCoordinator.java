/*
 * Built from a collector, processor, store, event source, scheduler, context, extras, config
 * holder and a request key.
 */
package unnamed;

import android.content.Context;

public class SignalCoordinator {
    public SignalCoordinator(SignalCollector collector, SignalProcessor processor, SignalStore store, EventSource eventSource, TaskScheduler scheduler, Context context,
                             SourceExtra sourceExtra, ConfigHolder configHolder, RequestKey sourceKey) {
    }
}
