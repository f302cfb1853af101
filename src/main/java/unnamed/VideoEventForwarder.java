/*
 * Receives video pause, start and end events and forwards each one to the VideoControl obtained
 * from the wrapped MediaContent. The controller is looked up again on every event, so one that
 * appears later is picked up. When no controller is available, the event is dropped without
 * notice. A RemoteException while forwarding is logged and not rethrown, so one failed event does
 * not stop later ones.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoEventForwarder extends VideoLifecycle.AdListenerStub {
    public final MediaContent mediaView;

    public VideoEventForwarder(MediaContent mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Returns null both when the content has no controller holder and when fetching the control
     * throws RemoteException, so callers cannot tell the two cases apart.
     */
    public static VideoControl videoControllerOf(MediaContent content) {
        VideoControllerHolder videoController = content.getVideoController();
        if (videoController == null) {
            return null;
        }
        try {
            return videoController.getVideoControl();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoPause() {
        VideoControl controller = videoControllerOf(mediaView);
        if (controller == null) {
            return;
        }
        try {
            controller.onVideoPause();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        VideoControl controller = videoControllerOf(mediaView);
        if (controller == null) {
            return;
        }
        try {
            controller.onVideoStart();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoEnd() {
        VideoControl controller = videoControllerOf(mediaView);
        if (controller == null) {
            return;
        }
        try {
            controller.onVideoEnd();
        } catch (RemoteException e) {
            Preconditions.logError("Unable to call onVideoEnd()", e);
        }
    }
}
