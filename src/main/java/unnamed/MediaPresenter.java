package unnamed;

import android.content.Context;

public class MediaPresenter {
    public final Context context;
    public final MediaContent content;
    public final MediaCache cache;
    public final MediaTracker tracker;

    public MediaPresenter(Context context, MediaContent content, MediaCache cache, MediaTracker tracker) {
        this.context = context;
        this.content = content;
        this.cache = cache;
        this.tracker = tracker;
    }
}
