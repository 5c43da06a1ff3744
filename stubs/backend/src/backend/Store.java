/*
 * Stands in for the backend's database: seed data from stubs/backend/data plus everything the
 * app writes (accounts, tokens, codes, collections, comments, records, orders...), kept in
 * memory, and the views that turn it into the JSON the app's beans read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.BackendServer.Fail;

/**
 * Keeps every piece of state in plain in-memory collections and builds, on each call, the
 * JSON-shaped maps the app reads. load must run first: it reads the JSON files under the home data
 * folder, replacing ${today±n} with a date relative to now and ${host} with the server origin,
 * then builds each drama's episodes with ids made of the drama id plus the episode number
 * zero-padded to two digits, and seeds comments and barrage. Accounts, coupons, comments, messages
 * and orders all draw ids from one counter, which starts at 100001. Expiry is worked out when
 * read, not stored: an unpaid order counts as timed out after 15 minutes, and an unused coupon
 * after its end time.
 */
public class Store {
    static final long DAY = 86_400_000L;
    final BackendServer server;
    final Random random = new Random();
    JsonObject catalog, shop, site;
    final List<Drama> dramas = new ArrayList<>();
    final Map<String, Series> series = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    String lastCaptcha;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> barrage = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Integer> subjectClicks = new HashMap<>();
    final List<Map<String, String>> behaviorLogs = new ArrayList<>();
    private long seq = 100000;

    Store(BackendServer server) {
        this.server = server;
    }

    // ---- entities

    static class Drama {
        JsonObject d;
        String id;
        long playNum, collectNum, likeNum, weekCollectNum;
        final List<Series> list = new ArrayList<>();
    }

    static class Series {
        Drama drama;
        String id, name;
        int index;

        boolean locked() {
            return index >= drama.d.get("freeEpisodes").getAsInt();
        }

        String price() {
            JsonElement p = drama.d.get("price");
            return locked() && !p.isJsonNull() ? p.getAsString() : null;
        }
    }

    static class Account {
        String memberId, phone = "", email = "", password = "", userName, avatar = "", sex = "", birthday = "", inviteCode, device, qqOpenid, wxOpenid;
        boolean anonymous;
        int beans, integral, isReceiveGold;
        long vipUntil, svipUntil, freeUntil, created = System.currentTimeMillis();
        final Set<String> collects = new LinkedHashSet<>(), likes = new HashSet<>(), unlocked = new HashSet<>(), bought = new LinkedHashSet<>();
        final Set<String> subjectCollects = new LinkedHashSet<>();
        final Set<String> readNotices = new HashSet<>(), poppedNotices = new HashSet<>(), signDays = new LinkedHashSet<>();
        final Map<String, String> records = new LinkedHashMap<>();
        final Map<String, Long> recordTimes = new HashMap<>();
        final List<String> playList = new ArrayList<>();
        final List<Long> labels = new ArrayList<>();
        final Map<String, Integer> freeUnlocksUsed = new HashMap<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>(), chats = new ArrayList<>(), beanLog = new ArrayList<>();
        final List<Invite> invites = new ArrayList<>();
    }

    static class Coupon {
        String key, name, typeName, price, productClass;
        long start, end;
        int state;
        boolean alerted, fresh = true;
    }

    static class Invite {
        String id, memberId, createTime;
        int dayNum, status;
    }

    static class Order {
        String orderId, kind, productId, productName, price, payMethod, payChannel, couponKey, memberId, dramaId = "", dramaSeriesId = "", productClass = "";
        int tradeState, beans, days;
        long created = System.currentTimeMillis(), paid;
    }

    static class Comment {
        String commentId, dramaId, dramaSeriesId = "", memberId, parentId, replyTo = "", content, createTime;
        final Set<String> likes = new HashSet<>();
    }

    static class Feedback {
        String id, memberId, problemClass, problemClassName, title, dramaName, detailContent, fileType, createTime;
        List<String> imgList = new ArrayList<>();
        final List<Map<String, Object>> replies = new ArrayList<>();
        final Set<String> likers = new HashSet<>();
        int state, isRead = 1;
    }

    static class Upload {
        String ossId, name, type, url;
        byte[] bytes;
    }

    // ---- seed

