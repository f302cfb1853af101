/*
 * Declares an empty interface, the tracker input of MediaPresenter.
 */
package unnamed;

public interface MediaTracker {
}
