/*
 * Hands out a VideoControl; even obtaining it may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface VideoControllerHolder {
    VideoControl getVideoControl() throws RemoteException;
}