    void load() {
        catalog = read("catalog.json").getAsJsonObject();
        shop = read("shop.json").getAsJsonObject();
        site = read("site.json").getAsJsonObject();
        for (JsonElement e : read("dramas.json").getAsJsonArray()) {
            Drama d = new Drama();
            d.d = e.getAsJsonObject();
            d.id = d.d.get("dramaId").getAsString();
            d.playNum = d.d.get("playNum").getAsLong();
            d.collectNum = d.d.get("collectNum").getAsLong();
            d.likeNum = d.d.get("likeNum").getAsLong();
            d.weekCollectNum = d.d.get("weekCollectNum").getAsLong();
            JsonArray eps = d.d.getAsJsonArray("episodes");
            for (int i = 0; i < eps.size(); i++) {
                Series s = new Series();
                s.drama = d;
                s.index = i;
                s.id = d.id + String.format("%02d", i + 1);
                s.name = "第" + (i + 1) + "集 " + eps.get(i).getAsString();
                d.list.add(s);
                series.put(s.id, s);
            }
            dramas.add(d);
        }
        for (JsonElement e : site.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(false);
            a.userName = o.get("userName").getAsString();
            addComment(a, o.get("dramaId").getAsString(), "", null, o.get("content").getAsString());
        }
        for (JsonElement e : site.getAsJsonArray("barrage")) {
            JsonObject o = e.getAsJsonObject();
            Series s = series.get(o.get("dramaSeriesId").getAsString());
            barrage.add(m("id", next(), "content", o.get("content").getAsString(), "memberId", "", "memberName", "听友", "dramaId", s.drama.id,
                    "dramaName", s.drama.d.get("name").getAsString(), "dramaSeriesId", s.id, "bulletScreenTime", o.get("time").getAsInt(),
                    "memberIdentity", 1, "bulletScreenTimePosition", ""));
        }
    }

