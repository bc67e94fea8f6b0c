// Stand-in for the app's server, which cannot be had here: an HTTP server on 127.0.0.1 that answers
// the endpoints the app posts to. Users, balances, sign-in days, watch history, unlocked episodes,
// rewards and withdrawal records live in memory; the dramas come from catalog.json. Every request
// carries the form field business_data (JSON, or AES-encrypted JSON) and the URL params user_id/y_id.
// start() sets the setting app.server, which sends every host the app names here.
package localserver;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiFunction;
import java.util.zip.GZIPInputStream;

public final class AppServer {
    static final double[] SIGN_IN_AMOUNTS = {0.3, 0.5, 0.8, 1.0, 1.5, 2.0, 3.0};
    static final int[] TASK_NEEDS = {3, 10, 30};
    static final double[] TASK_REWARDS = {1, 3, 10};
    static final int NOVICE_NEED = 3;
    static final int PAGE_SIZE = 6;

    private static AppServer running;

    private final HttpServer http;
    private final JsonArray channels;
    private final double newcomerRed;
    private final JsonArray limitRewards;
    private final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> wxUsers = new HashMap<>();
    private final List<JsonObject> withdrawFeed = new ArrayList<>();
    private final Map<String, BiFunction<User, JsonObject, Object>> routes = new HashMap<>();

    /** One user's state. */
    static final class User {
        final String id;
        String yId = "";
        String nickname;
        String avatar = "";
        String wxOpenId;
        double cash;
        double gold;
        double red;
        int recoSwitch = 1;
        int signInDays;
        int bagsPaid;
        LocalDate lastSignIn;
        int episodesWatched;
        final LinkedHashMap<String, int[]> history = new LinkedHashMap<>(); // tv_id -> {last episode}
        final Map<String, Long> playTime = new HashMap<>();
        final Map<String, Set<Integer>> redClaimed = new HashMap<>();
        final Set<String> tasksClaimed = new HashSet<>();
        final Set<String> limitsClaimed = new HashSet<>(); // date/id
        double pendingWin;
        double lastWithdraw;
        final List<JsonObject> records = new ArrayList<>();

        User(String id) {
            this.id = id;
            this.nickname = "游客" + id;
        }
    }

