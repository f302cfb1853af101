/*
 * Stands in for the YouTube Data API v3 calls the app makes through google-api-services-youtube:
 * channels.list (mine, id, forUsername), search.list (keyword with paging, a channel's videos by
 * date), subscriptions.list (mine, channelId, forChannelId) and subscriptions.insert (the YouTube
 * app's part when a user subscribes). Replies and errors are in the API's own JSON shape; the
 * daily quota is counted in the API's units. The caller is the account in the
 * "Bearer stub-token:<account>" header (or the token in access_token/oauth_token); a request with
 * only a "key" is anonymous.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Data.Channel;
import stubserver.Data.Subscription;
import stubserver.Data.Video;

import static stubserver.Data.map;

final class YouTube {
    /** An API error: HTTP status, reason and domain as GoogleJsonError reads them. */
    static final class Failure extends RuntimeException {
        final int status;
        final String reason, domain;

        Failure(int status, String reason, String domain, String message) {
            super(message);
            this.status = status;
            this.reason = reason;
            this.domain = domain;
        }

        Map<String, Object> body() {
            Map<String, Object> info = map("message", getMessage(), "domain", domain, "reason", reason);
            return map("error", map("code", status, "message", getMessage(), "errors", Arrays.asList(info)));
        }
    }

    final Data d;

    YouTube(Data d) {
        this.d = d;
    }

    static String time(long seconds) {
        return Instant.ofEpochSecond(seconds).toString();
    }

    static List<String> many(Map<String, String> q, String key) {
        return q.containsKey(key) ? Arrays.asList(q.get(key).split(",")) : new ArrayList<>();
    }

    Map<String, Object> handle(String method, String path, Map<String, String> q, String auth, String body) {
        String account = null, token = q.getOrDefault("access_token", q.get("oauth_token"));
        if (auth == null && token != null) auth = "Bearer " + token;
        if (auth != null) {
            if (!auth.startsWith("Bearer stub-token:"))
                throw new Failure(401, "authError", "global", "Invalid Credentials");
            account = auth.substring("Bearer stub-token:".length());
        } else if (q.get("key") == null) {
            throw new Failure(403, "forbidden", "global", "The request is missing a valid API key.");
        }
        Channel me = account == null ? null : d.channelOf(account);
        String resource = path.substring("/youtube/v3/".length());
        if (resource.equals("channels") && method.equals("GET")) return channels(q, me);
        if (resource.equals("search") && method.equals("GET")) return search(q);
        if (resource.equals("subscriptions") && method.equals("GET")) return subscriptions(q, me);
        if (resource.equals("subscriptions") && method.equals("POST")) return insert(me, body);
        throw new Failure(404, "notFound", "global", "Not Found");
    }

    void spend(int units) {
        if (d.s.youtubeQuota < units)
            throw new Failure(403, "quotaExceeded", "youtube.quota",
                    "The request cannot be completed because you have exceeded your quota.");
        d.s.youtubeQuota -= units;
    }

    static Map<String, Object> thumbs(String url, boolean video) {
        return map("default", map("url", url, "width", video ? 120 : 88, "height", video ? 90 : 88),
                "medium", map("url", url, "width", video ? 320 : 240, "height", video ? 180 : 240),
                "high", map("url", url, "width", video ? 480 : 800, "height", video ? 360 : 800));
    }

    Map<String, Object> channel(Channel c, List<String> parts) {
        Map<String, Object> m = map("kind", "youtube#channel", "etag", Integer.toHexString(c.id.hashCode()), "id", c.id);
        if (parts.contains("snippet"))
            m.put("snippet", map("title", c.title, "description", c.description,
                    "customUrl", c.username == null ? null : "@" + c.username, "publishedAt", time(c.publishedAt),
                    "thumbnails", thumbs(c.thumb, false)));
        if (parts.contains("contentDetails"))
            m.put("contentDetails", map("relatedPlaylists", map("likes", "", "uploads", "UU" + c.id.substring(2))));
        if (parts.contains("statistics"))
            m.put("statistics", map("viewCount", String.valueOf(c.views), "subscriberCount", String.valueOf(c.subscribers),
                    "hiddenSubscriberCount", false, "videoCount", String.valueOf(c.videos.size())));
        return m;
    }

    Map<String, Object> channels(Map<String, String> q, Channel me) {
        spend(1);
        List<Channel> found = new ArrayList<>();
        if ("true".equals(q.get("mine"))) {
            if (me == null) throw new Failure(401, "required", "global", "Login Required.");
            found.add(me);
        } else if (q.containsKey("id")) {
            for (String id : many(q, "id")) if (d.channel(id) != null) found.add(d.channel(id));
        } else if (q.containsKey("forUsername")) {
            for (Channel c : d.s.channels) if (q.get("forUsername").equalsIgnoreCase(c.username)) found.add(c);
        } else {
            throw new Failure(400, "missingRequiredParameter", "youtube.parameter", "No filter selected.");
        }
        List<Object> items = new ArrayList<>();
        for (Channel c : found) items.add(channel(c, many(q, "part")));
        return page("channelListResponse", items, q);
    }

    /** Channels and videos matching q, type and channelId; "order=date" puts the newest first. */
    Map<String, Object> search(Map<String, String> q) {
        spend(100);
        String text = q.getOrDefault("q", "").toLowerCase(Locale.ROOT), type = q.get("type"), in = q.get("channelId");
        List<Object[]> hits = new ArrayList<>();
        for (Channel c : d.s.channels) {
            if (in != null && !in.equals(c.id)) continue;
            if ((type == null || type.contains("channel"))
                    && (c.title + " " + c.description).toLowerCase(Locale.ROOT).contains(text))
                hits.add(new Object[]{c, null, c.publishedAt, c.views});
            if (type == null || type.contains("video"))
                for (Video v : c.videos)
                    if (v.title.toLowerCase(Locale.ROOT).contains(text)) hits.add(new Object[]{c, v, v.publishedAt, c.views});
        }
        if ("date".equals(q.get("order"))) hits.sort(Comparator.comparingLong(h -> -(Long) h[2]));
        if ("viewCount".equals(q.get("order"))) hits.sort(Comparator.comparingLong(h -> -(Long) h[3]));
        List<Object> items = new ArrayList<>();
        for (Object[] h : hits) {
            Channel c = (Channel) h[0];
            Video v = (Video) h[1];
            Object id = v == null ? map("kind", "youtube#channel", "channelId", c.id) : map("kind", "youtube#video", "videoId", v.id);
            String at = time((Long) h[2]);
            items.add(map("kind", "youtube#searchResult", "etag", Integer.toHexString(id.hashCode()), "id", id,
                    "snippet", map("publishedAt", at, "channelId", c.id, "title", v == null ? c.title : v.title,
                            "description", v == null ? c.description : "", "thumbnails", v == null ? thumbs(c.thumb, false)
                                    : thumbs(d.thumb(v.id), true), "channelTitle", c.title, "liveBroadcastContent", "none",
                            "publishTime", at)));
        }
        return page("searchListResponse", items, q);
    }

    /** One page of the items: maxResults (default 5) from the offset in pageToken. */
    static Map<String, Object> page(String kind, List<Object> all, Map<String, String> q) {
        int from = q.containsKey("pageToken") ? Integer.parseInt(q.get("pageToken").substring(4)) : 0;
        int to = Math.min(all.size(), from + Math.min(50, Integer.parseInt(q.getOrDefault("maxResults", "5"))));
        List<Object> items = new ArrayList<>(all.subList(Math.min(from, to), to));
        return map("kind", "youtube#" + kind, "etag", Integer.toHexString(items.hashCode()),
                "nextPageToken", to < all.size() ? "page" + to : null,
                "pageInfo", map("totalResults", all.size(), "resultsPerPage", items.size()), "items", items);
    }

    Map<String, Object> subscription(Subscription s) {
        Channel to = d.channel(s.channel);
        return map("kind", "youtube#subscription", "etag", Integer.toHexString(s.id.hashCode()), "id", s.id,
                "snippet", map("publishedAt", time(s.publishedAt), "title", to.title, "description", to.description,
                        "resourceId", map("kind", "youtube#channel", "channelId", to.id), "channelId", s.subscriber,
                        "thumbnails", thumbs(to.thumb, false)),
                "contentDetails", map("totalItemCount", to.videos.size(), "newItemCount", 0, "activityType", "all"));
    }

    Map<String, Object> subscriptions(Map<String, String> q, Channel me) {
        spend(1);
        String of;
        if ("true".equals(q.get("mine"))) {
            if (me == null) throw new Failure(401, "required", "global", "Login Required.");
            of = me.id;
        } else if (q.containsKey("channelId")) {
            of = q.get("channelId");
            if (d.channel(of) == null) throw new Failure(404, "subscriberNotFound", "youtube.subscription",
                    "The subscriber identified with the request cannot be found.");
        } else {
            throw new Failure(400, "missingRequiredParameter", "youtube.parameter", "No filter selected.");
        }
        List<String> only = many(q, "forChannelId");
        List<Object> all = new ArrayList<>();
        for (Subscription s : d.s.subscriptions)
            if (s.subscriber.equals(of) && (only.isEmpty() || only.contains(s.channel))) all.add(subscription(s));
        return page("subscriptionListResponse", all, q);
    }

    Map<String, Object> insert(Channel me, String body) {
        if (me == null) throw new Failure(401, "required", "global", "Login Required.");
        spend(50);
        JsonObject json = new JsonParser().parse(body).getAsJsonObject();
        String target = json.getAsJsonObject("snippet").getAsJsonObject("resourceId").get("channelId").getAsString();
        Channel to = d.channel(target);
        if (to == null) throw new Failure(404, "publisherNotFound", "youtube.subscription",
                "The resource identified by the request's publisher parameter cannot be found.");
        if (to == me) throw new Failure(400, "subscriptionForbidden", "youtube.subscription",
                "The requester is not allowed to subscribe to their own channel.");
        if (d.subscription(me, to.id) != null) throw new Failure(400, "subscriptionDuplicate", "youtube.subscription",
                "The subscription that you are trying to create already exists.");
        return subscription(d.subscribe(me, to));
    }
}