    private JsonElement read(String name) {
        try {
            String text = Files.readString(server.home.resolve("data").resolve(name), StandardCharsets.UTF_8);
            // "${today-3}" stands for the date three days before the stand-in starts: dramas that start this week
            text = java.util.regex.Pattern.compile("\\$\\{today([+-]\\d+)?}").matcher(text)
                    .replaceAll(t -> java.time.LocalDate.now().plusDays(t.group(1) == null ? 0 : Long.parseLong(t.group(1))).toString());
            return JsonParser.parseString(text.replace("${host}", server.origin()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- helpers

    String next() {
        return String.valueOf(++seq);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static String hash(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(String.format("%02x", h[i]));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String config(String key) {
        JsonElement e = site.getAsJsonObject("config").get(key);
        return e == null ? "" : e.getAsString();
    }

    String img(String name) {
        return server.origin() + "/img/" + name + ".png";
    }

    Drama drama(String id) {
        return dramas.stream().filter(d -> d.id.equals(id)).findFirst().orElseThrow(() -> new Fail("剧集不存在"));
    }

    Series series(String id) {
        Series s = series.get(id);
        if (s == null) throw new Fail("剧集不存在");
        return s;
    }

    String name(Drama d) {
        return d.d.get("name").getAsString();
    }

    // ---- accounts and tokens

    Account newAccount(boolean anonymous) {
        Account a = new Account();
        a.memberId = next();
        a.anonymous = anonymous;
        a.userName = "听友" + a.memberId;
        a.avatar = img("avatar_" + a.memberId);
        a.inviteCode = Integer.toString(Integer.parseInt(a.memberId), 36).toUpperCase();
        accounts.put(a.memberId, a);
        return a;
    }

    /** Makes a new account a member: coupons, free listening time, welcome message, invite reward. */
    Account register(Account a, String inviteCode) {
        a.anonymous = false;
        a.freeUntil = System.currentTimeMillis() + Long.parseLong(config("free_seconds")) * 1000;
        for (JsonElement e : shop.getAsJsonArray("couponTemplates")) {
            JsonObject t = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.key = next();
            c.name = t.get("couponName").getAsString();
            c.typeName = t.get("couponTypeName").getAsString();
            c.price = t.get("price").getAsString();
            c.productClass = t.get("productClass").getAsString();
            c.start = System.currentTimeMillis();
            c.end = c.start + t.get("days").getAsInt() * DAY;
            a.coupons.add(c);
        }
        message(a, "欢迎加入听剧，新人优惠券已放入你的账户。");
        Account inviter = accounts.values().stream().filter(x -> !x.anonymous && x != a && x.inviteCode.equalsIgnoreCase(inviteCode))
                .findFirst().orElse(null);
        if (inviter != null) {
            Invite i = new Invite();
            i.id = next();
            i.memberId = a.memberId;
            i.dayNum = Integer.parseInt(config("invite_days"));
            i.createTime = time(System.currentTimeMillis());
            inviter.invites.add(0, i);
            message(inviter, "你邀请的好友已注册，可领取" + i.dayNum + "天SVIP。");
            a.vipUntil = Math.max(System.currentTimeMillis(), a.vipUntil) + Integer.parseInt(config("be_invited_days")) * DAY;
        }
        return a;
    }

    String issueToken(Account a) {
        String t = "tk_" + hash(a.memberId + System.nanoTime() + random.nextLong());
        tokens.put(t, a.memberId);
        return t;
    }

    void publishAndroidVersion(int versionCode, String versionNumber, boolean force) {
        JsonArray packages = site.getAsJsonArray("packages");
        for (JsonElement e : packages) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("deviceType").getAsInt() != 0) continue;
            p.addProperty("versionCode", versionCode);
            p.addProperty("versionNumber", versionNumber);
            p.addProperty("isForce", force ? 1 : 0);
            p.addProperty("updateStatus", force ? 1 : 0);
            p.addProperty("downloadUrl", server.origin() + "/download/app_" + versionNumber + ".apk");
        }
    }

    Account account(String token) {
        return token == null ? null : accounts.get(tokens.get(token));
    }

    Account byPhone(String phone) {
        return accounts.values().stream().filter(a -> !a.anonymous && !phone.isEmpty() && (phone.equals(a.phone) || phone.equalsIgnoreCase(a.email)))
                .findFirst().orElse(null);
    }

    /** Sends a code to a phone number or mail address: the gateway stand-in prints it. */
    void sendCode(String to) {
        if (to.isEmpty()) throw new Fail("请输入手机号或邮箱");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to, code);
        System.out.println("[backend] " + (to.contains("@") ? "mail" : "SMS") + " code for " + to + ": " + code);
    }

    void checkCode(String to, String code) {
        if (code.isEmpty() || !code.equals(codes.get(to))) throw new Fail("验证码错误");
        codes.remove(to);
    }

    int identity(Account a) {
        long now = System.currentTimeMillis();
        return a.anonymous ? 0 : a.svipUntil > now ? 3 : a.vipUntil > now ? 2 : 1;
    }

    Map<String, Object> tokenBean(Account a, String token, boolean needsPhone) {
        return m("token", token, "id", needsPhone ? a.memberId : null, "mobile", a.phone, "avatar", a.avatar, "nickname", a.userName,
                "email", a.email, "isNewUser", System.currentTimeMillis() - a.created < 60_000);
    }

    Map<String, Object> userInfo(Account a) {
        int id = identity(a);
        long now = System.currentTimeMillis();
        return m("memberId", a.memberId, "id", String.valueOf(id), "userName", a.userName, "name", a.userName, "avatar", a.avatar,
                "phonenumber", a.phone, "email", a.email, "inviteCode", a.inviteCode, "isLogin", !a.anonymous,
                "isBindEmail", String.valueOf(!a.email.isEmpty()), "isSetPassword", String.valueOf(!a.password.isEmpty()),
                "isReceiveGold", a.isReceiveGold, "sex", a.sex, "birthday", a.birthday, "bambooBeanBalance", String.valueOf(a.beans),
                "commissionBalance", "0.00", "integralAmount", String.valueOf(a.integral), "memberIdentity", id, "isForeverVip", 0,
                "validTime", a.vipUntil > now ? day(a.vipUntil) : null, "svipValidTime", a.svipUntil > now ? day(a.svipUntil) : null,
                "memberType", id == 3 ? "SVIP" : id == 2 ? "VIP" : "NORMAL", "icon", "", "freeSrc", "",
                "labelVoList", a.labels.stream().map(l -> m("labelId", l, "labelName", labelName(l))).collect(Collectors.toList()));
    }

    boolean profileComplete(Account a) {
        return !a.sex.isEmpty() && !a.birthday.isEmpty() && !a.userName.startsWith("听友");
    }

    /** Changes the bean balance by n and writes the change in the account's ledger. */
    void beans(Account a, int n, String title) {
        a.beans += n;
        a.beanLog.add(0, m("id", next(), "title", title, "num", (n > 0 ? "+" : "") + n, "createTime", time(System.currentTimeMillis())));
    }

    void message(Account a, String text) {
        a.messages.add(0, m("msgId", next(), "msgContent", text, "createTime", time(System.currentTimeMillis()), "isRead", false));
    }

    // ---- dramas

    boolean allowed(Series s, Account a) {
        return owns(s, a) || (s.drama.d.get("listenPermission").getAsInt() == 1 && a != null && a.freeUntil > System.currentTimeMillis());
    }

    /** Allowed without the free listening time: what a purchase or an unlock still has to cover. */
    boolean owns(Series s, Account a) {
        int perm = s.drama.d.get("listenPermission").getAsInt();
        return !s.locked() || (perm == 0 && s.price() == null) || (perm > 0 && a != null && identity(a) >= perm + 1)
                || (a != null && (a.unlocked.contains(s.id) || a.bought.contains(s.drama.id)));
    }

    Map<String, Object> series(Series s, Account a, boolean withDrama) {
        boolean ok = allowed(s, a);
        String audio = ok ? server.origin() + "/audio/" + s.id + ".wav" : "";
        Map<String, Object> o = m("dramaSeriesId", s.id, "dramaId", s.drama.id, "name", s.name, "sort", s.index + 1, "url", audio, "spareUrl", audio,
                "m3u8", "", "trackURl", audio, "coverImgUrl", img("drama_" + s.drama.id), "listenPermission",
                s.locked() ? s.drama.d.get("listenPermission").getAsInt() : 0, "isAllowPlay", ok, "price", s.price(),
                "synopsis", s.drama.d.get("synopsis").getAsString(), "duration", 2);
        if (withDrama) o.put("dramaInfoVo", drama(s.drama, a, false));
        return o;
    }

    Map<String, Object> drama(Drama d, Account a, boolean withSeries) {
        JsonObject j = d.d;
        int perm = j.get("listenPermission").getAsInt();
        List<String> labels = new ArrayList<>();
        for (JsonElement l : j.getAsJsonArray("labelIds")) labels.add(labelName(l.getAsLong()));
        List<Map<String, Object>> cover = new ArrayList<>();
        cover.add(m("labelName", perm == 2 ? "SVIP" : perm == 1 ? "VIP" : j.get("price").isJsonNull() ? "免费" : "付费", "color", perm > 0 ? "#E6A23C" : "#67C23A"));
        if (j.get("hot").getAsBoolean()) cover.add(m("labelName", "热门", "color", "#F56C6C"));
        String actors = j.getAsJsonArray("actors").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining("、"));
        boolean serial = j.get("state").getAsString().equals("0");
        String total = String.valueOf(d.list.size());
        Map<String, Object> o = m("dramaId", d.id, "name", j.get("name").getAsString(), "synopsis", j.get("synopsis").getAsString(),
                "intro", j.get("synopsis").getAsString(), "coverImgUrl", img("drama_" + d.id), "backgroundImgUrl", img("drama_bg_" + d.id),
                "posterImage", img("drama_poster_" + d.id), "memberId", "", "memberName", j.get("author").getAsString(), "avatar", img("author_" + d.id),
                "realityReleaseUser", j.get("author").getAsString(), "playNum", String.valueOf(d.playNum), "releaseTime", j.get("releaseTime").getAsString(),
                "isRelease", "1", "state", j.get("state").getAsString(), "stateFlag", serial ? "连载中" : "已完结", "classId", j.get("classId").getAsString(),
                "className", className(j.get("classId").getAsString()), "isHot", j.get("hot").getAsBoolean() ? "1" : "0",
                "dramaLabelNameList", labels, "dramaTypeTagList", labels, "labelNames", String.join(",", labels), "coverLabelNameList", cover,
                "dramaSeriesTotal", total, "totalSeries", total, "updateTime", j.get("releaseTime").getAsString(),
                "lastUpdate", (serial ? "更新至第" : "全") + total + "集", "textFlag", serial ? "更新中" : "完结", "isSubtitleFile", "0",
                "dramaLikeNum", String.valueOf(d.likeNum), "collectNum", String.valueOf(d.collectNum), "listenPermission", perm,
                "memberIdentity", a == null ? 0 : identity(a), "actor", actors, "actors", actors, "golden", "",
                "isAllowPlay", d.list.stream().allMatch(s -> allowed(s, a)));
        if (withSeries) o.put("dramaSeriesList", d.list.stream().map(s -> series(s, a, false)).collect(Collectors.toList()));
        return o;
    }

    String className(String classId) {
        for (JsonElement e : catalog.getAsJsonArray("classes"))
            if (e.getAsJsonObject().get("classId").getAsString().equals(classId)) return e.getAsJsonObject().get("className").getAsString();
        return "";
    }

    String labelName(long id) {
        for (JsonElement c : catalog.getAsJsonArray("labelClasses"))
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("labels"))
                if (l.getAsJsonObject().get("labelId").getAsLong() == id) return l.getAsJsonObject().get("labelName").getAsString();
        return "";
    }

    /** The drama search behind every list: filters, then order by a column. */
    List<Drama> query(Map<String, String> p) {
        String kw = first(p, "keyword", "name", "relatedName", "keyWord");
        Set<String> labels = new HashSet<>(List.of(first(p, "labelIds", "labelId").split(",")));
        labels.remove("");
        String day = first(p, "day", "date", "paramDate");
        int weekday = 0;
        if (!day.isEmpty()) {
            try {
                weekday = java.time.LocalDate.parse(day).getDayOfWeek().getValue();
            } catch (Exception e) {
                throw new Fail("日期格式错误");
            }
        }
        final int wd = weekday;
        List<Drama> out = new ArrayList<>();
        for (Drama d : dramas) {
            JsonObject j = d.d;
            String text = j.get("name").getAsString() + j.get("synopsis").getAsString() + j.get("actors") + j.get("author").getAsString()
                    + className(j.get("classId").getAsString()) + j.getAsJsonArray("labelIds").asList().stream().map(l -> labelName(l.getAsLong())).collect(Collectors.joining());
            if (!kw.isEmpty() && !text.toLowerCase().contains(kw.toLowerCase())) continue;
            if (!match(p, "classId", j.get("classId").getAsString()) || !match(p, "state", j.get("state").getAsString())
                    || !match(p, "listenPermission", j.get("listenPermission").getAsString())) continue;
            String letter = first(p, "firstLetter", "letter");
            if (letter.length() == 1 && Character.isLetter(letter.charAt(0)) && !j.get("letter").getAsString().equalsIgnoreCase(letter)) continue;
            if (!labels.isEmpty() && j.getAsJsonArray("labelIds").asList().stream().noneMatch(l -> labels.contains(l.getAsString()))) continue;
            String subject = first(p, "subjectId");
            if (!subject.isEmpty() && j.getAsJsonArray("subjects").asList().stream().noneMatch(s -> s.getAsString().equals(subject))) continue;
            String start = j.get("releaseTime").getAsString().substring(0, 10);
            if (wd > 0 && (day.compareTo(start) < 0
                    || !day.equals(start) && j.getAsJsonArray("updateWeekdays").asList().stream().noneMatch(w -> w.getAsInt() == wd))) continue;
            if (List.of("true", "1").contains(first(p, "recommend", "isRecommend")) && !j.get("recommend").getAsBoolean()) continue;
            if (List.of("true", "1").contains(first(p, "isHot", "hot")) && !j.get("hot").getAsBoolean()) continue;
            out.add(d);
        }
        String col = first(p, "orderByColumn");
        Comparator<Drama> c = switch (col) {
            case "playNum", "sevendayPlayNum" -> Comparator.comparingLong(d -> d.playNum);
            case "collectNum" -> Comparator.comparingLong(d -> d.collectNum);
            case "weekCollectNum" -> Comparator.comparingLong(d -> d.weekCollectNum);
            case "likeNum", "dramaLikeNum" -> Comparator.comparingLong(d -> d.likeNum);
            case "releaseTime", "updateTime", "createTime" -> Comparator.comparing(d -> d.d.get("releaseTime").getAsString());
            default -> null;
        };
        if (c != null) out.sort(first(p, "isAsc").equals("asc") ? c : c.reversed());
        return out;
    }

    private static boolean match(Map<String, String> p, String key, String value) {
        String v = p.getOrDefault(key, "");
        return v.isEmpty() || v.equals("-1") || v.equals(value);
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty() && !v.equals("null")) return v;
        }
        return "";
    }

    static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(kv.substring(0, i), kv.substring(i + 1));
        }
        return p;
    }

    List<Map<String, Object>> views(List<Drama> list, Account a) {
        return list.stream().map(d -> drama(d, a, false)).collect(Collectors.toList());
    }

    // ---- comments

    Comment addComment(Account a, String dramaId, String seriesId, Comment parent, String content) {
        if (content.isBlank()) throw new Fail("请输入内容");
        Comment c = new Comment();
        c.commentId = next();
        c.memberId = a.memberId;
        c.content = content;
        c.createTime = time(System.currentTimeMillis());
        if (parent != null) {
            c.parentId = parent.parentId == null ? parent.commentId : parent.parentId;
            c.replyTo = parent.parentId == null ? "" : accounts.get(parent.memberId).userName;
            c.dramaId = parent.dramaId;
            c.dramaSeriesId = parent.dramaSeriesId;
        } else {
            c.dramaId = dramaId;
            c.dramaSeriesId = seriesId;
        }
        comments.add(c);
        return c;
    }

    Map<String, Object> comment(Comment c, Account viewer) {
        Account a = accounts.get(c.memberId);
        List<Map<String, Object>> replies = c.parentId != null ? List.of() : comments.stream()
                .filter(r -> c.commentId.equals(r.parentId)).map(r -> comment(r, viewer)).collect(Collectors.toList());
        int liked = viewer != null && c.likes.contains(viewer.memberId) ? 1 : 0;
        return m("commentId", c.commentId, "dramaId", c.dramaId, "dramaSeriesId", c.dramaSeriesId, "memberId", c.memberId,
                "userName", a.userName, "avatar", a.avatar, "memberIdentity", identity(a), "isForeverVip", 0, "content", c.content,
                "createTime", c.createTime, "likeCount", c.likes.size(), "isLink", liked, "link", liked, "replyNum", replies.size(),
                "replyList", replies, "replyLevel", c.replyTo.isEmpty() ? 1 : 2, "replyMemberUsername", c.replyTo,
                "parentId", c.parentId);
    }

    // ---- orders

    Order order(Account a, String kind, String productId, String name, String price) {
        Order o = new Order();
        o.orderId = "OD" + next();
        o.kind = kind;
        o.memberId = a.memberId;
        o.productId = productId;
        o.productName = name;
        o.price = price;
        orders.put(o.orderId, o);
        message(a, "订单" + o.orderId + "（" + name + "）已创建，请在15分钟内完成支付。");
        return o;
    }

    int state(Order o) {
        return o.tradeState == 0 && System.currentTimeMillis() > o.created + 15 * 60_000 ? 3 : o.tradeState;
    }

    Map<String, Object> orderBean(Order o) {
        int st = state(o);
        Map<String, Object> v = m("orderId", o.orderId, "codeUrl", st == 0 ? server.origin() + "/pay/" + o.orderId : null,
                "productId", o.productId, "productName", o.productName, "price", o.price, "tradeState", st,
                "tradeStateStr", st == 1 ? "支付成功" : st == 3 ? "已超时" : "待支付", "memberId", o.memberId, "addDuration", String.valueOf(o.days),
                "successTime", o.paid > 0 ? time(o.paid) : "", "bambooBeanId", o.kind.equals("bean") ? o.productId : "",
                "bambooBeanNum", String.valueOf(o.beans), "payMethod", o.payMethod, "payChannel", o.payChannel, "pullUpType", "h5",
                "remark", o.kind.equals("drama") ? "剧集购买" : o.kind.equals("bean") ? "音豆充值" : "会员开通", "createTime", time(o.created),
                "payExpirationTime", time(o.created + 15 * 60_000), "couponId", o.couponKey, "lotteryProductId", "", "lotteryProductName", "",
                "expirationTime", "", "dramaId", o.dramaId, "dramaSeriesId", o.dramaSeriesId, "paySuccessEvent", 0, "isCompleteAgainBuy", 0);
        v.put("payUrl", v.get("codeUrl"));
        return v;
    }

    /** Marks an unpaid order paid and grants what it bought: test code for money, the routes for beans spent. */
    boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || state(o) != 0) return false;
        Account a = accounts.get(o.memberId);
        long now = System.currentTimeMillis();
        o.tradeState = 1;
        o.paid = now;
        switch (o.kind) {
            case "vip" -> {
                if (o.productClass.equals("1")) a.svipUntil = Math.max(now, a.svipUntil) + o.days * DAY;
                else a.vipUntil = Math.max(now, a.vipUntil) + o.days * DAY;
            }
            case "bean" -> beans(a, o.beans, "充值" + o.productName);
            default -> {
                if (o.dramaSeriesId.isEmpty()) a.bought.add(o.dramaId);
                else a.unlocked.add(o.dramaSeriesId);
            }
        }
        a.coupons.stream().filter(c -> c.key.equals(o.couponKey)).forEach(c -> c.state = 1);
        message(a, "订单" + o.orderId + "（" + o.productName + "）支付成功。");
        return true;
    }

    // ---- coupons

    int couponState(Coupon c) {
        return c.state == 0 && System.currentTimeMillis() > c.end ? 2 : c.state;
    }

    /** The product class ("0" VIP, "1" SVIP, "bean") of a VIP product or bean package id, or null. */
    String productClass(String productId) {
        for (JsonElement e : shop.getAsJsonArray("products"))
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject().get("productClass").getAsString();
        for (JsonElement e : shop.getAsJsonArray("beanPackages"))
            if (e.getAsJsonObject().get("bambooBeanId").getAsString().equals(productId)) return "bean";
        return null;
    }

    boolean usable(Coupon c, String productId) {
        return couponState(c) == 0 && (productId.isEmpty() || c.productClass.equals(productClass(productId)));
    }

    Map<String, Object> coupon(Coupon c, String productId) {
        return m("key", c.key, "couponId", c.key, "couponName", c.name, "couponTypeName", c.typeName, "price", c.price,
                "state", String.valueOf(couponState(c)), "isAllowUse", usable(c, productId), "startTime", time(c.start), "endTime", time(c.end),
                "productClass", c.productClass);
    }

    // ---- feedback

    Map<String, Object> feedback(Feedback f) {
        boolean onShelf = f.problemClass.equals("0") && dramas.stream().anyMatch(d -> name(d).equals(f.dramaName));
        return m("id", f.id, "title", f.title, "dramaName", f.dramaName, "detailContent", f.detailContent, "createTime", f.createTime,
                "problemClass", f.problemClass, "problemClassName", f.problemClassName, "state", f.state, "planState", onShelf ? 2 : f.state,
                "planStateStr", onShelf ? "已上架" : f.state == 1 ? "已回复" : "待处理", "isRead", f.isRead, "memberId", f.memberId,
                "imgList", f.imgList, "fileType", f.fileType, "replyVoList", f.replies);
    }

    boolean staffReply(String id, String content) {
        Feedback f = feedbacks.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (f == null) return false;
        f.replies.add(m("memberId", "0", "replyContent", content, "createTime", time(System.currentTimeMillis()), "fileList", List.of()));
        f.state = 1;
        f.isRead = 0;
        message(accounts.get(f.memberId), "你的反馈有了新回复：" + content);
        return true;
    }

    // ---- pages the app opens in a browser

    String page(String path) {
        if (path.startsWith("/pay/")) {
            Order o = orders.get(path.substring(5));
            String body = o == null ? "订单不存在" : o.productName + " ¥" + o.price + "<br>" + orderBean(o).get("tradeStateStr")
                    + (state(o) == 0 ? "<br>收银台：等待支付" : "");
            return "<html><head><meta charset=utf-8><title>收银台</title></head><body>" + body + "</body></html>";
        }
        // The h5 site's pages (site.json "pages", by the path after /h5/); "" is the single-page app at /h5/, whose #routes are sections
        JsonObject p = site.getAsJsonObject("pages").getAsJsonObject(path.substring(4).replaceAll("/+$", ""));
        if (p != null) return "<html><head><meta charset=utf-8><title>" + p.get("title").getAsString() + "</title></head><body>" + p.get("body").getAsString() + "</body></html>";
        return "<html><head><meta charset=utf-8><title>听剧</title></head><body>" + path + "</body></html>";
    }
}
