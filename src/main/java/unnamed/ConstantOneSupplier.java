/*
 * Shared provider whose get always returns the boxed integer 1.
 */
package unnamed;

public final class ConstantOneSupplier implements Provider
{
    public static final ConstantOneSupplier INSTANCE = new ConstantOneSupplier();

    @Override
    public final Object get() { return 1; }
}
