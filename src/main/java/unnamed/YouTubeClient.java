/*
 * Each public call wraps its arguments in a Request subclass and passes it to run. run calls
 * onStart and queues a RequestRunner on the shared pool. The runner executes the request and wraps
 * its return value or exception in a SuccessPoster or FailurePoster, which it posts to the main
 * handler. Only SearchRequest sets pageResult, so every other onSuccess gets null there.
 */
package unnamed;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.SubscriptionListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the YouTube Data API as the account of the given credential. Each request runs in the
 * background; its RequestCallback hears onStart at once and the outcome on the main thread.
 */
public class YouTubeClient {
    /**
     * Shared by every instance, since getInstance builds a new client each time. A cached pool
     * starts a thread per concurrent request and reuses idle ones, with no cap.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final YouTube youTube;

    public YouTubeClient(AccountCredential credential) {
        // The youtube.root.url system property, when set, replaces the API root, so the client can
        // be pointed at another server.
        youTube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(System.getProperty("youtube.root.url", "https://www.googleapis.com/"))
                .setApplicationName("s2forever")
                .build();
    }

    public static YouTubeClient getInstance(AccountCredential credential) {
        // Not a singleton: every call builds a fresh client and transport.
        return new YouTubeClient(credential);
    }

    /**
     * Looks up the signed-in user's own channel, sending googleToken as the access token, and hands
     * it over as a ChannelInfo.
     */
    public void registerToken(String googleToken, RequestCallback callback) {
        run(callback, new OwnChannelRequest(googleToken));
    }

    /**
     * Succeeds when the user subscribes to the channel; fails when not.
     */
    public void checkSubscribed(String channelId, RequestCallback callback) {
        // On success the content is the matching subscription's id, not a boolean.
        run(callback, new SubscriptionRequest(channelId));
    }

    /**
     * One page of channels matching the query as a list of ChannelInfo, with the token of the next
     * page; an empty pageToken asks for the first page.
     */
    public void search(String query, String pageToken, RequestCallback callback) {
        run(callback, new SearchRequest(query, pageToken));
    }

    /**
     * The channel a /channel/ID or /user/NAME URL names, as a ChannelInfo.
     */
    public void searchByUrl(String url, RequestCallback callback) {
        run(callback, new UrlRequest(url));
    }

    /**
     * Spends quota on a search nobody reads; the callback may be null.
     */
    public void boostQuota(String query, String pageToken, RequestCallback callback) {
        // With a null callback nothing is called, not even onStart, and the result is dropped.
        run(callback, new SearchRequest(query, pageToken));
    }

    public void run(RequestCallback callback, Request request) {
        if (callback != null) {
            callback.onStart();
        }
        // onStart has already run on the caller's thread at this point, so it always precedes the
        // outcome.
        executor.execute(new RequestRunner(callback, request));
    }

    public static ChannelInfo toChannelInfo(Channel channel) {
        // Uses the default-size thumbnail. A missing snippet or thumbnail throws
        // NullPointerException, which RequestRunner turns into onFailure.
        return new ChannelInfo(channel.getId(), channel.getSnippet().getTitle(),
                channel.getSnippet().getThumbnails().getDefault().getUrl());
    }

    public ChannelInfo firstChannel(YouTube.Channels.List list) throws Exception {
        ChannelListResponse response = list.execute();
        // An absent or empty list becomes an exception so callers see onFailure. With several
        // items only the first is used.
        if (response.getItems() == null || response.getItems().isEmpty()) {
            throw new Exception("Channel not found");
        }
        return toChannelInfo(response.getItems().get(0));
    }

    /**
     * One YouTube request; execute runs in the background and may set pageResult.
     */
    public abstract static class Request {
        /**
         * Written inside execute and read by RequestRunner on the same worker thread right
         * afterwards.
         */
        public PageResult pageResult;

        public abstract Object execute() throws Exception;
    }

    public class OwnChannelRequest extends Request {
        public final String googleToken;

        public OwnChannelRequest(String googleToken) {
            this.googleToken = googleToken;
        }

        @Override
        public Object execute() throws Exception {
            // setMine returns the channel of whichever account owns the token, and setOauthToken
            // overrides the credential for this request only.
            return firstChannel(youTube.channels().list(Collections.singletonList("snippet"))
                    .setMine(true).setOauthToken(googleToken));
        }
    }

    public class SubscriptionRequest extends Request {
        public final String channelId;

        public SubscriptionRequest(String channelId) {
            this.channelId = channelId;
        }

