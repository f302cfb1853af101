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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Data {
    static final class User {
        int id;
        String email, token, channelId = "", channelName = "", thumbUrl = "", rewardedMonth, rewardRank, rewardCoin;
        long coins, joinedAt, daysAgo;
        boolean blocked;
    }

    /** A YouTube channel; its videos' ids are listed newest first. */
    static final class Channel {
        String id, title, username, owner;
        List<String> videos = new ArrayList<>();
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
        long time;
    }

    static final class Purchase {
        int id, userId;
        String token;
        long coins, time;
    }

    static final class Pack {
        String productId, price, title;
        long coins;
    }

    /** The coins a place in a month's ranking receives. */
    static final class Tier {
        String subCount, viewCount;
    }

    /** The seed file's shape; its lists are also the live collections. */
    static final class Seed {
        Map<String, String> config;
        boolean maintenance;
        long youtubeQuota;
        String updateTo, packageName;
        List<Tier> rewards;
        List<Pack> coinPacks;
        List<Channel> channels;
        List<User> users;
        List<Campaign> campaigns;
        List<Claim> claims;
    }

    final Seed state;
    final String base;
    /** "subscriber channel id:channel id" of each YouTube subscription. */
    final Set<String> subscriptions = new HashSet<>();
    final List<Purchase> purchases = new ArrayList<>();

    Data(Path file, String base) throws IOException {
        this.base = base;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            state = new Gson().fromJson(r, Seed.class);
        }
        long now = now();
        for (User u : state.users) {
            Channel ch = channelOf(u.email);
            u.id = state.users.indexOf(u) + 1;
            u.joinedAt = now - u.daysAgo * 86400;
            u.channelId = ch.id;
            u.channelName = ch.title;
            u.thumbUrl = thumb(ch.id);
        }
        for (Campaign c : state.campaigns) {
            c.id = state.campaigns.indexOf(c) + 1;
            c.userId = user(c.userName).id;
            c.thumbUrl = thumb(c.sourceId);
            c.videoId = "2".equals(c.type) ? c.sourceId : "-1";
            c.createdAt = now - c.daysAgo * 86400;
        }
        List<Claim> claims = new ArrayList<>(state.claims);
        state.claims.clear();
        for (Claim c : claims) {
            User u = user(c.user);
            claim(u, state.campaigns.get(c.campaign - 1), u.channelId, u.channelName, u.thumbUrl,
                    Math.min(now, monthStart(-c.monthsAgo) + 3600));
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Start (seconds) of the calendar month offset from this one: 0 this month, -1 last month. */
    static long monthStart(int offset) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + offset, 1, 0, 0, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The picture of a channel or video, at a URL under this server. */
    String thumb(String id) {
        return base + "img/" + id + ".jpg";
    }

    /** Finds or creates the backend user with this e-mail. */
    User user(String email) {
        for (User u : state.users) if (u.email.equalsIgnoreCase(email)) return u;
        User u = new User();
        u.id = state.users.size() + 1;
        u.email = email;
        u.joinedAt = now();
        state.users.add(u);
        return u;
    }

    User userById(String id) {
        for (User u : state.users) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    Channel channel(String id) {
        for (Channel c : state.channels) if (c.id.equals(id)) return c;
        return null;
    }

    /** The YouTube channel of an account; an account seen for the first time gets a new one. */
    Channel channelOf(String email) {
        // An account with no YouTube channel gets one made for it here, so channels.list with
        // mine=true always finds one; the real API returns no items for an account that has no
        // channel.
        for (Channel c : state.channels) if (email.equalsIgnoreCase(c.owner)) return c;
        Channel c = new Channel();
        c.id = "UC" + UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").substring(0, 22);
        c.owner = email;
        c.title = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        state.channels.add(c);
        return c;
    }

    Campaign campaign(String id) {
        for (Campaign c : state.campaigns) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    /** Records the claim, credits the configured coins and moves the campaign's progress; returns the coins. */
    long claim(User u, Campaign c, String channelId, String channelName, String thumbUrl, long time) {
        Claim cl = new Claim();
        cl.id = state.claims.size() + 1;
        cl.userId = u.id;
        cl.campaignId = c.id;
        cl.type = c.type;
        cl.channelId = channelId;
        cl.channelName = channelName;
        cl.thumbUrl = thumbUrl;
        cl.time = time;
        state.claims.add(cl);
        long coins = Long.parseLong(state.config.get("1".equals(c.type) ? "coinReceiveCampaignSub" : "coinReceiveCampaignView"));
        u.coins += coins;
        if (++c.progress >= c.total) c.finishedAt = time;
        return coins;
    }

    boolean claimed(User u, Campaign c) {
        for (Claim cl : state.claims) if (cl.userId == u.id && cl.campaignId == c.id) return true;
        return false;
    }

    /** Claims per user of one type ("1" subscribe, "2" view) in the calendar month at offset. */
    Map<User, Integer> counts(String type, int month) {
        long from = monthStart(month), to = monthStart(month + 1);
        Map<User, Integer> m = new LinkedHashMap<>();
        for (Claim cl : state.claims)
            if (type.equals(cl.type) && cl.time >= from && cl.time < to) m.merge(state.users.get(cl.userId - 1), 1, Integer::sum);
        return m;
    }

    /** Users ordered by their count of that type and month, most first. */
    List<Map.Entry<User, Integer>> ranking(String type, int month) {
        List<Map.Entry<User, Integer>> l = new ArrayList<>(counts(type, month).entrySet());
        l.sort((a, b) -> b.getValue() - a.getValue());
        return l;
    }

    /** 1-based rank of the user, or 0 when the user has none of that type in that month. */
    int rank(User u, String type, int month) {
        List<Map.Entry<User, Integer>> l = ranking(type, month);
        for (int i = 0; i < l.size(); i++) if (l.get(i).getKey() == u) return i + 1;
        return 0;
    }
}
