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
        // Both dependencies are taken fresh from their providers on each get(), and the result is
        // cast to Binding.
        ServiceRegistry binderServiceRegistry = this.registryProvider.get();
        Executor executor = this.executorProvider.get();
        Binding binding = (Binding) BindingHelpers.bind(binderServiceRegistry, executor, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }

    public ExecutorFactory(BindingProvider<ServiceRegistry> registryProvider, BindingProvider<Executor> executorProvider) {
        this.registryProvider = registryProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(BindingProvider<ServiceRegistry> registryProvider, BindingProvider<Executor> executorProvider) {
        return new ExecutorFactory(registryProvider, executorProvider);
    }
}
