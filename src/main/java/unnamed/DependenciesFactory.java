/*
 * Factory that builds a new Dependencies object on every get(), taking a SourceExtra and a
 * SecondarySource from its two providers at call time. It has no static create() method, so
 * callers use the constructor.
 */
package unnamed;

public final class DependenciesFactory implements InstanceFactory {
    public final InstanceProvider<SourceExtra> sourceExtraProvider;

    public final InstanceProvider<SecondarySource> secondarySourceProvider;

    public DependenciesFactory(InstanceProvider<SourceExtra> sourceExtraProvider, InstanceProvider<SecondarySource> secondarySourceProvider) {
        this.sourceExtraProvider = sourceExtraProvider;
        this.secondarySourceProvider = secondarySourceProvider;
    }

    @Override
    public final Object get() {
        return new Dependencies(sourceExtraProvider.get(), secondarySourceProvider.get());
    }

}
