/*
 * Takes one result object through set, handled as each implementation decides.
 */
package unnamed;

public interface ResultSlot {
    void set(Object result);
}
