/*
 * Maps one input to an output and may throw any checked exception.
 */
package unnamed;

public interface ResultTransform {
    Object apply(Object input) throws Exception;
}
