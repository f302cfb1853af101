/*
 * Declares an empty class that implements the Store interface and adds no members.
 */
package unnamed;

public class InMemoryStore implements Store {
}
