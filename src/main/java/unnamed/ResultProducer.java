/*
 * Empty interface; an implementing class needs to provide no methods.
 */
package unnamed;

public interface ResultProducer {
}
