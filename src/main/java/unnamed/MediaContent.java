/*
 * Interface that gives access to a VideoControllerHolder and is passed into each MediaPresenter.
 */
package unnamed;

public interface MediaContent {
    VideoControllerHolder getVideoController();
}
