/*
 * Method annotation kept at runtime, so the marked method can be found by reflection while the app
 * runs; value holds the request code.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method to run once every permission of the request code in value is
 * granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCallbackMethod {
    int value();
}
