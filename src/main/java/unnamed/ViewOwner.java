/*
 * Holds one mutable ResultProducer reference, which is null until something assigns it.
 */
package unnamed;

public class ViewOwner {
    public ResultProducer producer;
}
