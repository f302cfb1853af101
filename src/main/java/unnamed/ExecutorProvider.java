/*
 * On each get, supplies what BindingHelpers.bind builds from a service factory and an executor.
 * Both are pulled from their lazy holders at that moment, not at construction. The static create
 * method only forwards to the constructor, so both ways give the same provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider
{
    public final Lazy<ServiceFactory> serviceFactoryProvider;
    public final Lazy<Executor> executorProvider;

    public ExecutorProvider(final ServiceModule module,
                            final Lazy<ServiceFactory> serviceFactoryProvider,
                            final Lazy<Executor> executorProvider)
    {
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorProvider create(final ServiceModule module,
                                          final Lazy<ServiceFactory> serviceFactoryProvider,
                                          final Lazy<Executor> executorProvider)
    {
        return new ExecutorProvider(module, serviceFactoryProvider, executorProvider);
    }

    @Override
    public final Object get()
    {
        return BindingHelpers.bind(serviceFactoryProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
