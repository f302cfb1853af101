/*
 * A Provider that builds a new ContextHolder on each request from a Context supplied lazily.
 */
package unnamed;

import android.content.Context;

public final class ContextHolderFactory implements Provider {
  /**
   * Not resolved at construction; get() asks it for the Context each time a holder is built.
   */
  public final Lazy<Context> contextProvider;

  public ContextHolderFactory(Lazy<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static ContextHolderFactory create(Lazy<Context> contextProvider) {
      return new ContextHolderFactory(contextProvider);
  }

  /**
   * Each call returns a new ContextHolder and resolves the lazy Context again.
   */
  @Override
  public final Object get() {
    return new ContextHolder(contextProvider.get());
  }
}
