/*
 * Holds the module and a Lazy executor. get builds the listener from the module, pairs it with the
 * executor in a Binding, and returns the pair through the raw Provider type, so callers receive
 * Object.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Provider that pairs a listener built from the module with an executor; every get() returns a new
 * pair.
 */
public final class ModuleListenerProvider implements Provider {
    public final ListenerModule module;
    public final Lazy<Executor> executorProvider;

    public ModuleListenerProvider(ListenerModule module, Lazy<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The lazy executor is read only here, on each get().
        Executor executor = this.executorProvider.get();
        Binding listenerPair = new Binding<>(new ModuleListener(module), executor);
        // A new expression never yields null, so this check always passes here.
        Preconditions.checkNotNull(listenerPair, "Cannot return null from a non-@Nullable @Provides method");
        return listenerPair;
    }

    public static ModuleListenerProvider create(ListenerModule module, Lazy<Executor> executorProvider) {
        return new ModuleListenerProvider(module, executorProvider);
    }
}
