/*
 * Declares an empty interface, the cache input of MediaPresenter.
 */
package unnamed;

public interface MediaCache {
}
