/*
 * Factory whose get() returns the DefaultConfig taken from its provider, after a not-null check.
 */
package unnamed;

/**
 * Provides the DefaultConfig, which is a ConfigWrapper.
 */
public final class ConfigWrapperFactory implements InstanceFactory {
    public final BindingProvider<DefaultConfig> configProvider;

    public ConfigWrapperFactory(ConfigModule module, BindingProvider<DefaultConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        DefaultConfig config = this.configProvider.get();
        // A null config fails this check with the @Provides message instead of being returned.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
