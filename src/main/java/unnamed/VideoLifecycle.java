/*
 * Final holder whose only member is the nested listener base below, which subclasses override
 * selectively.
 */
package unnamed;

public final class VideoLifecycle {
    /**
     * Ad video callbacks; each does nothing unless overridden.
     */
    public abstract static class AdListenerStub {
        public void onVideoStart() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}
