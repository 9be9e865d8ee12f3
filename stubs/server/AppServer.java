/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on 127.0.0.1 that
 * serves the paths the app calls, in the JSON shapes the app parses, answering from its own state
 * (user wallet, dramas, follows, plays, check-ins, missions, withdrawals, A/B groups). Payments
 * answer unpaid. start() sets the system property "app.server", which ResourceConfig reads as the
 * host of every API base URL.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class AppServer {
    private static AppServer running;

    private final HttpServer http;
    private final Map<String, Function<JsonObject, JsonElement>> routes = new LinkedHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    // State
    private int coin = 0;
    private double cash = 0;
    private boolean member = false;
    private final List<JsonObject> dramas = new ArrayList<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final Map<String, Integer> plays = new LinkedHashMap<>();
    private final Set<LocalDate> checkins = new LinkedHashSet<>();
    private boolean firstRewardTaken = false;
    private int lastReward = 0;
    private final Map<Integer, Integer> missionProgress = new LinkedHashMap<>();
    private final Set<Integer> missionsDone = new LinkedHashSet<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<Integer, Integer> abGroups = new LinkedHashMap<>();
    private final Set<String> likes = new LinkedHashSet<>();
    private int orders = 0;
    private final List<JsonObject> payRecords = new ArrayList<>();
    private int yuanbao = 0;
    private boolean wechatBound = false;
    private final Map<LocalDate, Integer> redPackets = new LinkedHashMap<>();
    private final List<JsonObject> yuanbaoWithdrawals = new ArrayList<>();

    private static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};
    private static final int[] WITHDRAW_COINS = {3000, 10000, 30000};
    private static final int COINS_PER_YUAN = 10000;
    private static final int RED_PACKETS_PER_DAY = 20;
    private static final int RED_PACKET_COIN = 30;
    private static final int RED_PACKET_YUANBAO = 100;
    private static final int YUANBAO_DRAW_LIMIT = 3000000;
    private static final String[] SHOW_LABELS = {"风景", "萌宠", "动漫"};
    // Daily missions: watch ads (3 a day), watch a drama (24), unlock an episode (25).
    private static final int[][] MISSIONS = {{1, 1, 3, 5000}, {2, 24, 1, 300}, {3, 25, 1, 500}};

    /** Starts the server on a free port (once) and points the app at it. Returns the base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new AppServer(0);
        }
        String base = running.baseUrl();
        System.setProperty("app.server", base);
        return base;
    }

    public static synchronized AppServer get() {
        return running;
    }

    /** Forgets everything the server was told (wallet, check-ins, missions, orders, uploads...) and the hit counts. */
    public synchronized void reset() {
        seedDramas();
        coin = 0;
        cash = 0;
        member = false;
        follows.clear();
        plays.clear();
        checkins.clear();
        firstRewardTaken = false;
        lastReward = 0;
        missionProgress.clear();
        missionsDone.clear();
        withdrawals.clear();
        abGroups.clear();
        likes.clear();
        orders = 0;
        payRecords.clear();
        yuanbao = 0;
        wechatBound = false;
        redPackets.clear();
        yuanbaoWithdrawals.clear();
        hits.clear();
    }

    /** How often a path (e.g. "Home/AbTest") was asked for. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public static void main(String[] args) throws IOException {
        running = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server at " + running.baseUrl());
    }

    private AppServer(int port) throws IOException {
        seedDramas();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(null);
        http.start();
    }

    private void seedDramas() {
        dramas.clear();
        for (int i = 1; i <= 24; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("compilationsId", String.valueOf(1000 + i));
            d.addProperty("title", "短剧 " + i);
            d.addProperty("introduce", "第 " + i + " 部短剧");
            d.addProperty("coverImgUrl", "");
            d.addProperty("totalOfEpisodes", 20 + i);
            d.addProperty("classifyId", String.valueOf(1 + i % 4));
            d.addProperty("source", 1 + i % 3);
            d.addProperty("status", i % 5 == 0 ? 1 : 0);
            // CDP genres 99..110 (GenreConstants)
            d.addProperty("genre", 99 + i % 12);
            dramas.add(d);
        }
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Dramas
        routes.put("playlet/choiceness", p -> page(filter(str(p, "classifyId", "-1")), p));
        routes.put("playlet/playlet-query", p -> {
            Set<String> ids = new LinkedHashSet<>(List.of(str(p, "compilationsIds", "").split(",")));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : dramas) {
                if (ids.contains(d.get("compilationsId").getAsString())) found.add(withFollow(d));
            }
            return list(found, found.size());
        });
        // The hot-search list steps through its pages (pn, ps) and wraps after the last.
        routes.put("playlet/top-search", p -> page(byPlays(dramas.size()), p));
        // The upload tool: each compilation row goes into the catalogue, replacing one of the same id.
        routes.put("playlet/playlet-insert", p -> {
            JsonArray rows = array(p, "compilations");
            JsonArray videos = array(p, "videos");
            if (rows.size() == 0) throw new Failure("没有短剧");
            for (JsonElement row : rows) {
                JsonObject d = row.getAsJsonObject().deepCopy();
                String id = d.get("compilationsId").getAsString();
                int episodes = 0;
                for (JsonElement v : videos) {
                    if (v.getAsJsonObject().get("compilationsId").getAsString().equals(id)) episodes++;
                }
                d.addProperty("compilationsId", id);
                if (!d.has("totalOfEpisodes")) d.addProperty("totalOfEpisodes", episodes);
                for (String key : new String[]{"title", "introduce", "coverImgUrl", "classifyId"}) {
                    if (!d.has(key) || d.get(key).isJsonNull()) d.addProperty(key, "");
                }
                if (!d.has("status")) d.addProperty("status", 0);
                dramas.remove(find(id));
                dramas.add(d);
            }
            JsonObject m = new JsonObject();
            m.addProperty("compilations", rows.size());
            m.addProperty("videos", videos.size());
            return m;
        });
        routes.put("playlet/to-search", p -> {
            String key = str(p, "title", str(p, "keyword", str(p, "key", "")));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : dramas) {
                if (d.get("title").getAsString().contains(key)) found.add(withFollow(d));
            }
            // The search screen asks once without a page and pages the matches itself.
            return p.has("pn") || p.has("ps") ? page(found, p) : list(found, found.size());
        });
        routes.put("playlet/random-playlet-query", p -> {
            List<JsonObject> all = new ArrayList<>(dramas);
            java.util.Collections.shuffle(all);
            return list(all.subList(0, Math.min(num(p, "ps", 6), all.size())), dramas.size());
        });
        routes.put("playlet/binge-watch", p -> {
            String id = str(p, "compilationsId", "");
            boolean focus = num(p, "isfocus", 1) != 0;
            if (find(id) == null) throw new Failure("短剧不存在");
            if (focus) follows.add(id); else follows.remove(id);
            JsonObject m = new JsonObject();
            // DramaManager.setBingeWatchState takes only "success" as done.
            m.addProperty("message", "success");
            m.addProperty("isBingeWatch", follows.contains(id));
            return m;
        });
        routes.put("playlet/binge-watch-list", p -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : follows) found.add(withFollow(find(id)));
            return page(found, p);
        });
        routes.put("playlet/number-of-plays-acc", p -> {
            String id = str(p, "compilationsId", "");
            plays.merge(id, 1, Integer::sum);
            JsonObject m = new JsonObject();
            m.addProperty("plays", plays.get(id));
            return m;
        });
        routes.put("playlet/member-info", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("success", member);
            m.addProperty("isMember", member);
            m.addProperty("expiredAt", 0);
            return m;
        });
        routes.put("playlet/recharge-index", p -> {
            JsonArray options = new JsonArray();
            int[][] plans = {{1, 30, 7}, {2, 68, 30}, {3, 198, 365}};
            for (int[] plan : plans) {
                JsonObject o = new JsonObject();
                o.addProperty("optionType", plan[0]);
                o.addProperty("type", plan[0]);
                o.addProperty("amount", plan[1]);
                o.addProperty("days", plan[2]);
                JsonArray channels = new JsonArray();
                channels.add("wechat");
                channels.add("alipay");
                o.add("channels", channels);
                options.add(o);
            }
            JsonObject m = new JsonObject();
            m.add("list", options);
            return m;
        });
        // Payments: orders are made, never paid.
        routes.put("pay/pay-channel", p -> {
            JsonArray list = new JsonArray();
            for (String platform : new String[]{"wechat", "alipay"}) {
                JsonObject c = new JsonObject();
                c.addProperty("channel", platform + "-local");
                c.addProperty("platform", platform);
                list.add(c);
            }
            JsonObject m = new JsonObject();
            m.add("list", list);
            return m;
        });
        routes.put("pay/pay-record", p -> {
            orders++;
            JsonObject m = new JsonObject();
            m.addProperty("id", "order-" + orders);
            m.addProperty("orderId", "order-" + orders);
            m.addProperty("paid", false);
            // What the payment SDK is handed: the order, never a real charge.
            JsonObject data = new JsonObject();
            data.addProperty("orderInfo", "out_trade_no=order-" + orders + "&total_amount=" + str(p, "amount", "0"));
            data.addProperty("channel", str(p, "channel", ""));
            JsonObject result = new JsonObject();
            result.add("data", data);
            m.add("addPayRecordResult", result);
            JsonObject record = new JsonObject();
            record.addProperty("productName", "会员 " + str(p, "paysource", "app"));
            record.addProperty("amount", Double.parseDouble(str(p, "amount", "0")));
            record.addProperty("payTime", java.time.LocalDateTime.now().withNano(0).toString());
            record.addProperty("orderId", orders);
            record.addProperty("status", "未支付");
            payRecords.add(0, record);
            return m;
        });
        routes.put("pay/pay-callback", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("paid", false);
            m.addProperty("isMember", member);
            return m;
        });
        routes.put("pay/pay-records", p -> {
            JsonObject m = new JsonObject();
            JsonArray records = new JsonArray();
            int pn = Math.max(1, num(p, "pn", 1));
            payRecords.stream().skip((pn - 1) * 10L).limit(10).forEach(records::add);
            m.add("records", records);
            m.addProperty("hasMore", payRecords.size() > pn * 10);
            return m;
        });
        // CDP catalogue
        routes.put("cdp/serverapi/compilations", p -> {
            // CompilationLoader reads each item as dramaId, title, imageUrl, introduce, genre,
            // episodeCount and sequence (its place in the catalogue); classifyId asks for a genre.
            String genre = str(p, "classifyId", "");
            List<JsonObject> found = new ArrayList<>();
            for (int i = 0; i < dramas.size(); i++) {
                JsonObject d = withFollow(dramas.get(i));
                if (!genre.isEmpty() && !d.get("genre").getAsString().equals(genre)) continue;
                d.add("dramaId", d.get("compilationsId"));
                d.add("imageUrl", d.get("coverImgUrl"));
                d.add("episodeCount", d.get("totalOfEpisodes"));
                d.addProperty("sequence", i);
                found.add(d);
            }
            return page(found, p);
        });
        routes.put("cdp/serverapi/compilation_info", p -> {
            JsonObject d = find(str(p, "compilationsId", str(p, "id", "")));
            if (d == null) throw new Failure("短剧不存在");
            // The CDP detail screen reads the compilation as dramaId, dramaName, intro.
            JsonObject info = withFollow(d);
            info.add("dramaId", d.get("compilationsId"));
            info.add("dramaName", d.get("title"));
            info.add("intro", d.get("introduce"));
            return info;
        });
        routes.put("cdp/serverapi/dramas", p -> {
            JsonObject d = find(str(p, "compilationsId", str(p, "id", "")));
            if (d == null) throw new Failure("短剧不存在");
            JsonArray episodes = new JsonArray();
            for (int i = 1; i <= d.get("totalOfEpisodes").getAsInt(); i++) {
                JsonObject e = new JsonObject();
                e.addProperty("index", i);
                e.addProperty("videoUrl", baseUrl() + "media/" + d.get("compilationsId").getAsString() + "/" + i + ".mp4");
                episodes.add(e);
            }
            JsonObject m = new JsonObject();
            m.add("episodes", episodes);
            m.add("list", episodes);
            return m;
        });
        // Call show
        routes.put("show/label-group", p -> {
            JsonArray groups = new JsonArray();
            for (int label = 1; label <= 3; label++) {
                JsonObject g = new JsonObject();
                g.addProperty("label", SHOW_LABELS[label - 1]);
                g.addProperty("labelid", label);
                g.add("list", shows(label, 1));
                groups.add(g);
            }
            JsonObject m = new JsonObject();
            m.add("list", groups);
            return m;
        });
        routes.put("show/index", p -> {
            JsonObject m = new JsonObject();
            JsonArray labels = new JsonArray();
            for (int label = 1; label <= 3; label++) {
                JsonObject l = new JsonObject();
                l.addProperty("id", label);
                l.addProperty("text", SHOW_LABELS[label - 1]);
                labels.add(l);
            }
            m.add("label", labels);
            m.add("show", shows(num(p, "labelid", 1), num(p, "pn", 1)));
            return m;
        });
        routes.put("show/show-list-search", p -> {
            int pn = num(p, "pn", 1);
            String key = str(p, "key", "");
            JsonArray found = new JsonArray();
            for (int label = 1; label <= SHOW_LABELS.length; label++) {
                for (JsonElement s : shows(label, pn)) {
                    if (s.getAsJsonObject().get("title").getAsString().contains(key)) found.add(s);
                }
            }
            JsonObject m = new JsonObject();
            m.add("show", found);
            m.addProperty("nextPage", pn < 3);
            JsonArray keys = new JsonArray();
            keys.add("风景");
            keys.add("萌宠");
            m.add("searchkeys", keys);
            JsonArray labelList = new JsonArray();
            for (int label = 1; label <= 2; label++) {
                JsonObject l = new JsonObject();
                l.addProperty("label", SHOW_LABELS[label - 1]);
                l.add("list", shows(label, 1));
                labelList.add(l);
            }
            m.add("labellist", labelList);
            return m;
        });
        routes.put("show/like-toggle", p -> {
            String id = str(p, "showid", "");
            boolean liked = likes.add(id) || !likes.remove(id);
            JsonObject m = new JsonObject();
            m.addProperty("liked", liked);
            return m;
        });
        // Check-in and first reward
        routes.put("Home/GetCheckinSetting", p -> checkinSetting());
        routes.put("Home/Checkin", p -> {
            if (checkins.contains(LocalDate.now())) throw new Failure("今日已签到");
            checkins.add(LocalDate.now());
            int reward = CHECKIN_COINS[(checkins.size() - 1) % CHECKIN_COINS.length];
            coin += reward;
            lastReward = reward;
            JsonObject m = new JsonObject();
            m.addProperty("coin", reward);
            JsonObject multiple = new JsonObject();
            multiple.addProperty("coin", reward);
            multiple.addProperty("mutiple", 2);
            multiple.addProperty("key", "checkin-" + checkins.size());
            m.add("mutiple", multiple);
            return m;
        });
        routes.put("Charge/MultipleDo", p -> {
            if (lastReward == 0 || !str(p, "code", "").equals("checkin-" + checkins.size())) throw new Failure("没有可翻倍的奖励");
            coin += lastReward;
            JsonObject m = new JsonObject();
            m.addProperty("coin", lastReward);
            lastReward = 0;
            return m;
        });
        routes.put("Home/DoFirst", p -> {
            if (firstRewardTaken) throw new Failure("新人奖励已领取");
            firstRewardTaken = true;
            coin += 1000;
            JsonObject m = new JsonObject();
            m.addProperty("coin", 1000);
            return m;
        });
        routes.put("Home/SetMemberFlag", p -> new JsonObject());
        routes.put("application/checkin-list", p -> {
            JsonObject m = new JsonObject();
            JsonArray days = new JsonArray();
            for (int i = 0; i < CHECKIN_COINS.length; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", i + 1);
                day.addProperty("coin", CHECKIN_COINS[i]);
                day.addProperty("checked", i < checkins.size());
                days.add(day);
            }
            m.add("days", days);
            // Days checked before today: the index of today's cell, whose "checked" tells whether today is done.
            m.addProperty("checkedDays", checkins.size() - (checkins.contains(LocalDate.now()) ? 1 : 0));
            return m;
        });
        routes.put("application/checkin", p -> {
            JsonObject m = new JsonObject();
            boolean fresh = checkins.add(LocalDate.now());
            int reward = fresh ? CHECKIN_COINS[(checkins.size() - 1) % CHECKIN_COINS.length] : 0;
            coin += reward;
            m.addProperty("result", fresh);
            m.addProperty("coin", reward);
            return m;
        });
        // Missions and video rewards
        routes.put("application/mission-list", p -> {
            JsonArray items = new JsonArray();
            for (int[] mission : MISSIONS) {
                JsonObject item = new JsonObject();
                item.addProperty("missionId", mission[0]);
                item.addProperty("type", mission[1]);
                item.addProperty("progress", missionProgress.getOrDefault(mission[1], 0));
                item.addProperty("target", mission[2]);
                item.addProperty("status", missionsDone.contains(mission[0]) ? 2 : 0);
                item.addProperty("maxCoin", mission[3]);
                item.addProperty("title", "任务 " + mission[0]);
                items.add(item);
            }
            JsonObject m = new JsonObject();
            m.add("items", items);
            return m;
        });
        routes.put("application/day-mission-add-count", p -> {
            int id = num(p, "missionType", 1);
            missionProgress.merge(id, 1, Integer::sum);
            JsonObject m = new JsonObject();
            m.addProperty("progress", missionProgress.get(id));
            return m;
        });
        // Drama and unlock missions (24, 25) pay once their target is reached.
        routes.put("application/mission-complte", p -> {
            int[] mission = mission(num(p, "missionId", 0));
            boolean ok = mission != null && mission[1] >= 24 && !missionsDone.contains(mission[0])
                    && missionProgress.getOrDefault(mission[1], 0) >= mission[2];
            if (ok) {
                missionsDone.add(mission[0]);
                coin += mission[3];
            }
            JsonObject m = new JsonObject();
            m.addProperty("result", ok);
            m.addProperty("coin", ok ? mission[3] : 0);
            return m;
        });
        // Watch-ad missions pay once per watched ad until the day's count is used up.
        routes.put("video/video-award", p -> {
            int[] mission = mission(num(p, "missionId", 0));
            boolean ok = mission != null && mission[1] < 24 && missionProgress.getOrDefault(mission[1], 0) < mission[2];
            int reward = ok ? 100 : 0;
            if (ok) {
                missionProgress.merge(mission[1], 1, Integer::sum);
                coin += reward;
            }
            JsonObject m = new JsonObject();
            m.addProperty("result", ok);
            m.addProperty("coin", reward);
            return m;
        });
        routes.put("video/award-coin", p -> award(50));
        routes.put("video/index", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("completed", redPacketsToday() < RED_PACKETS_PER_DAY);
            m.addProperty("roundpercount", 5);
            m.addProperty("coin", RED_PACKET_COIN);
            return m;
        });
        // The red packet: "coin" tells what the next one holds, "award" pays it (type 2: doubled).
        routes.put("video/zhuan-quan-red-packet-coin", p -> redPacket(false, 1));
        routes.put("video/zhuan-quan-red-packet-award", p -> redPacket(true, num(p, "type", 1) == 2 ? 2 : 1));
        routes.put("yuanbao/account-info", p -> account());
        routes.put("yuanbao/withdraw", p -> {
            String way = num(p, "drawtype", 1) == 2 ? "alipay" : "wechat";
            int draw = num(p, "yuanbao", 0);
            if (draw <= 0 || draw > Math.min(yuanbao, YUANBAO_DRAW_LIMIT)) throw new Failure("元宝余额不足");
            if (!"wechat".equals(way) || !wechatBound) throw new Failure("请先绑定提现账号");
            yuanbao -= draw;
            JsonObject w = new JsonObject();
            w.addProperty("yuanbao", draw);
            w.addProperty("drawtype", way);
            w.addProperty("day", LocalDate.now().toString());
            yuanbaoWithdrawals.add(w);
            return w;
        });
        routes.put("question/unlock-has-yuan-bao-award", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("yuanbao", coin / 100);
            return m;
        });
        // Withdraw
        Function<JsonObject, JsonElement> withdrawList = p -> {
            JsonArray list = new JsonArray();
            for (int c : WITHDRAW_COINS) {
                JsonObject item = new JsonObject();
                item.addProperty("coins", c);
                item.addProperty("coin", c);
                item.addProperty("remain", Math.max(0, c - coin));
                item.addProperty("wechat", true);
                item.addProperty("alipay", true);
                JsonObject platforms = new JsonObject();
                platforms.addProperty("weixin", true);
                platforms.addProperty("zhifubao", true);
                item.add("drawtypesupport", platforms);
                JsonObject extra = new JsonObject();
                extra.addProperty("value", c * 100 / COINS_PER_YUAN); // in fen
                item.add("extra", extra);
                list.add(item);
            }
            // Coins that may still be withdrawn today: one withdrawal a day.
            boolean drawnToday = false;
            for (JsonObject w : withdrawals) {
                drawnToday |= w.get("day").getAsString().equals(LocalDate.now().toString());
            }
            JsonObject m = new JsonObject();
            m.addProperty("dailyLimit", drawnToday ? 0 : WITHDRAW_COINS[WITHDRAW_COINS.length - 1]);
            m.add("list", list);
            m.addProperty("wechat", wechatBound ? 1 : 0);
            JsonObject bind = new JsonObject();
            bind.addProperty("wechat", wechatBound ? 1 : 0);
            bind.addProperty("alipay", 0);
            m.add("bind", bind);
            JsonArray history = new JsonArray();
            withdrawals.forEach(history::add);
            m.add("records", history);
            return m;
        };
        routes.put("Withdraw/WithdrawList2", withdrawList);
        routes.put("Withdraw/WithdrawList", withdrawList);
        routes.put("Withdraw/Withdraw", p -> {
            int amount = num(p, "coin", 0);
            if (amount <= 0) throw new Failure("提现金额不正确");
            if (amount > coin) throw new Failure("金币不足");
            // drawtype 1 WeChat, 2 Alipay: the account must be bound first (only WeChat sign-in binds).
            if (num(p, "drawtype", 1) == 2 || !wechatBound) throw new Failure("请先绑定提现账号");
            for (JsonObject w : withdrawals) {
                if (w.get("day").getAsString().equals(LocalDate.now().toString())) throw new Failure("今日已提现");
            }
            coin -= amount;
            JsonObject w = new JsonObject();
            w.addProperty("coin", amount);
            w.addProperty("cash", (double) amount / COINS_PER_YUAN);
            w.addProperty("drawtype", "wechat");
            w.addProperty("day", LocalDate.now().toString());
            withdrawals.add(w);
            return w;
        });
        routes.put("blank", p -> new JsonObject());
        routes.put("getuser", p -> user());
        routes.put("WeiXin/GetUserInfo", p -> {
            if (str(p, "code", "").isEmpty()) throw new Failure("缺少授权码");
            wechatBound = true;
            // The account bound to WeChat: its openid goes with the user.
            JsonObject u = user();
            u.addProperty("openid", "openid-" + u.get("uid").getAsString());
            return u;
        });
        routes.put("GetThreeDayNoInstallList", p -> new JsonArray());
        routes.put("OtherTabs", p -> new JsonArray());
        routes.put("home/Recommend2Summary0602", p -> list(byPlays(6), 6));
        routes.put("channel/screen-status", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("isScreen", true);
            return m;
        });
        // Ad SDK: device register answers the ad config; logs are counted; no remote action.
        routes.put("sdk/register", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("turn", 1);
            m.addProperty("adTurn", 1);
            m.addProperty("channel", "local");
            // The home screen's bottom tabs (TabManager): the list while the turn is on, the
            // "verify" list while it is off; each entry names an app.modules @ModuleAlias id.
            JsonObject template = new JsonObject();
            template.add("bottomNavigationList", tabs("CDP_DRAMA_HOME:剧场", "DRAMA_FOLLOW_V3_4_CDP:追剧",
                    "DIALER:来电秀", "drama_mission_list:福利", "QFQ_SETTING:我的"));
            template.add("verifyBottomNavigationList", tabs("CDP_DRAMA_HOME:剧场", "QFQ_SETTING:我的"));
            m.add("template", template);
            return m;
        });
        routes.put("sdk/log", p -> new JsonObject());
        // The ad SDK's config carries the server's clock.
        routes.put("sdk/config", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("time", System.currentTimeMillis());
            return m;
        });
        routes.put("sdk/action", p -> com.google.gson.JsonNull.INSTANCE);
        // Remote config and A/B tests
        routes.put("Home/AbTest", p -> {
            int testId = num(p, "testid", 0);
            int group = abGroups.computeIfAbsent(testId, id -> abGroups.size() % 2);
            JsonObject parameters = new JsonObject();
            parameters.addProperty("group", group);
            JsonObject m = new JsonObject();
            m.addProperty("testid", testId);
            m.addProperty("groupid", group);
            m.addProperty("parameters", parameters.toString());
            return m;
        });
        routes.put("Home/GetAppJsonConfig", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("userLabelAnchor", member ? "member" : "normal");
            m.addProperty("isNativeWithdraw", true);
            m.addProperty("withdrawCoinRate", COINS_PER_YUAN);
            return m;
        });
        routes.put("Home/PullUpAppConfigConfig2", p -> {
            JsonObject m = new JsonObject();
            m.addProperty("onSwitch", true);
            m.addProperty("pullUpNumber", 3);
            m.addProperty("pullUpInterval", 180);
            m.addProperty("userLabelAnchor", member ? "member" : "normal");
            return m;
        });
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String route = path.replaceFirst("^(v\\d+/|api/)+", "");
        if (route.startsWith("media/")) {
            // Episode and call-show videos: a small MP4 with a short silent sound track.
            byte[] video = video();
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
            return;
        }
        Function<JsonObject, JsonElement> handler = routes.get(route);
        if (handler == null && route.contains("/")) {
            handler = routes.get(route.substring(route.lastIndexOf('/') + 1));
        }
        hits.merge(route, 1, Integer::sum);
        // The content (CDP) paths answer as {"code", "data"}, the app's own as {"status", "model"}.
        boolean cdp = route.startsWith("cdp/");
        JsonObject answer = new JsonObject();
        int code = 200;
        if (handler == null) {
            code = 404;
            answer.addProperty("status", 404);
            answer.addProperty("msg", "no such path: " + path);
        } else {
            JsonObject params;
            try {
                params = params(exchange);
            } catch (RuntimeException e) {
                params = null;
            }
            if (params == null) {
                code = 400;
                answer.addProperty("status", 400);
                answer.addProperty("msg", "bad request body");
            } else {
                synchronized (this) {
                    try {
                        JsonElement model = handler.apply(params);
                        answer.addProperty(cdp ? "code" : "status", 0);
                        answer.addProperty("msg", "");
                        answer.add(cdp ? "data" : "model", model);
                    } catch (Failure f) {
                        answer.addProperty(cdp ? "code" : "status", 1);
                        answer.addProperty("msg", f.getMessage());
                    }
                    JsonObject ext = new JsonObject();
                    ext.addProperty("uid", "local-user");
                    ext.addProperty("token", "local-token");
                    ext.addProperty("coin", coin);
                    ext.addProperty("coins", coin);
                    ext.addProperty("cash", cash + (double) coin / COINS_PER_YUAN);
                    answer.add("ext", ext);
                }
            }
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8).trim();
        }
        if (!body.isEmpty()) {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) {
                return null;
            }
            parsed.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        return params;
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject p, String key, String def) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A list parameter, sent as a JSON array or as its text. */
    private static JsonArray array(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static int num(JsonObject p, String key, int def) {
        try {
            return Integer.parseInt(str(p, key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonObject find(String id) {
        for (JsonObject d : dramas) {
            if (d.get("compilationsId").getAsString().equals(id)) return d;
        }
        return null;
    }

    private JsonObject withFollow(JsonObject d) {
        JsonObject copy = d.deepCopy();
        copy.addProperty("isBingeWatch", follows.contains(d.get("compilationsId").getAsString()));
        copy.addProperty("plays", plays.getOrDefault(d.get("compilationsId").getAsString(), 0));
        return copy;
    }

    // classifyId -1: all, -2: newest first, else that classify.
    private List<JsonObject> filter(String classifyId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : dramas) {
            if (classifyId.startsWith("-") || d.get("classifyId").getAsString().equals(classifyId)) {
                found.add(withFollow(d));
            }
        }
        if ("-2".equals(classifyId)) java.util.Collections.reverse(found);
        return found;
    }

    private List<JsonObject> byPlays(int n) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : dramas) all.add(withFollow(d));
        all.sort((a, b) -> b.get("plays").getAsInt() - a.get("plays").getAsInt());
        return all.subList(0, Math.min(n, all.size()));
    }

    private JsonObject page(List<JsonObject> all, JsonObject p) {
        int size = num(p, "ps", num(p, "pageSize", 10));
        size = size <= 0 ? Math.max(1, all.size()) : size;
        int pn = Math.max(1, num(p, "pn", num(p, "pageNum", 1)));
        int from = Math.min(all.size(), (pn - 1) * size);
        return list(all.subList(from, Math.min(all.size(), from + size)), all.size());
    }

    /** A bottom-navigation list (AdConfig2.BottomNavigationList) of "moduleName:title" entries. */
    private static JsonObject tabs(String... entries) {
        JsonArray array = new JsonArray();
        for (String entry : entries) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", entry.substring(0, entry.indexOf(':')));
            tab.addProperty("title", entry.substring(entry.indexOf(':') + 1));
            tab.addProperty("normalColor", "#999999");
            tab.addProperty("selectedColor", "#FF3B30");
            array.add(tab);
        }
        JsonObject navigation = new JsonObject();
        navigation.addProperty("defaultIndex", 0);
        navigation.add("list", array);
        return navigation;
    }

    // Drama lists are read as "list" by some screens and "items" by others.
    private static JsonObject list(List<JsonObject> items, int total) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject m = new JsonObject();
        m.add("list", array);
        m.add("items", array);
        m.addProperty("total", total);
        return m;
    }

    private static byte[] video;

    /** An MP4 of four silent AAC frames (ADTS headers, 44.1 kHz mono), built once. */
    private static synchronized byte[] video() throws IOException {
        if (video == null) {
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, (byte) 0xBF, (byte) 0xFC, 0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
            ByteArrayOutputStream adts = new ByteArrayOutputStream();
            for (int i = 0; i < 4; i++) {
                adts.write(frame);
            }
            com.googlecode.mp4parser.authoring.Movie movie = new com.googlecode.mp4parser.authoring.Movie();
            movie.addTrack(new com.googlecode.mp4parser.authoring.tracks.AACTrackImpl(
                    new com.googlecode.mp4parser.MemoryDataSourceImpl(adts.toByteArray())));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder().build(movie)
                    .writeContainer(java.nio.channels.Channels.newChannel(out));
            video = out.toByteArray();
        }
        return video;
    }

    private JsonArray shows(int label, int page) {
        JsonArray shows = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            int id = label * 10000 + page * 100 + i;
            JsonObject s = new JsonObject();
            s.addProperty("id", id);
            s.addProperty("labelId", label);
            s.addProperty("title", SHOW_LABELS[label - 1] + " " + id);
            s.addProperty("nickname", "来电秀");
            s.addProperty("cover", baseUrl() + "media/show/" + id + ".jpg");
            s.addProperty("detailcover", baseUrl() + "media/show/" + id + ".jpg");
            s.addProperty("video", baseUrl() + "media/show/" + id + ".mp4");
            JsonObject star = new JsonObject();
            star.addProperty("islike", likes.contains(String.valueOf(id)));
            star.addProperty("count", likes.contains(String.valueOf(id)) ? 1 : 0);
            s.add("star", star);
            shows.add(s);
        }
        return shows;
    }

    private JsonObject user() {
        JsonObject u = new JsonObject();
        u.addProperty("uid", "local-user");
        u.addProperty("token", "local-token");
        u.addProperty("coin", coin);
        u.addProperty("cash", cash + (double) coin / COINS_PER_YUAN);
        return u;
    }

    private int[] mission(int id) {
        for (int[] mission : MISSIONS) {
            if (mission[0] == id) return mission;
        }
        return null;
    }

    private int redPacketsToday() {
        return redPackets.getOrDefault(LocalDate.now(), 0);
    }

    private JsonObject redPacket(boolean pay, int multiple) {
        boolean open = redPacketsToday() < RED_PACKETS_PER_DAY;
        JsonObject m = new JsonObject();
        m.addProperty("iszhuanquan", open);
        m.addProperty("coin", open ? RED_PACKET_COIN * multiple : 0);
        m.addProperty("yuanbao", open ? RED_PACKET_YUANBAO : 0);
        if (open && pay) {
            redPackets.merge(LocalDate.now(), 1, Integer::sum);
            coin += RED_PACKET_COIN * multiple;
            yuanbao += RED_PACKET_YUANBAO;
        }
        if (multiple > 1) {
            JsonObject mul = new JsonObject();
            mul.addProperty("multiple", multiple);
            mul.addProperty("multiplecode", "rp-" + redPacketsToday());
            m.add("multiple", mul);
        }
        return m;
    }

    private JsonObject account() {
        JsonObject m = new JsonObject();
        JsonObject support = new JsonObject();
        support.addProperty("weixin", true);
        support.addProperty("zhifubao", true);
        m.add("drawtypesupport", support);
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", wechatBound ? 1 : 0);
        bind.addProperty("alipay", 0);
        m.add("bind", bind);
        m.addProperty("isbindwechat", wechatBound);
        m.addProperty("yuanbao", yuanbao);
        m.addProperty("draw", Math.min(yuanbao, YUANBAO_DRAW_LIMIT));
        m.addProperty("iscanvideo", redPacketsToday() < RED_PACKETS_PER_DAY);
        return m;
    }

    private JsonObject award(int reward) {
        coin += reward;
        JsonObject m = new JsonObject();
        m.addProperty("coin", reward);
        return m;
    }

    private JsonObject checkinSetting() {
        JsonObject m = new JsonObject();
        JsonArray coins = new JsonArray();
        for (int c : CHECKIN_COINS) coins.add(c);
        m.add("checkinCoinList", coins);
        boolean today = checkins.contains(LocalDate.now());
        // The streak's day that today is (1-based, claimed or not): the check-in page marks days 1..keepDays.
        int keepDays = 1;
        for (LocalDate d = LocalDate.now().minusDays(1); checkins.contains(d); d = d.minusDays(1)) {
            keepDays++;
        }
        // Day of the seven-day round that today is (1-based): the one just claimed, or the next one.
        int currentDay = (today ? checkins.size() - 1 : checkins.size()) % CHECKIN_COINS.length + 1;
        m.addProperty("activate", true);
        m.addProperty("checkinTimes", checkins.size());
        m.addProperty("checkinKeepDays", keepDays);
        m.addProperty("currentDay", currentDay);
        m.addProperty("checkinRemain", today ? 0 : 1);
        m.addProperty("checkinFromGeneral", CHECKIN_COINS[currentDay - 1]);
        // The normal check-in is offered (its button shows either way: claimable or "earn more").
        m.addProperty("ischeckin", true);
        m.addProperty("checkinIsOpen", true);
        m.addProperty("isDoubleCheckin", true);
        m.addProperty("checkVideoType", 4);
        m.addProperty("isDisplayRPBtn", true);
        m.addProperty("isautocheckin", false);
        // 1: the newcomer reward can still be taken.
        m.addProperty("firstStatus", firstRewardTaken ? 0 : 1);
        m.addProperty("firstReward", 1000);
        m.addProperty("firstTitle", "新人奖励");
        // Seconds until the next check-in: 0 now, else until midnight.
        m.addProperty("checkinCountdown", today ? java.time.Duration.between(java.time.LocalDateTime.now(),
                LocalDate.now().plusDays(1).atStartOfDay()).getSeconds() : 0);
        return m;
    }
}
