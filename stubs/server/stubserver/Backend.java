/*
 * Stands in for the app's own backend: every endpoint of unnamed.ApiService (form-encoded POST,
 * JSON replies in the field names of the app's response classes) with its rules, over Data.
 * Every reply carries "code" (200 or the error code) and "message".
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Data.Campaign;
import stubserver.Data.Claim;
import stubserver.Data.Pack;
import stubserver.Data.Purchase;
import stubserver.Data.Tier;
import stubserver.Data.User;

import static stubserver.Data.map;

final class Backend {
    /** A refusal, sent as the common result fields with this code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Data d;

    Backend(Data d) {
        this.d = d;
    }

    static Map<String, Object> result(int code, String message) {
        return map("code", code, "message", message);
    }

    static String str(Object o) {
        return String.valueOf(o);
    }

    Map<String, Object> handle(String path, Map<String, String> p) {
        try {
            if (d.s.maintenance) throw new Refusal(601, "The server is under maintenance");
            if (path.equals("/users.logInvaaa3")) return login(p);
            if (path.equals("/getUpdateApp")) return map("code", 200, "message", "OK", "updateApp", d.s.updateTo);
            User u = auth(p);
            Map<String, Object> r = result(200, "OK");
            switch (path) {
                case "/updateUserInfo":
                    u.channelId = need(p, "channelId");
                    u.channelName = p.getOrDefault("channelName", "");
                    u.thumbUrl = p.getOrDefault("thumbUrl", "");
                    return r;
                case "/turnOffRewardNoti": u.rewardRank = u.rewardCoin = null; return r;
                case "/addUserToBlackList": u.blocked = true; return r;
                case "/getUserProfile": r.put("channelInfo", profile(u)); return r;
                case "/getRewards": r.put("rewards", rewards()); return r;
                case "/getTopSubsViewsMonth": return rank(r, need(p, "type"));
                case "/getTopLastMonth": return history(r, need(p, "type"));
                case "/campaign.createNewvaaa3": return create(r, u, p);
                case "/campaign.deletevaaa3": available(u, p, true).deleted = true; return r;
                case "/campaign.getAllMyCampaigns": return mine(r, u, p);
                case "/campaign.getAllUnSubed": return next(r, u, p);
                case "/campaign.updateCampaignProgress": available(u, p, false); return r;
                case "/campaign.subOrView": return claim(r, u, p);
                case "/campaign.getListViewers": return viewers(r, u, p);
                case "/getIAPItems": r.put("items", packs()); return r;
                case "/iapv2": return purchase(r, u, p);
                case "/getIAPHistory": return purchases(r, u, p);
                default: throw new Refusal(404, "Unknown endpoint " + path);
            }
        } catch (Refusal e) {
            return result(e.code, e.getMessage());
        }
    }

    static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Refusal(400, "Missing parameter " + key);
        return v;
    }

    static int number(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int config(String key) {
        return Integer.parseInt(d.s.config.get(key));
    }

    /** The caller by userId and the token login gave; told once (602) to reload changed settings. */
    User auth(Map<String, String> p) {
        User u = d.userById(p.get("userId"));
        if (u == null || u.token == null || !u.token.equals(p.get("accessToken"))) throw new Refusal(401, "Invalid token");
        if (u.blocked) throw new Refusal(603, "Your account is blocked");
        if (u.configStamp < d.configStamp) {
            u.configStamp = d.configStamp;
            throw new Refusal(602, "The settings changed, reload them");
        }
        return u;
    }

    /** Finds or creates the user by e-mail with a new token; pays last month's rank rewards once. */
    Map<String, Object> login(Map<String, String> p) {
        User u = d.user(need(p, "email"));
        if (u.blocked) throw new Refusal(603, "Your account is blocked");
        u.token = UUID.randomUUID().toString();
        u.configStamp = d.configStamp;
        String month = str(Data.monthStart(-1));
        if (!month.equals(u.rewardedMonth)) {
            u.rewardedMonth = month;
            int sub = d.rank(u, "1", -1), view = d.rank(u, "2", -1), n = d.s.rewards.size();
            long coins = (sub > 0 && sub <= n ? Long.parseLong(d.s.rewards.get(sub - 1).sub) : 0)
                    + (view > 0 && view <= n ? Long.parseLong(d.s.rewards.get(view - 1).view) : 0);
            if (coins > 0) {
                u.coins += coins;
                u.rewardCoin = str(coins);
                u.rewardRank = str(sub > 0 && sub <= n ? sub : view);
            }
        }
        Map<String, Object> r = result(200, "OK");
        r.putAll(d.s.config);
        r.put("appToken", u.token);
        r.put("user", map("userId", str(u.id), "email", u.email, "point", str(u.coins), "jointAt", str(u.joinedAt),
                "channelName", u.channelName, "channelId", u.channelId, "thumbUrl", u.thumbUrl,
                "isUpdated", u.channelId.isEmpty() ? "0" : "1"));
        if (u.rewardCoin != null) r.put("rewardInfo", map("rankNumber", u.rewardRank, "coin", u.rewardCoin));
        return r;
    }

    Map<String, Object> profile(User u) {
        int[] camps = new int[4];
        for (Campaign c : d.s.campaigns)
            if (c.userId == u.id && !c.deleted) camps[(c.running() ? 2 : 0) + ("1".equals(c.type) ? 0 : 1)]++;
        int subs = 0, views = 0;
        for (Claim cl : d.s.claims) {
            if (cl.userId == u.id && "1".equals(cl.type)) subs++;
            else if (cl.userId == u.id) views++;
        }
        return map("channelId", u.channelId, "channelName", u.channelName, "thumbUrl", u.thumbUrl,
                "joinedAt", str(u.joinedAt), "email", u.email, "coin", str(u.coins),
                "subsThisMonth", str(d.counts("1", 0).getOrDefault(u, 0)), "rankSubsThisMonth", str(d.rank(u, "1", 0)),
                "viewsThisMonth", str(d.counts("2", 0).getOrDefault(u, 0)), "rankViewsThisMonth", str(d.rank(u, "2", 0)),
                "completedSubCampaigns", str(camps[0]), "completedViewCampaigns", str(camps[1]),
                "incompleteSubCampaigns", str(camps[2]), "incompleteViewCampaigns", str(camps[3]),
                "totalSubs", str(subs), "views", str(views));
    }

    List<Object> rewards() {
        List<Object> l = new ArrayList<>();
        for (Tier t : d.s.rewards) l.add(map("subCount", t.sub, "viewCount", t.view));
        return l;
    }

    /** This month's top ten of the type, and the days until the month ends and rewards are paid. */
    Map<String, Object> rank(Map<String, Object> r, String type) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<User, Integer> e : d.ranking(type, 0)) {
            if (l.size() < 10) l.add(map("channelName", e.getKey().channelName, "thumbUrl", e.getKey().thumbUrl,
                    "subCount", str(d.counts("1", 0).getOrDefault(e.getKey(), 0)),
                    "viewCount", str(d.counts("2", 0).getOrDefault(e.getKey(), 0))));
        }
        r.put("rankList", l);
        r.put("daysToNextReward", str((Data.monthStart(1) - Data.now() + 86399) / 86400));
        return r;
    }

    /** Last month's rewarded places of the type: the coins each received and its counts. */
    Map<String, Object> history(Map<String, Object> r, String type) {
        List<Object> l = new ArrayList<>();
        List<Map.Entry<User, Integer>> ranking = d.ranking(type, -1);
        for (int i = 0; i < ranking.size() && i < d.s.rewards.size(); i++) {
            User u = ranking.get(i).getKey();
            l.add(map("channelName", u.channelName, "thumbUrl", u.thumbUrl, "subCoins", d.s.rewards.get(i).sub,
                    "viewCoins", d.s.rewards.get(i).view, "subscribedTimes", str(d.counts("1", -1).getOrDefault(u, 0)),
                    "viewedTimes", str(d.counts("2", -1).getOrDefault(u, 0))));
        }
        r.put("histories", l);
        return r;
    }

    static Map<String, Object> record(Campaign c) {
        return map("campaignId", str(c.id), "type", c.type, "userId", str(c.userId), "userName", c.userName,
                "thumbUrl", c.thumbUrl, "sourceId", c.sourceId, "sourceName", c.sourceName, "total", str(c.total),
                "progress", str(c.progress), "createAt", str(c.createdAt),
                "finishedAt", c.finishedAt == 0 ? "" : str(c.finishedAt), "videoId", c.videoId);
    }

    /**
     * Costs total x the configured coins per unit; refused when the coins don't cover it or the
     * same source already has a running campaign.
     */
    Map<String, Object> create(Map<String, Object> r, User u, Map<String, String> p) {
        String type = need(p, "type"), sourceId = need(p, "sourceId");
        if (!"1".equals(type) && !"2".equals(type)) throw new Refusal(400, "Unknown campaign type");
        int total = number(p, "total", -1);
        if (total < config("campaignMin") || total > config("campaignMax")) throw new Refusal(400, "The amount is out of range");
        for (Campaign c : d.s.campaigns)
            if (c.running() && c.sourceId.equals(sourceId)) throw new Refusal(606, "This source already has a running campaign");
        long cost = (long) total * config("1".equals(type) ? "coinCreateCampaignSub" : "coinCreateCampaignView");
        if (cost > u.coins) throw new Refusal(604, "Not enough coins");
        u.coins -= cost;
        Campaign c = d.campaign(u, type, total, sourceId, p.getOrDefault("sourceName", ""), p.getOrDefault("thumbUrl", ""),
                p.get("videoId"));
        r.put("campaign", record(c));
        r.put("point", str(u.coins));
        return r;
    }

    /** The campaign of campaignId that the user may still do (own false) or owns (own true). */
    Campaign available(User u, Map<String, String> p, boolean own) {
        Campaign c = d.campaign(need(p, "campaignId"));
        if (c == null || c.deleted || (c.userId == u.id) != own || !own && (!c.running() || d.claimed(u, c)))
            throw new Refusal(605, "The campaign is no longer available");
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
        for (int i = d.s.campaigns.size() - 1; i >= 0; i--) {
            Campaign c = d.s.campaigns.get(i);
            if (c.userId == u.id && !c.deleted && (last < 0 || c.id < last)) l.add(c);
        }
        return page(r, l, number(p, "maxResult", 20), p.get("lastCampaignId"));
    }

    /**
     * Other users' running subscribe campaigns this user has not done and whose channel is not
     * the user's, after lastCampaignId in the order of orderBy ("1" descending, "0" ascending),
     * starting over from the beginning after the end.
     */
    Map<String, Object> next(Map<String, Object> r, User u, Map<String, String> p) {
        long last = Long.parseLong(p.getOrDefault("lastCampaignId", "-1"));
        boolean desc = "1".equals(p.get("orderBy"));
        List<Campaign> after = new ArrayList<>(), before = new ArrayList<>();
        for (int i = 0; i < d.s.campaigns.size(); i++) {
            Campaign c = d.s.campaigns.get(desc ? d.s.campaigns.size() - 1 - i : i);
            if (c.running() && "1".equals(c.type) && c.userId != u.id && !c.sourceId.equals(p.get("channelId"))
                    && !c.sourceId.equals(u.channelId) && !d.claimed(u, c))
                ((desc ? c.id < last : c.id > last) ? after : before).add(c);
        }
        after.addAll(before);
        return page(r, after, number(p, "maxResult", 1), p.get("lastCampaignId"));
    }

    /** Credits the configured coins once per user and campaign and moves the campaign's progress. */
    Map<String, Object> claim(Map<String, Object> r, User u, Map<String, String> p) {
        Campaign c = d.campaign(need(p, "campaignId"));
        if (c != null && d.claimed(u, c)) throw new Refusal(607, "You have already done this campaign");
        c = available(u, p, false);
        Claim cl = d.claim(u, c, p.getOrDefault("channelId", u.channelId), p.getOrDefault("channelName", u.channelName),
                p.getOrDefault("thumbUrl", u.thumbUrl), Data.now());
        r.put("point", str(u.coins));
        r.put("coin", str(cl.coins));
        r.put("campaign", record(c));
        return r;
    }

    /** Viewers of the user's own campaign, newest first, after lastViewerId ("-1" first page). */
    Map<String, Object> viewers(Map<String, Object> r, User u, Map<String, String> p) {
        Campaign c = d.campaign(need(p, "campaignId"));
        if (c == null || c.userId != u.id) throw new Refusal(605, "The campaign is no longer available");
        int last = number(p, "lastViewerId", -1), max = number(p, "maxResult", 10);
        List<Object> l = new ArrayList<>();
        for (int i = d.s.claims.size() - 1; i >= 0 && l.size() < max; i--) {
            Claim cl = d.s.claims.get(i);
            if (cl.campaignId == c.id && (last < 0 || cl.id < last))
                l.add(map("viewerId", str(cl.id), "channelId", cl.channelId, "channelName", cl.channelName,
                        "thumbUrl", cl.thumbUrl, "timeAt", str(cl.time)));
        }
        r.put("viewers", l);
        return r;
    }

    List<Object> packs() {
        List<Object> l = new ArrayList<>();
        for (Pack k : d.s.coinPacks)
            l.add(map("productId", k.productId, "title", k.title, "coin", str(k.coins), "price", k.price));
        return l;
    }

    /** A purchase of a known pack for this app, whose order and token were not used, credits its coins. */
    Map<String, Object> purchase(Map<String, Object> r, User u, Map<String, String> p) {
        Pack pack = null;
        for (Pack k : d.s.coinPacks) if (k.productId.equals(p.get("productId"))) pack = k;
        String order = need(p, "orderId"), token = need(p, "token");
        if (pack == null || !d.s.packageName.equals(p.get("packageName")))
            throw new Refusal(608, "The purchase could not be verified");
        for (Purchase old : d.s.purchases)
            if (old.orderId.equals(order) || old.token.equals(token)) throw new Refusal(608, "The purchase was already used");
        Purchase x = new Purchase();
        x.id = d.s.purchases.size() + 1;
        x.userId = u.id;
        x.orderId = order;
        x.token = token;
        x.productId = pack.productId;
        x.coins = pack.coins;
        x.price = pack.price;
        x.time = Data.now();
        d.s.purchases.add(x);
        u.coins += pack.coins;
        r.put("point", str(u.coins));
        r.put("coin", str(pack.coins));
        return r;
    }

    /** The user's purchases, newest first, after lastIndex ("-1" first page). */
    Map<String, Object> purchases(Map<String, Object> r, User u, Map<String, String> p) {
        int last = number(p, "lastIndex", -1), max = number(p, "maxSize", 10);
        List<Object> l = new ArrayList<>();
        for (int i = d.s.purchases.size() - 1; i >= 0 && l.size() < max; i--) {
            Purchase x = d.s.purchases.get(i);
            if (x.userId == u.id && (last < 0 || x.id < last))
                l.add(map("id", str(x.id), "orderId", x.orderId, "productId", x.productId, "coin", str(x.coins),
                        "price", x.price, "time", str(x.time)));
        }
        r.put("payments", l);
        return r;
    }
}
