/*
 * On each get call, asks the provider for a Source and wraps it in a new SourceWrapper with
 * Constants.DEFAULT_OPTION.
 */
package unnamed;

public final class ProviderFactory implements Factory {
  public final Provider<Source> provider;

  public ProviderFactory(Provider<Source> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Source source = provider.get();
    SourceWrapper wrapper = new SourceWrapper<>(source, Constants.DEFAULT_OPTION);
    // The wrapper was just constructed with new, so this null check never fires.
    Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
