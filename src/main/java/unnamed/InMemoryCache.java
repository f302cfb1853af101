/*
 * Declares an empty class that implements the Cache interface and adds no members.
 */
package unnamed;

public class InMemoryCache implements Cache {
}
