package unnamed;

/**
 * A shared Provider whose get returns the boxed Integer 3.
 */
public final class ConstantSupplier implements Provider {
  public static final ConstantSupplier INSTANCE = new ConstantSupplier();

  @Override
  public final Object get() {
    return 3;
  }
}
