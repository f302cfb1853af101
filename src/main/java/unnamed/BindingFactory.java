/*
 * Factory whose get() takes a fresh BindingSource and Executor from its two providers and passes
 * them to BindingHelpers.bind, along with a message about null returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BindingFactory implements InstanceFactory {

  public final InstanceProvider<BindingSource> sourceProvider;

  public final InstanceProvider<Executor> executorProvider;

  public BindingFactory(InstanceProvider<BindingSource> getSource, InstanceProvider<Executor> provideBackgroundExecutor) {
    sourceProvider = getSource;
    executorProvider = provideBackgroundExecutor;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so nothing is cached here.
    return BindingHelpers.bind(sourceProvider.get(), executorProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingFactory create(InstanceProvider<BindingSource> getSource,
      InstanceProvider<Executor> provideBackgroundExecutor) {
    return new BindingFactory(getSource, provideBackgroundExecutor);
  }
}
