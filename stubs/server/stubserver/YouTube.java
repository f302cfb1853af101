/*
 * Stands in for the YouTube Data API v3 calls the app makes through google-api-services-youtube:
 * channels.list (mine, id, forUsername), search.list (channels by keyword with paging, a channel's
 * videos newest first), subscriptions.list (mine, forChannelId) and subscriptions.insert (the
 * YouTube app's part when a user subscribes). The caller is the account in the
 * "Bearer stub-token:<account>" header; the daily quota is counted in the API's units.
 */
package stubserver;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Data.Channel;
import stubserver.StubServer.Failure;

import static stubserver.Data.map;

final class YouTube {
    final Data data;

    YouTube(Data data) {
        this.data = data;
    }

    /** resource is the path after /youtube/v3/. */
    Map<String, Object> handle(String method, String resource, Map<String, String> q, String auth, String body) {
        if (auth == null || !auth.startsWith("Bearer stub-token:")) throw new Failure(401, "Invalid Credentials");
        Channel me = data.channelOf(auth.substring("Bearer stub-token:".length()));
        if (resource.equals("channels")) return channels(q, me);
        if (resource.equals("search")) return search(q);
        if (resource.equals("subscriptions") && method.equals("GET")) return subscriptions(q, me);
        if (resource.equals("subscriptions")) return insert(me, body);
        throw new Failure(404, "Not Found");
    }

    void spend(int units) {
        if (data.state.youtubeQuota < units) throw new Failure(403, "You have exceeded your quota.");
        data.state.youtubeQuota -= units;
    }

    Map<String, Object> thumbs(String id) {
        return map("default", map("url", data.thumb(id)));
    }

    Map<String, Object> channels(Map<String, String> q, Channel me) {
        spend(1);
        List<Object> items = new ArrayList<>();
        for (Channel c : data.state.channels)
            if ("true".equals(q.get("mine")) ? c == me
                    : c.id.equals(q.get("id")) || c.username != null && c.username.equalsIgnoreCase(q.get("forUsername")))
                items.add(map("id", c.id, "snippet", map("title", c.title, "thumbnails", thumbs(c.id))));
        return map("items", items);
    }

    /** The videos of channelId, or the channels whose title holds q: maxResults from the offset in pageToken. */
    Map<String, Object> search(Map<String, String> q) {
        spend(100);
        List<Object> items = new ArrayList<>();
        if (q.containsKey("channelId")) {
            Channel in = data.channel(q.get("channelId"));
            if (in != null) for (String v : in.videos) items.add(map("id", map("videoId", v)));
        } else {
            for (Channel c : data.state.channels)
                if (c.title.toLowerCase(Locale.ROOT).contains(q.get("q").toLowerCase(Locale.ROOT)))
                    items.add(map("snippet", map("channelId", c.id, "channelTitle", c.title, "thumbnails", thumbs(c.id))));
        }
        // pageToken is read as a plain item offset, where the real API hands out opaque tokens
        // that are not numbers.
        int from = q.containsKey("pageToken") ? Integer.parseInt(q.get("pageToken")) : 0;
        // maxResults has no default here, so a request without it ends in a 500 reply; the real
        // API uses 5 when it is left out.
        int to = Math.min(items.size(), from + Integer.parseInt(q.get("maxResults")));
        return map("items", new ArrayList<>(items.subList(from, to)), "nextPageToken", to < items.size() ? String.valueOf(to) : null);
    }

    Map<String, Object> subscriptions(Map<String, String> q, Channel me) {
        spend(1);
        String id = me.id + ":" + q.get("forChannelId");
        List<Object> items = new ArrayList<>();
        if (data.subscriptions.contains(id)) items.add(map("id", id));
        return map("items", items);
    }

    Map<String, Object> insert(Channel me, String body) {
        spend(50);
        String id = me.id + ":" + new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("snippet")
                .getAsJsonObject("resourceId").get("channelId").getAsString();
        // A repeated subscribe to the same channel just succeeds again here, where the real API
        // refuses a duplicate subscription with an error.
        data.subscriptions.add(id);
        return map("id", id);
    }
}
