/*
 * Static helpers used across the app: reading and writing preferences, checking permissions,
 * building server error texts, and searching YouTube for a channel's newest video through
 * YouTubeClient with a VideoLookup request. Every helper except the permission checks and the
 * video search reaches S2Application.appContext, so it must be set before they run. The video
 * search delivers a String to the RequestCallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import com.google.api.services.youtube.model.SearchListResponse;

import dev.brasano.s2forever.S2Application;
import dev.brasano.sub4sub2.R;

import java.util.Collections;

/**
 * Keeps the app's settings as strings in the default SharedPreferences, which AppUtils.logout
 * clears. A missing key reads as "".
 */
public final class PrefsHelper {

    public static String getString(String key) {
        // A missing key returns "", so callers should test with isEmpty rather than against null.
        return PreferenceManager.getDefaultSharedPreferences(S2Application.appContext).getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes in the background and returns at once; a getString right after it still
        // sees the new value from memory.
        PreferenceManager.getDefaultSharedPreferences(S2Application.appContext).edit().putString(key, value).apply();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted; an empty list counts as all granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * -1 is a call that got no answer; 401 and 601 have their own texts, every other code shows as
     * "Error" and the code.
     */
    public static String getErrorMessage(int code) {
        Context context = S2Application.appContext;
        // For example, a 500 reply gives the error string, a space, and then 500.
        if (code == -1) {
            return context.getString(R.string.no_internet);
        } else if (code == 401) {
            return context.getString(R.string.invalid_token_content);
        } else if (code == 601) {
            return context.getString(R.string.server_maintain);
        }
        return context.getString(R.string.error) + " " + code;
    }

    /**
     * Looks up the channel's latest video and hands its id to the callback; a channel without
     * videos gives an empty id.
     */
    public static void requestChannelVideo(AccountCredential credential, String channelId, RequestCallback callback) {
        YouTubeClient client = YouTubeClient.getInstance(credential);
        client.run(callback, new VideoLookup(client, channelId));
    }

    public static class VideoLookup extends YouTubeClient.Request {
        public final YouTubeClient client;
        public final String channelId;

        public VideoLookup(YouTubeClient client, String channelId) {
            this.client = client;
            this.channelId = channelId;
        }

        @Override
        public Object execute() throws Exception {
            // Asks the search API for the id part only, for one video, newest first, limited to
            // the given channel.
            SearchListResponse response = client.youTube.search().list(Collections.singletonList("id"))
                    .setChannelId(channelId).setType(Collections.singletonList("video")).setOrder("date")
                    .setMaxResults(1L).execute();
            // A null or empty item list becomes "", which LatestVideoCallback treats as having no
            // video.
            if (response.getItems() == null || response.getItems().isEmpty()) {
                return "";
            }
            return response.getItems().get(0).getId().getVideoId();
        }
    }
}
