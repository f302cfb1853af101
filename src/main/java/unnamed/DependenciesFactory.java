package unnamed;

public final class DependenciesFactory implements InstanceFactory {
    public final InstanceProvider<SourceExtra> sourceExtraProvider;

    public final InstanceProvider<SecondarySource> secondarySourceProvider;

    public DependenciesFactory(InstanceProvider<SourceExtra> target, InstanceProvider<SecondarySource> sourceFactory) {
        sourceExtraProvider = target;
        secondarySourceProvider = sourceFactory;
    }

    @Override
    public final Object get() {
        return new Dependencies(sourceExtraProvider.get(), secondarySourceProvider.get());
    }

}
