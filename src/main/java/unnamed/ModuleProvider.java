/*
 * On each get, takes the environment, creator and request source from their lazy holders. The
 * creator then builds an instance from the environment and the source's settings. That instance
 * goes through Preconditions.checkNotNull with the provider's message before it is returned.
 */
package unnamed;

public final class ModuleProvider implements Provider
{
    public final Lazy<Environment> environmentProvider;
    public final Lazy<InstanceCreator> factoryProvider;
    public final Lazy<RequestSource> sourceProvider;

    public ModuleProvider(final Lazy<Environment> environmentProvider,
                          final Lazy<InstanceCreator> factoryProvider,
                          final Lazy<RequestSource> sourceProvider)
    {
        this.environmentProvider = environmentProvider;
        this.factoryProvider = factoryProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get()
    {
        final Environment environment = environmentProvider.get();
        final Instance instance = factoryProvider.get().create(environment, sourceProvider.get().settings);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
