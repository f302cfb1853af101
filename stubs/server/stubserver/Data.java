/*
 * Stands in for the state behind the app's backend and YouTube: users, coins, campaigns, viewers
 * (claims), purchases, YouTube channels, videos and subscriptions, kept in memory and seeded from
 * stubs/server/seed.json. Every access goes through StubServer's lock.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class Data {
    static final class User {
        int id;
        String email, token, channelId = "", channelName = "", thumbUrl = "", rewardedMonth, rewardRank, rewardCoin;
        long coins, joinedAt, configStamp, daysAgo;
        boolean blocked;
    }

    static final class Video {
        String id, title, channelId;
        long publishedAt, daysAgo;
    }

    static final class Channel {
        String id, title, description = "", username, owner, thumb;
        long subscribers, views, publishedAt, daysAgo;
        List<Video> videos = new ArrayList<>();
    }

    static final class Campaign {
        int id, userId, total, progress;
        String type, sourceId, sourceName, thumbUrl, videoId, userName;
        long createdAt, finishedAt, daysAgo;
        boolean deleted;

        boolean running() {
            return !deleted && progress < total;
        }
    }

    /** One user's subscribe or view done for a campaign: the campaign's viewer row. */
    static final class Claim {
        int id, userId, campaignId, monthsAgo, campaign;
        String type, channelId, channelName, thumbUrl, user;
        long time, coins;
    }

    static final class Purchase {
        int id, userId;
        String orderId, productId, token, price;
        long coins, time;
    }

    static final class Subscription {
        String id, subscriber, channel;
        long publishedAt;
    }

    static final class Pack {
        String productId, price, title;
        long coins;
    }

    static final class Tier {
        String sub, view;
    }

    /** The seed file's shape; its lists are also the live collections. */
    static final class Seed {
        Map<String, String> config = new LinkedHashMap<>();
        boolean maintenance;
        long youtubeQuota;
        String updateTo = "", packageName;
        List<Tier> rewards = new ArrayList<>();
        List<Pack> coinPacks = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Campaign> campaigns = new ArrayList<>();
        List<Claim> claims = new ArrayList<>();
        List<Subscription> subscriptions = new ArrayList<>();
        List<Purchase> purchases = new ArrayList<>();
    }

    final Seed s;
    final String base;
    long configStamp;

    Data(Path file, String base) throws IOException {
        this.base = base;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Seed.class);
        }
        long now = now();
        for (Channel c : s.channels) {
            c.publishedAt = now - c.daysAgo * 86400;
            c.thumb = thumb(c.id);
            for (Video v : c.videos) {
                v.channelId = c.id;
                v.publishedAt = now - v.daysAgo * 86400;
            }
        }
        for (User u : s.users) {
            Channel ch = channelOf(u.email);
            u.id = s.users.indexOf(u) + 1;
            u.joinedAt = now - u.daysAgo * 86400;
            u.channelId = ch.id;
            u.channelName = ch.title;
            u.thumbUrl = ch.thumb;
        }
        for (Campaign c : s.campaigns) {
            Channel ch = channel(c.sourceId);
            Video v = video(c.sourceId);
            c.id = s.campaigns.indexOf(c) + 1;
            c.userId = user(c.userName).id;
            c.sourceName = ch != null ? ch.title : v.title;
            c.thumbUrl = thumb(c.sourceId);
            c.videoId = ch != null ? "-1" : v.id;
            c.createdAt = now - c.daysAgo * 86400;
        }
        List<Claim> claims = new ArrayList<>(s.claims);
        s.claims.clear();
        for (Claim c : claims) {
            User u = user(c.user);
            claim(u, s.campaigns.get(c.campaign - 1), u.channelId, u.channelName, u.thumbUrl,
                    Math.min(now, monthStart(-c.monthsAgo) + 3600));
        }
        for (Subscription sub : new ArrayList<>(s.subscriptions)) {
            s.subscriptions.remove(sub);
            subscribe(channelOf(sub.subscriber), channel(sub.channel));
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Start (seconds) of the calendar month offset from this one: 0 this month, -1 last month. */
    static long monthStart(int offset) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, offset);
        return c.getTimeInMillis() / 1000;
    }

    /** The picture of a channel or video, at a URL under this server. */
    String thumb(String id) {
        return base + "img/" + id + ".jpg";
    }

    /** Finds or creates the backend user with this e-mail. */
    User user(String email) {
        for (User u : s.users) if (u.email.equalsIgnoreCase(email)) return u;
        User u = new User();
        u.id = s.users.size() + 1;
        u.email = email;
        u.joinedAt = now();
        s.users.add(u);
        return u;
    }

    User userById(String id) {
        for (User u : s.users) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    Channel channel(String id) {
        for (Channel c : s.channels) if (c.id.equals(id)) return c;
        return null;
    }

    Video video(String id) {
        for (Channel c : s.channels) for (Video v : c.videos) if (v.id.equals(id)) return v;
        return null;
    }

    /** The YouTube channel of an account; an account seen for the first time gets a new one. */
    Channel channelOf(String email) {
        for (Channel c : s.channels) if (email.equalsIgnoreCase(c.owner)) return c;
        Channel c = new Channel();
        c.id = "UC" + UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").substring(0, 22);
        c.owner = email;
        c.title = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        c.publishedAt = now();
        c.thumb = thumb(c.id);
        s.channels.add(c);
        return c;
    }

    Campaign campaign(User owner, String type, int total, String sourceId, String sourceName, String thumbUrl,
                      String videoId) {
        Campaign c = new Campaign();
        c.id = s.campaigns.size() + 1;
        c.userId = owner.id;
        c.userName = owner.email;
        c.type = type;
        c.total = total;
        c.sourceId = sourceId;
        c.sourceName = sourceName;
        c.thumbUrl = thumbUrl;
        c.videoId = videoId != null && !videoId.isEmpty() ? videoId : "2".equals(type) ? sourceId : "-1";
        c.createdAt = now();
        s.campaigns.add(c);
        return c;
    }

    Campaign campaign(String id) {
        for (Campaign c : s.campaigns) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    /** Records the claim, credits the configured coins and moves the campaign's progress. */
    Claim claim(User u, Campaign c, String channelId, String channelName, String thumbUrl, long time) {
        Claim cl = new Claim();
        cl.id = s.claims.size() + 1;
        cl.userId = u.id;
        cl.campaignId = c.id;
        cl.type = c.type;
        cl.channelId = channelId;
        cl.channelName = channelName;
        cl.thumbUrl = thumbUrl;
        cl.time = time;
        cl.coins = Long.parseLong(s.config.get("1".equals(c.type) ? "coinReceiveCampaignSub" : "coinReceiveCampaignView"));
        u.coins += cl.coins;
        c.progress++;
        if (c.progress >= c.total) c.finishedAt = time;
        s.claims.add(cl);
        return cl;
    }

    boolean claimed(User u, Campaign c) {
        for (Claim cl : s.claims) if (cl.userId == u.id && cl.campaignId == c.id) return true;
        return false;
    }

    /** Claims per user of one type ("1" subscribe, "2" view) in the calendar month at offset. */
    Map<User, Integer> counts(String type, int month) {
        long from = monthStart(month), to = monthStart(month + 1);
        Map<User, Integer> m = new LinkedHashMap<>();
        for (Claim cl : s.claims) {
            if (type.equals(cl.type) && cl.time >= from && cl.time < to) {
                User u = userById(String.valueOf(cl.userId));
                m.put(u, m.getOrDefault(u, 0) + 1);
            }
        }
        return m;
    }

    /** Users ordered by their count of that type and month, most first; ties by join order. */
    List<Map.Entry<User, Integer>> ranking(String type, int month) {
        List<Map.Entry<User, Integer>> l = new ArrayList<>(counts(type, month).entrySet());
        l.sort((a, b) -> b.getValue() != a.getValue().intValue() ? b.getValue() - a.getValue() : a.getKey().id - b.getKey().id);
        return l;
    }

    /** 1-based rank of the user, or 0 when the user has none of that type in that month. */
    int rank(User u, String type, int month) {
        List<Map.Entry<User, Integer>> l = ranking(type, month);
        for (int i = 0; i < l.size(); i++) if (l.get(i).getKey() == u) return i + 1;
        return 0;
    }

    Subscription subscription(Channel subscriber, String channelId) {
        for (Subscription sub : s.subscriptions)
            if (sub.subscriber.equals(subscriber.id) && sub.channel.equals(channelId)) return sub;
        return null;
    }

    Subscription subscribe(Channel subscriber, Channel target) {
        Subscription sub = new Subscription();
        sub.id = subscriber.id.substring(2, 12) + "." + target.id.substring(2);
        sub.subscriber = subscriber.id;
        sub.channel = target.id;
        sub.publishedAt = now();
        target.subscribers++;
        s.subscriptions.add(sub);
        return sub;
    }
}
