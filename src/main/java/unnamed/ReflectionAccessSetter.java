package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessSetter extends AccessSetter
{
    /**
     * Turns off Java access checks so private members can be read or written.
     */
    @Override public void makeAccessible(final AccessibleObject ao) { ao.setAccessible(true); }
}
