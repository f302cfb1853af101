/*
 * Stands in for the app's own backend: every endpoint of unnamed.ApiService (form-encoded POST,
 * JSON replies in the field names of the app's response classes) with its rules, over Data.
 * Every reply carries "code": 200, or the error code with a "message".
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Data.Campaign;
import stubserver.Data.Claim;
import stubserver.Data.Pack;
import stubserver.Data.Purchase;
import stubserver.Data.User;
import stubserver.StubServer.Failure;

import static stubserver.Data.map;

final class Backend {
    final Data data;

    Backend(Data data) {
        this.data = data;
    }

    static String str(Object o) {
        return String.valueOf(o);
    }

    Map<String, Object> handle(String path, Map<String, String> p) {
        if (data.state.maintenance) throw new Failure(601, "The server is under maintenance");
        Map<String, Object> r = map("code", 200);
        if (path.equals("/users.logInvaaa3")) return login(r, p);
        if (path.equals("/getUpdateApp")) return map("code", 200, "updateApp", data.state.updateTo);
        User u = data.userById(p.get("userId"));
        if (u == null || u.token == null || !u.token.equals(p.get("accessToken"))) throw new Failure(401, "Invalid token");
        switch (path) {
            case "/updateUserInfo":
                u.channelId = p.get("channelId");
                u.channelName = p.get("channelName");
                u.thumbUrl = p.get("thumbUrl");
                return r;
            case "/turnOffRewardNoti": u.rewardCoin = null; return r;
            case "/getUserProfile": r.put("channelInfo", profile(u)); return r;
            case "/getRewards": r.put("rewards", data.state.rewards); return r;
            case "/getTopSubsViewsMonth": return rank(r, p.get("type"));
            case "/getTopLastMonth": return history(r, p.get("type"));
            case "/campaign.createNewvaaa3": return create(r, u, p);
            case "/campaign.deletevaaa3": available(u, p, true).deleted = true; return r;
            case "/campaign.getAllMyCampaigns": return mine(r, u, p);
            case "/campaign.getAllUnSubed": return next(r, u, p);
            case "/campaign.updateCampaignProgress": available(u, p, false); return r;
            case "/campaign.subOrView": return claim(r, u, p);
            case "/campaign.getListViewers": return viewers(r, u, p);
            case "/getIAPItems": return packs(r);
            case "/iapv2": return purchase(r, u, p);
            case "/getIAPHistory": return purchases(r, u, p);
            default: throw new Failure(404, "Unknown endpoint " + path);
        }
    }

    static int number(Map<String, String> p, String key, int def) {
        return p.containsKey(key) ? Integer.parseInt(p.get(key)) : def;
    }

    long config(String key) {
        return Long.parseLong(data.state.config.get(key));
    }

    /** The coins a place in last month's ranking of subscribes (sub) or views receives. */
    long prize(int place, boolean sub) {
        if (place < 1 || place > data.state.rewards.size()) return 0;
        return Long.parseLong(sub ? data.state.rewards.get(place - 1).subCount : data.state.rewards.get(place - 1).viewCount);
    }

    /**
     * Finds or creates the user by e-mail with a new token and returns the settings; pays last
     * month's rank rewards once.
     */
    Map<String, Object> login(Map<String, Object> r, Map<String, String> p) {
        User u = data.user(p.get("email"));
        if (u.blocked) throw new Failure(603, "Your account is blocked");
        u.token = UUID.randomUUID().toString();
        String month = str(Data.monthStart(-1));
        if (!month.equals(u.rewardedMonth)) {
            u.rewardedMonth = month;
            int sub = data.rank(u, "1", -1), view = data.rank(u, "2", -1);
            long coins = prize(sub, true) + prize(view, false);
            if (coins > 0) {
                u.coins += coins;
                u.rewardCoin = str(coins);
                u.rewardRank = str(prize(sub, true) > 0 ? sub : view);
            }
        }
        r.putAll(data.state.config);
        r.put("appToken", u.token);
        r.put("user", map("userId", str(u.id), "email", u.email, "point", str(u.coins), "jointAt", str(u.joinedAt),
                "channelName", u.channelName, "channelId", u.channelId, "thumbUrl", u.thumbUrl,
                "isUpdated", u.channelId.isEmpty() ? "0" : "1"));
        if (u.rewardCoin != null) r.put("rewardInfo", map("rankNumber", u.rewardRank, "coin", u.rewardCoin));
        return r;
    }

    Map<String, Object> profile(User u) {
        int[] camps = new int[4];
        for (Campaign c : data.state.campaigns)
            if (c.userId == u.id && !c.deleted) camps[(c.running() ? 2 : 0) + ("1".equals(c.type) ? 0 : 1)]++;
        int subs = 0, views = 0;
        for (Claim cl : data.state.claims) {
            if (cl.userId == u.id && "1".equals(cl.type)) subs++;
            else if (cl.userId == u.id) views++;
        }
        return map("channelName", u.channelName, "thumbUrl", u.thumbUrl, "joinedAt", str(u.joinedAt), "email", u.email,
                "coin", str(u.coins), "subsThisMonth", str(data.counts("1", 0).getOrDefault(u, 0)),
                "rankSubsThisMonth", str(data.rank(u, "1", 0)), "viewsThisMonth", str(data.counts("2", 0).getOrDefault(u, 0)),
                "rankViewsThisMonth", str(data.rank(u, "2", 0)),
                "completedSubCampaigns", str(camps[0]), "completedViewCampaigns", str(camps[1]),
                "incompleteSubCampaigns", str(camps[2]), "incompleteViewCampaigns", str(camps[3]),
                "totalSubs", str(subs), "views", str(views));
    }

    /** This month's top ten of the type, and the days until the month ends and rewards are paid. */
    Map<String, Object> rank(Map<String, Object> r, String type) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<User, Integer> e : data.ranking(type, 0)) {
            if (l.size() < 10) l.add(map("channelName", e.getKey().channelName, "thumbUrl", e.getKey().thumbUrl,
                    "subCount", str(data.counts("1", 0).getOrDefault(e.getKey(), 0)),
                    "viewCount", str(data.counts("2", 0).getOrDefault(e.getKey(), 0))));
        }
        r.put("rankList", l);
        r.put("daysToNextReward", str((Data.monthStart(1) - Data.now() + 86399) / 86400));
        return r;
    }

    /** Last month's rewarded places of the type: the coins each received and its counts. */
    Map<String, Object> history(Map<String, Object> r, String type) {
        List<Object> l = new ArrayList<>();
        List<Map.Entry<User, Integer>> ranking = data.ranking(type, -1);
        for (int i = 0; i < ranking.size() && i < data.state.rewards.size(); i++) {
            User u = ranking.get(i).getKey();
            l.add(map("channelName", u.channelName, "thumbUrl", u.thumbUrl, "subCoins", data.state.rewards.get(i).subCount,
                    "viewCoins", data.state.rewards.get(i).viewCount, "subscribedTimes", str(data.counts("1", -1).getOrDefault(u, 0)),
                    "viewedTimes", str(data.counts("2", -1).getOrDefault(u, 0))));
        }
        r.put("histories", l);
        return r;
    }

    static Map<String, Object> record(Campaign c) {
        return map("campaignId", str(c.id), "type", c.type, "userName", c.userName, "thumbUrl", c.thumbUrl,
                "sourceId", c.sourceId, "sourceName", c.sourceName, "total", str(c.total), "progress", str(c.progress),
                "createAt", str(c.createdAt), "finishedAt", c.finishedAt == 0 ? "" : str(c.finishedAt), "videoId", c.videoId);
    }

    /**
     * Costs total x the configured coins per unit; refused when the coins don't cover it or the
     * same source already has a running campaign.
     */
    Map<String, Object> create(Map<String, Object> r, User u, Map<String, String> p) {
        String type = p.get("type"), sourceId = p.get("sourceId"), videoId = p.get("videoId");
        for (Campaign c : data.state.campaigns)
            if (c.running() && c.sourceId.equals(sourceId)) throw new Failure(606, "This source already has a running campaign");
        int total = number(p, "total", 0);
        long cost = total * config("1".equals(type) ? "coinCreateCampaignSub" : "coinCreateCampaignView");
        if (cost > u.coins) throw new Failure(604, "Not enough coins");
        u.coins -= cost;
        Campaign c = new Campaign();
        c.id = data.state.campaigns.size() + 1;
        c.userId = u.id;
        c.userName = u.email;
        c.type = type;
        c.total = total;
        c.sourceId = sourceId;
        c.sourceName = p.get("sourceName");
        c.thumbUrl = p.get("thumbUrl");
        c.videoId = videoId != null ? videoId : "2".equals(type) ? sourceId : "-1";
        c.createdAt = Data.now();
        data.state.campaigns.add(c);
        r.put("point", str(u.coins));
        return r;
    }

    /** The campaign of campaignId that the user may still do (own false) or owns (own true). */
    Campaign available(User u, Map<String, String> p, boolean own) {
        Campaign c = data.campaign(p.get("campaignId"));
        if (c == null || c.deleted || (c.userId == u.id) != own || !own && (!c.running() || data.claimed(u, c)))
            throw new Failure(605, "The campaign is no longer available");
        return c;
    }

    /** Up to max of the campaigns; "Id" is the last one given, else the request's cursor. */
    static Map<String, Object> page(Map<String, Object> r, List<Campaign> l, int max, String cursor) {
        List<Object> out = new ArrayList<>();
        r.put("Id", cursor);
        for (int i = 0; i < l.size() && i < max; i++) {
            out.add(record(l.get(i)));
            r.put("Id", str(l.get(i).id));
        }
        r.put("campaigns", out);
        return r;
    }

    /** The user's campaigns, newest first, after lastCampaignId ("-1" for the first page). */
    Map<String, Object> mine(Map<String, Object> r, User u, Map<String, String> p) {
        int last = number(p, "lastCampaignId", -1);
        List<Campaign> l = new ArrayList<>();
        for (Campaign c : data.state.campaigns) if (c.userId == u.id && !c.deleted && (last < 0 || c.id < last)) l.add(0, c);
        return page(r, l, number(p, "maxResult", 20), p.get("lastCampaignId"));
    }

    /**
     * Other users' running subscribe campaigns this user has not done, after lastCampaignId in the
     * order of orderBy ("1" descending, "0" ascending).
     */
    Map<String, Object> next(Map<String, Object> r, User u, Map<String, String> p) {
        int last = number(p, "lastCampaignId", -1);
        boolean desc = "1".equals(p.get("orderBy"));
        List<Campaign> l = new ArrayList<>();
        for (Campaign c : data.state.campaigns)
            if (c.running() && "1".equals(c.type) && c.userId != u.id && !data.claimed(u, c) && (desc ? c.id < last : c.id > last))
                l.add(c);
        if (desc) Collections.reverse(l);
        return page(r, l, number(p, "maxResult", 1), p.get("lastCampaignId"));
    }

    /** Credits the configured coins once per user and campaign and moves the campaign's progress. */
    Map<String, Object> claim(Map<String, Object> r, User u, Map<String, String> p) {
        long coins = data.claim(u, available(u, p, false), p.get("channelId"), p.get("channelName"), p.get("thumbUrl"), Data.now());
        r.put("point", str(u.coins));
        r.put("coin", str(coins));
        return r;
    }

    /** Viewers of the user's own campaign, newest first, after lastViewerId ("-1" first page). */
    Map<String, Object> viewers(Map<String, Object> r, User u, Map<String, String> p) {
        Campaign c = available(u, p, true);
        int last = number(p, "lastViewerId", -1), max = number(p, "maxResult", 10);
        List<Object> l = new ArrayList<>();
        for (int i = data.state.claims.size() - 1; i >= 0 && l.size() < max; i--) {
            Claim cl = data.state.claims.get(i);
            if (cl.campaignId == c.id && (last < 0 || cl.id < last))
                l.add(map("viewerId", str(cl.id), "channelId", cl.channelId, "channelName", cl.channelName,
                        "thumbUrl", cl.thumbUrl, "timeAt", str(cl.time)));
        }
        r.put("viewers", l);
        return r;
    }

    Map<String, Object> packs(Map<String, Object> r) {
        List<Object> l = new ArrayList<>();
        for (Pack k : data.state.coinPacks) l.add(map("productId", k.productId, "title", k.title, "price", k.price));
        r.put("items", l);
        return r;
    }

    /** A purchase of a known pack for this app, whose token was not used yet, credits its coins. */
    Map<String, Object> purchase(Map<String, Object> r, User u, Map<String, String> p) {
        Pack pack = null;
        for (Pack k : data.state.coinPacks) if (k.productId.equals(p.get("productId"))) pack = k;
        if (pack == null || !data.state.packageName.equals(p.get("packageName")))
            throw new Failure(608, "The purchase could not be verified");
        for (Purchase old : data.purchases)
            if (old.token.equals(p.get("token"))) throw new Failure(608, "The purchase was already credited");
        Purchase purchase = new Purchase();
        purchase.id = data.purchases.size() + 1;
        purchase.userId = u.id;
        purchase.token = p.get("token");
        purchase.coins = pack.coins;
        purchase.time = Data.now();
        data.purchases.add(purchase);
        u.coins += pack.coins;
        r.put("point", str(u.coins));
        r.put("coin", str(pack.coins));
        return r;
    }

    /** The user's purchases, newest first, after lastIndex ("-1" first page). */
    Map<String, Object> purchases(Map<String, Object> r, User u, Map<String, String> p) {
        int last = number(p, "lastIndex", -1), max = number(p, "maxSize", 10);
        List<Object> l = new ArrayList<>();
        for (int i = data.purchases.size() - 1; i >= 0 && l.size() < max; i--) {
            Purchase purchase = data.purchases.get(i);
            if (purchase.userId == u.id && (last < 0 || purchase.id < last))
                l.add(map("id", str(purchase.id), "coin", str(purchase.coins), "time", str(purchase.time)));
        }
        r.put("payments", l);
        return r;
    }
}