        @Override
        public Object execute() throws Exception {
            // Only the id part is requested, and forChannelId narrows the user's subscriptions to
            // that channel, so any item means subscribed.
            SubscriptionListResponse response = youTube.subscriptions().list(Collections.singletonList("id"))
                    .setMine(true).setForChannelId(channelId).execute();
            if (response.getItems() == null || response.getItems().isEmpty()) {
                throw new Exception("Not subscribed");
            }
            return response.getItems().get(0).getId();
        }
    }

    public class SearchRequest extends Request {
        public final String query;
        public final String pageToken;

        public SearchRequest(String query, String pageToken) {
            this.query = query;
            this.pageToken = pageToken;
        }

        @Override
        public Object execute() throws Exception {
            YouTube.Search.List list = youTube.search().list(Collections.singletonList("snippet"))
                    .setQ(query).setType(Collections.singletonList("channel")).setMaxResults(10L);
            // A null or empty token both mean the first page, so no token is sent.
            if (pageToken != null && !pageToken.isEmpty()) {
                list.setPageToken(pageToken);
            }
            SearchListResponse response = list.execute();
            List<ChannelInfo> channels = new ArrayList<>();
            // Null items yield an empty list rather than a failure.
            if (response.getItems() != null) {
                for (SearchResult item : response.getItems()) {
                    channels.add(new ChannelInfo(item.getSnippet().getChannelId(), item.getSnippet().getChannelTitle(),
                            item.getSnippet().getThumbnails().getDefault().getUrl()));
                }
            }
            // Set before returning so RequestRunner can pass it on. The query is kept with the
            // token so the next page can repeat it.
            pageResult = new PageResult(query, response.getNextPageToken());
            return channels;
        }
    }

    public class UrlRequest extends Request {
        public final String url;

        public UrlRequest(String url) {
            this.url = url;
        }

        @Override
        public Object execute() throws Exception {
            YouTube.Channels.List list = youTube.channels().list(Collections.singletonList("snippet"));
            // Example: a path with /channel/UCabc/videos is looked up by id UCabc; one with
            // /user/abc?x=1 is looked up by username abc.
            if (url.contains("/channel/")) {
                list.setId(Collections.singletonList(pathPart(url, "/channel/")));
            } else {
                list.setForUsername(pathPart(url, "/user/"));
            }
            return firstChannel(list);
        }
    }

    /**
     * The URL's path segment after marker, e.g. "UCx" for ".../channel/UCx/videos?a=b".
     */
    public static String pathPart(String url, String marker) {
        String rest = url.substring(url.indexOf(marker) + marker.length());
        int end = rest.length();
        // Keeps the earliest stop. For rest "abc?x=1#top", '?' is at 3 and '#' at 7, so end
        // becomes 3 and "abc" is returned. With no stop character the whole rest is kept.
        for (char stop : new char[]{'/', '?', '#'}) {
            if (rest.indexOf(stop) >= 0) {
                end = Math.min(end, rest.indexOf(stop));
            }
        }
        return rest.substring(0, end);
    }

    public static class RequestRunner implements Runnable {
        public final RequestCallback callback;
        public final Request request;

        public RequestRunner(RequestCallback callback, Request request) {
            this.callback = callback;
            this.request = request;
        }

        @Override
        public void run() {
            Runnable outcome;
            try {
                // Arguments evaluate left to right, so execute finishes and sets pageResult before
                // it is read. Any Exception from execute, unchecked ones included, becomes a
                // FailurePoster.
                outcome = new SuccessPoster(callback, request.execute(), request.pageResult);
            } catch (Exception e) {
                outcome = new FailurePoster(callback, e);
            }
            // With no callback the outcome is discarded; otherwise the callback runs on the main
            // thread.
            if (callback != null) {
                ApiCalls.mainHandler.post(outcome);
            }
        }
    }

    /**
     * Carries a result from the worker thread and delivers it when the main handler runs it.
     */
    public static class SuccessPoster implements Runnable {
        public final RequestCallback callback;
        public final Object content;
        public final PageResult pageResult;

        public SuccessPoster(RequestCallback callback, Object content, PageResult pageResult) {
            this.callback = callback;
            this.content = content;
            this.pageResult = pageResult;
        }

        @Override
        public void run() {
            callback.onSuccess(content, pageResult);
        }
    }

    /**
     * Carries the caught exception from the worker thread and delivers it when the main handler
     * runs it.
     */
    public static class FailurePoster implements Runnable {
        public final RequestCallback callback;
        public final Exception exception;

        public FailurePoster(RequestCallback callback, Exception exception) {
            this.callback = callback;
            this.exception = exception;
        }

        @Override
        public void run() {
            callback.onFailure(exception);
        }
    }
}
