/*
 * Three playback notifications, each of which may throw RemoteException to its caller.
 */
package unnamed;

import android.os.RemoteException;

public interface VideoControl {
    void onVideoStart() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;
}
