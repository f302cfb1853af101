/*
 * Factory that builds a SignalCoordinator from nine providers: collector, processor, store, event
 * source, scheduler, Context, source extra, config holder and request key. Each get() asks every
 * provider again and creates a new coordinator, so any sharing of instances depends on the
 * providers themselves. Fields are declared in the same order as they are passed to the
 * coordinator.
 */
package unnamed;

import android.content.Context;

public final class SignalCoordinatorFactory implements InstanceFactory {
    public final BindingProvider<SignalCollector> signalCollectorProvider;
    public final BindingProvider<SignalProcessor> signalProcessorProvider;
    public final BindingProvider<SignalStore> signalStoreProvider;
    public final BindingProvider<EventSource> eventSourceProvider;
    public final BindingProvider<TaskScheduler> schedulerProvider;
    public final BindingProvider<Context> contextProvider;
    public final BindingProvider<SourceExtra> sourceExtraProvider;
    public final BindingProvider<ConfigHolder> configHolderProvider;
    public final BindingProvider<RequestKey> sourceKeyProvider;

    /**
     * Only stores the providers; nothing is fetched until get(), so the dependencies can be
     * created later than this factory.
     */
    public SignalCoordinatorFactory(BindingProvider<SignalCollector> signalCollectorProvider, BindingProvider<SignalProcessor> signalProcessorProvider, BindingProvider<SignalStore> signalStoreProvider, BindingProvider<EventSource> eventSourceProvider, BindingProvider<TaskScheduler> schedulerProvider, BindingProvider<Context> contextProvider,
                    BindingProvider<SourceExtra> sourceExtraProvider, BindingProvider<ConfigHolder> configHolderProvider, BindingProvider<RequestKey> sourceKeyProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
        this.signalProcessorProvider = signalProcessorProvider;
        this.signalStoreProvider = signalStoreProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.sourceExtraProvider = sourceExtraProvider;
        this.configHolderProvider = configHolderProvider;
        this.sourceKeyProvider = sourceKeyProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so the providers are called in this order,
        // each exactly once per get().
        return new SignalCoordinator(this.signalCollectorProvider.get(), this.signalProcessorProvider.get(), this.signalStoreProvider.get(), this.eventSourceProvider.get(), this.schedulerProvider.get(), this.contextProvider.get(), this.sourceExtraProvider.get(), this.configHolderProvider.get(), this.sourceKeyProvider.get());
    }
}
