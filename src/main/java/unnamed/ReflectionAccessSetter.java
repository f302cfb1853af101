/*
 * Makes any reflected field, method or constructor accessible by calling setAccessible(true).
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessSetter extends ReflectionAccessor
{
    @Override public void makeAccessible(final AccessibleObject ao) { ao.setAccessible(true); }
}
