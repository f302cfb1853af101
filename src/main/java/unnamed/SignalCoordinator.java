package unnamed;

import android.content.Context;

public class SignalCoordinator {
    public final SignalCollector collector;
    public final SignalProcessor processor;
    public final SignalStore store;
    public final EventSource eventSource;
    public final TaskScheduler scheduler;
    public final Context context;
    public final SourceExtra sourceExtra;
    public final ConfigHolder configHolder;
    public final SourceKey2 sourceKey;

    public SignalCoordinator(SignalCollector collector, SignalProcessor processor, SignalStore store, EventSource eventSource, TaskScheduler scheduler, Context context,
                             SourceExtra sourceExtra, ConfigHolder configHolder, SourceKey2 sourceKey) {
        this.collector = collector;
        this.processor = processor;
        this.store = store;
        this.eventSource = eventSource;
        this.scheduler = scheduler;
        this.context = context;
        this.sourceExtra = sourceExtra;
        this.configHolder = configHolder;
        this.sourceKey = sourceKey;
    }
}