    private AppServer() throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("/catalog.json")) {
            JsonObject catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            channels = catalog.getAsJsonArray("channels");
            newcomerRed = catalog.get("newcomer_red").getAsDouble();
            limitRewards = catalog.getAsJsonArray("limit_rewards");
            for (JsonElement drama : catalog.getAsJsonArray("dramas")) {
                dramas.put(drama.getAsJsonObject().get("tv_id").getAsString(), drama.getAsJsonObject());
            }
        }
        // Port 0 lets the system choose a free port, which start() reads back. The loopback
        // address keeps the server reachable only from this device, not from the network as a real
        // server is.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server once and points the app's HTTP layer at it. */
    public static synchronized AppServer start() throws IOException {
        if (running == null) {
            running = new AppServer();
            running.http.start();
            System.setProperty(RetrofitHttpManager.SERVER_SETTING, "http://127.0.0.1:" + running.http.getAddress().getPort());
        }
        return running;
    }

    private void routes() {
        routes.put("/user/info", (u, p) -> userJson(u));
        routes.put("/config", this::config);
        routes.put("/user/wx_login", this::wxLogin);
        routes.put("/user/wx_bind", this::wxBind);
        routes.put("/shumeng_report", (u, p) -> {
            u.yId = p.has("did") ? p.get("did").getAsString() : u.yId;
            return new JsonObject();
        });
        routes.put("/behaviors/reco_switch", (u, p) -> {
            u.recoSwitch = p.get("reco_switch").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("reco_switch", u.recoSwitch);
            return data;
        });
        routes.put("/behaviors/check_task_info", (u, p) -> taskInfo(u));
        routes.put("/behaviors/check_in", this::checkIn);
        routes.put("/behaviors/scroll", (u, p) -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (int i = withdrawFeed.size() - 1; i >= 0 && list.size() < 20; i--) {
                list.add(withdrawFeed.get(i));
            }
            data.add("money_list", list);
            return data;
        });
        routes.put("/behaviors/extract_cash", this::withdraw);
        routes.put("/behaviors/extract_cash_record", (u, p) -> {
            JsonObject data = new JsonObject();
            JsonArray records = new JsonArray();
            String type = p.has("extract_type") ? p.get("extract_type").getAsString() : null;
            for (JsonObject record : u.records) {
                if (type == null || type.equals(record.get("extract_type").getAsString())) {
                    records.add(record);
                }
            }
            data.add("records", records);
            data.addProperty("catch_desc", records.size() == 0 ? "暂无提现记录" : "提现将在1-3个工作日内到账");
            return data;
        });
        routes.put("/tasks/lucky_draw", this::luckyDraw);
        routes.put("/video/video_types", (u, p) -> {
            JsonObject data = new JsonObject();
            data.add("video_types", channels.deepCopy());
            return data;
        });
        routes.put("/video/choice_skits", this::choiceSkits);
        routes.put("/video/search", this::search);
        routes.put("/video/show_banners", (u, p) -> recommend(u, 3));
        routes.put("/video/show_recommend", (u, p) -> recommend(u, 2));
        routes.put("/video/history_skits", this::historySkits);
        routes.put("/video/start_video", (u, p) -> noviceData(u));
        routes.put("/video/view_others", (u, p) -> {
            JsonObject next = recommend(u, 1).getAsJsonArray("recommend_skits").get(0).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.add("skit_info", next);
            return data;
        });
        routes.put("/video/video", (u, p) -> {
            JsonObject data = new JsonObject();
            data.add("res_data", dramaDetails(u, drama(p)));
            return data;
        });
        routes.put("/video/play_video", this::playVideo);
        routes.put("/video/win_reward", this::winReward);
        routes.put("/video/win_submit", this::winSubmit);
        routes.put("/video/gold_reward", this::goldReward);
        routes.put("/video/ad_reward", this::adReward);
        routes.put("/video/lucky_bag_reward", (u, p) -> {
            double reward = luckyBagReward(u);
            u.bagsPaid++;
            credit(u, reward);
            JsonObject data = new JsonObject();
            data.addProperty("only_bag_reward", reward);
            data.addProperty("cash_balance", u.cash);
            return data;
        });
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            Map<String, String> body = form(readBody(exchange));
            BiFunction<User, JsonObject, Object> route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                answer = error("no such endpoint");
            } else {
                synchronized (this) {
                    answer = answer(route, query, body);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error(String.valueOf(e.getMessage()));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(BiFunction<User, JsonObject, Object> route, Map<String, String> query, Map<String, String> body) {
        User user = user(query.get("user_id"));
        String business = body.get("business_data");
        JsonObject params = new JsonObject();
        if (business != null && !business.isEmpty()) {
            String json = business.trim().startsWith("{") ? business : AesUtils.decrypt(business);
            params = JsonParser.parseString(json).getAsJsonObject();
        }
        Object data = route.apply(user, params);
        if (data instanceof String) {
            return error((String) data);
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 1);
        ok.addProperty("message", "success");
        ok.add("data", (JsonElement) data);
        return ok;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", 0);
        error.addProperty("message", message);
        return error;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The user a request names; a request that names none (or an unknown one) gets a new guest, who holds the newcomer red packet. */
    private User user(String id) {
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = new User(String.valueOf(10000 + users.size() + 1));
            user.red = newcomerRed;
            users.put(user.id, user);
        }
        return user;
    }

    /**
     * The remote config of a channel: channels under review (the setting review.channels) hide rewards;
     * the settings app.server.notice and app.server.notice_delay (seconds) give the notice shown on
     * start; the drama of the day goes round the catalog by the server's date.
     */
    private JsonObject config(User u, JsonObject p) {
        String channel = p.has("channel") ? p.get("channel").getAsString() : "";
        boolean review = !channel.isEmpty()
                && java.util.Arrays.asList(System.getProperty("review.channels", "").split(",")).contains(channel);
        JsonObject config = new JsonObject();
        config.addProperty("forbid_screen", review);
        config.addProperty("forbid_red_envelope", review);
        config.addProperty("hs_flag", false);
        config.addProperty("req_perm_flag", !review);
        config.addProperty("location_flag", false);
        config.addProperty("per_dialog_delay", 0);
        config.addProperty("notice_content", System.getProperty("app.server.notice", ""));
        config.addProperty("notice_delay", Long.parseLong(System.getProperty("app.server.notice_delay", "0")));
        List<JsonObject> catalog = new ArrayList<>(dramas.values());
        JsonObject day = skit(u, catalog.get(today().getDayOfYear() % catalog.size()));
        day.addProperty("people_num", String.valueOf(watchers(day.get("tv_id").getAsString())));
        config.add("day_recommend", day);
        JsonObject data = new JsonObject();
        data.add("config", config);
        data.addProperty("sm_label", p.has("device_id") && !p.get("device_id").getAsString().isEmpty() ? "normal" : "unknown");
        data.addProperty("hs_value", "");
        return data;
    }

    // ---- users ----

    JsonObject userJson(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", u.id);
        data.addProperty("y_id", u.yId);
        data.addProperty("nickname", u.nickname);
        data.addProperty("avatar", u.avatar);
        data.addProperty("level", 1 + u.episodesWatched / 10);
        data.addProperty("wx_login", u.wxOpenId != null);
        data.addProperty("cash_balance", u.cash);
        data.addProperty("gold_balance", u.gold);
        data.addProperty("red_balance", u.red);
        data.addProperty("newer_group", "s" + (Integer.parseInt(u.id) % 2));
        data.addProperty("user_group", u.episodesWatched < NOVICE_NEED ? "s1" : "s0");
        data.addProperty("withdraw_type", 0); // the type under which the app shows the balances
        data.addProperty("reco_switch", u.recoSwitch);
        data.addProperty("guide_flag", u.episodesWatched == 0 ? 1 : 0);
        int toWithdraw = episodesToNextTask(u);
        data.addProperty("pending_video_count", toWithdraw > 0 ? String.valueOf(toWithdraw) : "");
        data.addProperty("bubble_msg", u.cash > 0 ? "已赚<font color='#FF2E16'>" + u.cash + "元</font>" : "");
        data.addProperty("money_pop_text", tabMsg(u));
        data.addProperty("withdraw_tip", u.cash >= SIGN_IN_AMOUNTS[0] ? "" : "满" + SIGN_IN_AMOUNTS[0] + "元可提现");
        data.addProperty("withdraw_money", u.lastWithdraw);
        data.addProperty("add_money", round2(u.cash + u.red));
        data.addProperty("collect_count", Math.max(toWithdraw, 0));
        data.addProperty("max_money", String.valueOf((int) (SIGN_IN_AMOUNTS[6] * 10)));
        data.addProperty("only_money", String.valueOf(luckyBagReward(u)));
        return data;
    }

    private Object wxLogin(User guest, JsonObject p) {
        String openId = openId(p);
        if (openId == null) {
            return "微信授权失败";
        }
        String known = wxUsers.get(openId);
        User user = known != null ? users.get(known) : guest;
        if (known == null) {
            bindWx(guest, openId);
        }
        return userJson(user);
    }

    private Object wxBind(User user, JsonObject p) {
        String openId = openId(p);
        if (openId == null) {
            return "微信授权失败";
        }
        if (wxUsers.containsKey(openId) && !wxUsers.get(openId).equals(user.id)) {
            return "该微信已绑定其他账号";
        }
        bindWx(user, openId);
        return userJson(user);
    }

    private static String openId(JsonObject p) {
        String code = p.has("code") ? p.get("code").getAsString() : "";
        // The open id is made from the code itself, while a real server exchanges the code with
        // WeChat for the account's fixed openid. WeChat codes are single-use, so a fresh login
        // code here gives a new id, and wx_login then finds no earlier account for it.
        return code.isEmpty() ? null : "wx_" + code;
    }

    private void bindWx(User user, String openId) {
        user.wxOpenId = openId;
        user.nickname = "微信用户" + user.id;
        wxUsers.put(openId, user.id);
    }

    // ---- rewards, sign-in and tasks ----

    private static void credit(User u, double cash) {
        u.cash = round2(u.cash + cash);
    }

    /** A withdrawal of withdraw_num from the cash balance, as extract_type ("wx" unless named). */
    private Object withdraw(User u, JsonObject p) {
        double amount = p.has("withdraw_num") ? p.get("withdraw_num").getAsDouble() : 0;
        if (amount < SIGN_IN_AMOUNTS[0]) {
            return "最低提现" + SIGN_IN_AMOUNTS[0] + "元";
        }
        if (amount > u.cash) {
            return "余额不足";
        }
        u.cash = round2(u.cash - amount);
        u.lastWithdraw = amount;
        JsonObject record = new JsonObject();
        record.addProperty("withdraw_num", amount);
        record.addProperty("extract_type", p.has("extract_type") ? p.get("extract_type").getAsString() : "wx");
        record.addProperty("title", "微信提现");
        record.addProperty("desc", "现金提现");
        record.addProperty("withdraw_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        // No money moves: the record stays at status 0 for good, since nothing here pays it out or
        // updates it, unlike a real payout.
        record.addProperty("status", 0);
        record.addProperty("tip", "预计1-3个工作日到账");
        u.records.add(0, record);
        JsonObject entry = new JsonObject();
        entry.addProperty("head", u.avatar);
        entry.addProperty("name", u.nickname);
        entry.addProperty("money", amount);
        withdrawFeed.add(entry);
        JsonObject data = new JsonObject();
        data.addProperty("cash_balance", u.cash);
        data.addProperty("withdraw_num", amount);
        return data;
    }

    private JsonObject taskInfo(User u) {
        JsonObject data = new JsonObject();
        boolean signedToday = today().equals(u.lastSignIn);
        data.addProperty("is_sign_in", signedToday);
        data.addProperty("sign_in_days", streak(u));
        data.addProperty("all_sign_in_count", String.valueOf(SIGN_IN_AMOUNTS.length));
        data.addProperty("sign_point_text", signedToday ? "今日已签到" : "今日可签到");
        data.addProperty("tab_msg", tabMsg(u));
        JsonArray signs = new JsonArray();
        for (int day = 1; day <= SIGN_IN_AMOUNTS.length; day++) {
            JsonObject sign = new JsonObject();
            sign.addProperty("id", String.valueOf(day));
            sign.addProperty("amount", SIGN_IN_AMOUNTS[day - 1]);
            sign.addProperty("sign_in_days", day);
            signs.add(sign);
        }
        data.add("sign_in_list", signs);
        JsonArray tasks = new JsonArray();
        for (int i = 0; i < TASK_NEEDS.length; i++) {
            tasks.add(task(u, i));
        }
        data.add("task_list", tasks);
        JsonArray limits = new JsonArray();
        for (JsonElement window : limitRewards) {
            limits.add(limitReward(u, window.getAsJsonObject()));
        }
        data.add("limit_reward_info", limits);
        JsonObject bottom = new JsonObject();
        int level = 1 + u.episodesWatched / 10;
        bottom.addProperty("level", level);
        bottom.addProperty("current", String.valueOf(u.episodesWatched));
        bottom.addProperty("need", String.valueOf(level * 10));
        bottom.addProperty("process", round2(u.episodesWatched % 10 / 10.0));
        bottom.addProperty("bottom_text", "再看" + (level * 10 - u.episodesWatched) + "集升级");
        data.add("bottom_info", bottom);
        return data;
    }

    /** Task i: watch TASK_NEEDS[i] episodes; status 0 doing, 1 claimable, 2 claimed. */
    private static JsonObject task(User u, int i) {
        String id = "watch_" + TASK_NEEDS[i];
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("desc", "观看" + TASK_NEEDS[i] + "集短剧");
        task.addProperty("need_count", TASK_NEEDS[i]);
        task.addProperty("now_count", String.valueOf(Math.min(u.episodesWatched, TASK_NEEDS[i])));
        task.addProperty("process", round2(Math.min(1.0, u.episodesWatched / (double) TASK_NEEDS[i])));
        task.addProperty("only_reward", TASK_REWARDS[i]);
        task.addProperty("show_reward", (int) TASK_REWARDS[i]);
        task.addProperty("status", u.tasksClaimed.contains(id) ? 2 : u.episodesWatched >= TASK_NEEDS[i] ? 1 : 0);
        return task;
    }

    private static int episodesToNextTask(User u) {
        for (int need : TASK_NEEDS) {
            if (u.episodesWatched < need) {
                return need - u.episodesWatched;
            }
        }
        return 0;
    }

    private static String tabMsg(User u) {
        int left = episodesToNextTask(u);
        return left > 0 ? "再看<font color='#FF2E16'>" + left + "集</font>领红包" : "";
    }

    /**
     * A time-limited reward (a window of the data) as this user sees it now: status 0 not yet open, 1 over,
     * 2 claimed today, 3 claimable.
     */
    private static JsonObject limitReward(User u, JsonObject window) {
        LocalTime now = now();
        JsonObject limit = new JsonObject();
        limit.addProperty("id", window.get("id").getAsString());
        limit.addProperty("title", window.get("title").getAsString());
        limit.addProperty("begin_time", window.get("begin_time").getAsString());
        limit.addProperty("end_time", window.get("end_time").getAsString());
        limit.addProperty("only_reward", window.get("reward").getAsString());
        limit.addProperty("show_reward", window.get("reward").getAsString());
        int status = now.isBefore(LocalTime.parse(window.get("begin_time").getAsString())) ? 0
                : now.isBefore(LocalTime.parse(window.get("end_time").getAsString())) ? 3 : 1;
        limit.addProperty("status", u.limitsClaimed.contains(today() + "/" + window.get("id").getAsString()) ? 2 : status);
        return limit;
    }

    /** The server's time of day: the setting app.server.time (HH:mm) when given, else the clock's. */
    private static LocalTime now() {
        String time = System.getProperty("app.server.time");
        return time == null ? LocalTime.now() : LocalTime.parse(time);
    }

    /** The server's date: the setting app.server.today (yyyy-MM-dd) when given, else the clock's. */
    private static LocalDate today() {
        String day = System.getProperty("app.server.today");
        return day == null ? LocalDate.now() : LocalDate.parse(day);
    }

    /** The days signed in a row: up to today, or up to yesterday (a full week starts again); a missed day ends it. */
    private static int streak(User u) {
        if (today().equals(u.lastSignIn)) {
            return u.signInDays;
        }
        boolean yesterday = u.lastSignIn != null && u.lastSignIn.plusDays(1).equals(today());
        return yesterday ? u.signInDays % SIGN_IN_AMOUNTS.length : 0;
    }

    private Object checkIn(User u, JsonObject p) {
        if (today().equals(u.lastSignIn)) {
            return "今日已签到";
        }
        u.signInDays = streak(u) + 1;
        u.lastSignIn = today();
        double reward = SIGN_IN_AMOUNTS[u.signInDays - 1];
        credit(u, reward);
        JsonObject data = new JsonObject();
        data.addProperty("reward", reward);
        data.addProperty("cash_balance", u.cash);
        return data;
    }

    /** Pays a finished task, or a time-limited reward inside its window, once. */
    private Object luckyDraw(User u, JsonObject p) {
        String taskId = p.has("task_id") ? p.get("task_id").getAsString() : "";
        for (JsonElement window : limitRewards) {
            JsonObject limit = limitReward(u, window.getAsJsonObject());
            if (!limit.get("id").getAsString().equals(taskId)) {
                continue;
            }
            int status = limit.get("status").getAsInt();
            if (status != 3) {
                return status == 2 ? "奖励已领取" : "不在领取时间内";
            }
            u.limitsClaimed.add(today() + "/" + taskId);
            return paid(u, taskId, limit.get("only_reward").getAsDouble());
        }
        for (int i = 0; i < TASK_NEEDS.length; i++) {
            JsonObject task = task(u, i);
            if (!task.get("id").getAsString().equals(taskId)) {
                continue;
            }
            int status = task.get("status").getAsInt();
            if (status != 1) {
                return status == 2 ? "奖励已领取" : "任务未完成";
            }
            u.tasksClaimed.add(taskId);
            return paid(u, taskId, TASK_REWARDS[i]);
        }
        return "任务不存在";
    }

    private static JsonObject paid(User u, String id, double reward) {
        credit(u, reward);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("cash_balance", u.cash);
        data.addProperty("lottery_type", 1);
        data.addProperty("reward", String.valueOf(reward));
        return data;
    }

    // ---- dramas ----

    private JsonObject drama(JsonObject p) {
        JsonObject drama = dramas.get(p.has("skit_id") ? p.get("skit_id").getAsString() : "");
        if (drama == null) {
            throw new IllegalArgumentException("no such drama");
        }
        return drama;
    }

    /** A drama as the lists show it, with this user's play and red-packet counts. */
    private JsonObject skit(User u, JsonObject drama) {
        JsonObject skit = drama.deepCopy();
        String tvId = drama.get("tv_id").getAsString();
        skit.addProperty("cover_image", "http://api-host.example/covers/" + tvId + ".png");
        if (!skit.has("innerDataStr")) {
            skit.addProperty("innerDataStr", "");
        }
        int[] last = u.history.get(tvId);
        skit.addProperty("play_count", last == null ? 0 : last[0]);
        skit.addProperty("red_count", String.valueOf(redCount(u, drama)));
        skit.add("unlock_list", unlockList(u, drama));
        return skit;
    }

    private int redCount(User u, JsonObject drama) {
        String tvId = drama.get("tv_id").getAsString();
        return drama.get("total").getAsInt() - u.redClaimed.getOrDefault(tvId, new HashSet<>()).size();
    }

    /** The episodes whose red packet the user has claimed, in order. */
    private static JsonArray unlockList(User u, JsonObject drama) {
        JsonArray list = new JsonArray();
        new TreeSet<>(u.redClaimed.getOrDefault(drama.get("tv_id").getAsString(), new HashSet<>())).forEach(list::add);
        return list;
    }

    private JsonObject dramaDetails(User u, JsonObject drama) {
        JsonObject res = skit(u, drama);
        res.addProperty("red_count", redCount(u, drama));
        res.addProperty("collect_skits_status", u.history.containsKey(drama.get("tv_id").getAsString()) ? 1 : 0);
        for (int i = 1; i <= 3; i++) {
            res.addProperty("gold_reward" + i, String.valueOf(10 * i));
        }
        return res;
    }

    private Object choiceSkits(User u, JsonObject p) {
        int page = p.has("page") ? p.get("page").getAsInt() : 0;
        String type = p.has("s_type") ? p.get("s_type").getAsString() : "推荐";
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject drama : dramas.values()) {
            if ("推荐".equals(type) || type.equals(drama.get("channel").getAsString())) {
                matching.add(drama);
            }
        }
        JsonArray skits = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(matching.size(), (page + 1) * PAGE_SIZE); i++) {
            skits.add(skit(u, matching.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.add("choice_skits", skits);
        return data;
    }

    /** The hot dramas (most watched by all users first) and those whose title or story has the keyword. */
    private Object search(User u, JsonObject p) {
        String keyword = p.has("keyword") ? p.get("keyword").getAsString().trim() : "";
        List<JsonObject> hot = new ArrayList<>(dramas.values());
        hot.sort(java.util.Comparator.comparingInt(drama -> -watchers(drama.get("tv_id").getAsString())));
        JsonArray hotSkits = new JsonArray();
        for (JsonObject drama : hot) {
            hotSkits.add(skit(u, drama));
        }
        JsonArray found = new JsonArray();
        for (JsonObject drama : dramas.values()) {
            boolean matches = drama.get("title").getAsString().contains(keyword) || drama.get("desc").getAsString().contains(keyword);
            if (!keyword.isEmpty() && matches) {
                found.add(skit(u, drama));
            }
        }
        JsonObject data = new JsonObject();
        data.add("hot_skits", hotSkits);
        data.add("search_skits", found);
        return data;
    }

    private int watchers(String tvId) {
        int count = 0;
        for (User user : users.values()) {
            if (user.history.containsKey(tvId)) {
                count++;
            }
        }
        return count;
    }

    /** Up to n dramas, the unwatched first. */
    private JsonObject recommend(User u, int n) {
        List<JsonObject> order = new ArrayList<>();
        for (JsonObject drama : dramas.values()) {
            if (!u.history.containsKey(drama.get("tv_id").getAsString())) {
                order.add(drama);
            }
        }
        for (JsonObject drama : dramas.values()) {
            if (u.history.containsKey(drama.get("tv_id").getAsString())) {
                order.add(drama);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(n, order.size()); i++) {
            list.add(skit(u, order.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("recommend_skits", list);
        return data;
    }

    private Object historySkits(User u, JsonObject p) {
        int page = p.has("page") ? p.get("page").getAsInt() : 0;
        int pageNum = p.has("page_num") ? p.get("page_num").getAsInt() : PAGE_SIZE;
        List<String> newestFirst = new ArrayList<>(u.history.keySet());
        java.util.Collections.reverse(newestFirst);
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        for (int i = page * pageNum; i < Math.min(newestFirst.size(), (page + 1) * pageNum); i++) {
            JsonObject skit = skit(u, dramas.get(newestFirst.get(i)));
            skit.addProperty("play_time", format.format(new Date(u.playTime.get(newestFirst.get(i)))));
            list.add(skit);
        }
        JsonObject data = noviceData(u);
        data.add("history_skits", list);
        return data;
    }

    /** The new-user box: need is what it takes to open it, 0 once it is paid (the app then hides it). */
    private static JsonObject noviceData(User u) {
        JsonObject novice = new JsonObject();
        novice.addProperty("need", u.tasksClaimed.contains("newer_box") ? 0 : NOVICE_NEED);
        novice.addProperty("current", Math.min(u.episodesWatched, NOVICE_NEED));
        novice.addProperty("video_type", "newer_box");
        JsonObject data = new JsonObject();
        data.add("novice_info", novice);
        return data;
    }

    private Object playVideo(User u, JsonObject p) {
        JsonObject drama = drama(p);
        String tvId = drama.get("tv_id").getAsString();
        int count = p.has("count") ? p.get("count").getAsInt() : 1;
        if (count < 1 || count > drama.get("total").getAsInt()) {
            return "没有这一集";
        }
        boolean record = p.has("is_record") && p.get("is_record").getAsInt() == 1;
        if (!record) {
            u.episodesWatched++;
        }
        u.history.remove(tvId);
        u.history.put(tvId, new int[]{count});
        u.playTime.put(tvId, System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("tab_msg", tabMsg(u));
        return data;
    }

    private Object winReward(User u, JsonObject p) {
        JsonObject drama = drama(p);
        int count = p.has("count") ? p.get("count").getAsInt() : 1;
        Set<Integer> claimed = u.redClaimed.computeIfAbsent(drama.get("tv_id").getAsString(), k -> new HashSet<>());
        if (claimed.contains(count)) {
            return "本集红包已领取";
        }
        claimed.add(count);
        double only = round2(0.05 + 0.01 * (count % 10));
        u.pendingWin = only;
        JsonObject info = new JsonObject();
        info.addProperty("only_level_cash", String.valueOf(only));
        info.addProperty("video_level_cash", String.valueOf(round2(only * 5)));
        info.addProperty("gold_reward", String.valueOf(10 * count));
        JsonObject data = new JsonObject();
        data.add("show_big_red_info", info);
        data.addProperty("show_force_video", count % 5 == 0);
        return data;
    }

    private Object winSubmit(User u, JsonObject p) {
        if (u.pendingWin <= 0) {
            return "没有可领取的红包";
        }
        double cash = u.pendingWin;
        u.pendingWin = 0;
        credit(u, cash);
        double gold = 10;
        u.gold += gold;
        JsonObject data = new JsonObject();
        data.addProperty("guide", u.episodesWatched <= 1);
        data.addProperty("gte_guid", u.cash >= SIGN_IN_AMOUNTS[0]);
        data.addProperty("cash_balance", u.cash);
        data.addProperty("cash_reward", cash);
        data.addProperty("gold_reward", gold);
        data.addProperty("tab_msg", tabMsg(u));
        return data;
    }

    /** The reward after an ad of video_type, watched to the end (no_end 0). */
    private Object adReward(User u, JsonObject p) {
        if (p.has("no_end") && p.get("no_end").getAsInt() == 1) {
            return "广告未看完，没有奖励";
        }
        String type = p.has("video_type") ? p.get("video_type").getAsString() : "";
        double cash;
        switch (type) {
            case "big_red":
            case "force_round":
                cash = u.pendingWin > 0 ? round2(u.pendingWin * 5) : 0.1;
                u.pendingWin = 0;
                break;
            case "sign":
                Object signed = checkIn(u, p);
                if (signed instanceof String) {
                    return signed;
                }
                cash = ((JsonObject) signed).get("reward").getAsDouble(); // credited by the check-in
                break;
            case "newer_box":
                if (u.episodesWatched < NOVICE_NEED || u.tasksClaimed.contains("newer_box")) {
                    return "新人宝箱还不能领取";
                }
                u.tasksClaimed.add("newer_box");
                cash = 1.0;
                break;
            case "bag_reward":
                cash = 0.3;
                break;
            default:
                cash = 0.1;
        }
        if (!type.equals("sign")) {
            credit(u, cash);
        }
        double gold = 10;
        u.gold += gold;
        JsonObject data = new JsonObject();
        data.addProperty("cash_balance", u.cash);
        data.addProperty("cash_reward", cash);
        data.addProperty("gold_reward", gold);
        data.addProperty("bubble_balance", "");
        data.addProperty("gte_guid", u.cash >= SIGN_IN_AMOUNTS[0]);
        data.addProperty("tab_msg", tabMsg(u));
        return data;
    }

    private Object goldReward(User u, JsonObject p) {
        drama(p);
        int position = p.has("position") ? p.get("position").getAsInt() : 1;
        double gold = 10 * position;
        u.gold += gold;
        JsonObject data = new JsonObject();
        data.addProperty("gold_reward", gold);
        data.addProperty("gold_balance", u.gold);
        data.addProperty("cash_balance", u.cash);
        return data;
    }

    /** The lucky bag's small sum, shown as only_money and paid by lucky_bag_reward. */
    private static double luckyBagReward(User u) {
        return round2(0.05 + 0.01 * (u.bagsPaid % 10));
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
