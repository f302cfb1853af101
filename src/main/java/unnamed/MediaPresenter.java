/*
 * Presenter built from a Context together with content, cache and tracker collaborators.
 */
package unnamed;

import android.content.Context;

public class MediaPresenter {
    public MediaPresenter(Context context, MediaContent content, MediaCache cache, MediaTracker tracker) {
    }
}
