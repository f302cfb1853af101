package unnamed;

import java.util.concurrent.Executor;

/**
 * Supplies the Binding that BindingHelpers.bind builds from a registry and an executor.
 */
public final class ExecutorFactory implements InstanceFactory {
    public final BindingProvider<ServiceRegistry> registryProvider;
    public final BindingProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        // Both dependencies are taken fresh from their providers on each get().
        return BindingHelpers.bind(this.registryProvider.get(), this.executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ExecutorFactory(BindingProvider<ServiceRegistry> registryProvider, BindingProvider<Executor> executorProvider) {
        this.registryProvider = registryProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(BindingProvider<ServiceRegistry> registryProvider, BindingProvider<Executor> executorProvider) {
        return new ExecutorFactory(registryProvider, executorProvider);
    }
}
