/*
 * Stands in for the backend's REST controllers: one entry per ApiKtService path the app calls
 * (paths relative to the API base; "{x}" marks a path variable). Parameters come from the query
 * string, a form or JSON body; several spellings of a key are accepted.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Account;
import backend.Store.Comment;
import backend.Store.Coupon;
import backend.Store.Drama;
import backend.Store.Feedback;
import backend.Store.Invite;
import backend.Store.Order;
import backend.Store.Series;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Store.m;
import static backend.Store.time;

class Routes {
    private final Store st;
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    /** When each AI reply's voice is ready: its duration reads 0 until then, as speech takes a moment to make. */
    private final Map<String, Long> voiceReady = new java.util.concurrent.ConcurrentHashMap<>();

    Routes(Store st) {
        this.st = st;
        account();
        dramas();
        social();
        shop();
        site();
    }

    Object dispatch(Req r, String path) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Function<Req, Object>> e : routes.entrySet()) {
            String[] pat = e.getKey().split("/");
            if (pat.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) r.vars.put(pat[i].substring(1, pat[i].length() - 1), parts[i]);
                else ok = pat[i].equals(parts[i]);
            }
            if (ok) return e.getValue().apply(r);
            r.vars.clear();
        }
        throw new Fail(404, "接口不存在：" + path);
    }

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    // ---- access

    private Account user(Req r) {
        Account a = st.account(r.token);
        if (a == null) throw new Fail(401, "token过期，请重新登录");
        return a;
    }

    private Account member(Req r) {
        Account a = user(r);
        if (a.anonymous) throw new Fail(401, "请先登录");
        return a;
    }

    private Account viewer(Req r) {
        return st.account(r.token);
    }

    private static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, r.i(10, "pageSize", "size"));
        int from = Math.min(all.size(), (Math.max(1, r.i(1, "pageNum", "page")) - 1) * size);
        return m("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size());
    }

    private Map<String, Object> dramaPage(Req r, Map<String, String> extra) {
        Map<String, String> p = new LinkedHashMap<>(r.p);
        p.putAll(extra);
        return page(st.views(st.query(p), viewer(r)), r);
    }

    private Map<String, Object> login(Account a) {
        return st.tokenBean(a, st.issueToken(a), false);
    }

    // ---- accounts

    private void account() {
        on("", r -> List.of(st.server.apiBase() + "/"));
        on("api/getToken", r -> {
            String device = r.s("deviceCode", "deviceId", "device");
            Account a = st.accounts.values().stream().filter(x -> x.anonymous && x.device != null && x.device.equals(device) && !device.isEmpty())
                    .findFirst().orElseGet(() -> st.newAccount(true));
            a.device = device;
            return login(a);
        });
        on("api/refreshToken", r -> {
            Account a = st.account(r.token);
            if (a == null) throw new Fail("token已失效");
            st.tokens.remove(r.token);
            return login(a);
        });
        on("captchaImage", r -> {
            String uuid = st.next() + "-" + Store.hash(r.token + System.nanoTime());
            String code = String.format("%04d", st.random.nextInt(10000));
            st.captchas.put(uuid, code);
            st.lastCaptcha = code;
            System.out.println("[backend] captcha " + uuid + ": " + code);
            return m("uuid", uuid, "img", Media.captcha(code), "captchaEnabled", st.config("captcha_enabled").equals("1"));
        });
        on("api/sendSmsCode", r -> {
            user(r);
            if (r.has("uuid")) {
                String want = st.captchas.remove(r.s("uuid"));
                if (want == null || !want.equals(r.s("code", "captchaCode", "imgCode"))) throw new Fail("图形验证码错误");
            }
            st.sendCode(r.s("phonenumber", "phone", "mobile", "account", "email"));
            return true;
        });
        on("api/email/captchaEmail", r -> {
            user(r);
            st.sendCode(r.s("email", "account"));
            return true;
        });
        on("api/member/checkCaptchaCode", r -> {
            user(r);
            String to = r.s("account", "phonenumber", "email");
            String code = r.s("captchaCode", "code");
            if (!code.equals(st.codes.get(to))) throw new Fail("验证码错误");
            return true;
        });
        on("api/smsLogin", r -> {
            Account me = user(r);
            String phone = r.s("phonenumber", "phone", "mobile");
            st.checkCode(phone, r.s("code", "smsCode"));
            String qq = r.s("qqOpenid"), wx = r.s("wxOpenid");
            Account a = st.byPhone(phone);
            Account social = st.accounts.values().stream().filter(x -> (!qq.isEmpty() && qq.equals(x.qqOpenid)) || (!wx.isEmpty() && wx.equals(x.wxOpenid)))
                    .findFirst().orElse(!me.anonymous && me.phone.isEmpty() ? me : null);
            if (a == null && social != null) a = social;
            else if (a != null && social != null && social != a) {
                if (a.qqOpenid == null) a.qqOpenid = social.qqOpenid;
                if (a.wxOpenid == null) a.wxOpenid = social.wxOpenid;
                st.accounts.remove(social.memberId);
            }
            if (a == null) a = st.register(st.newAccount(false), r.s("inviteCode"));
            a.phone = phone;
            return login(a);
        });
        on("api/passwordLogin", r -> {
            user(r);
            Account a = st.byPhone(r.s("phonenumber", "account", "phone", "username", "email"));
            if (a == null || a.password.isEmpty() || !a.password.equals(r.s("password", "pwd"))) throw new Fail("账号或密码错误");
            return login(a);
        });
        on("api/emailLogin", r -> {
            user(r);
            String email = r.s("email", "account");
            st.checkCode(email, r.s("code", "captchaCode"));
            Account a = st.byPhone(email);
            if (a == null) {
                a = st.register(st.newAccount(false), r.s("inviteCode"));
                a.email = email;
            }
            return st.tokenBean(a, st.issueToken(a), a.phone.isEmpty());
        });
        on("api/register", r -> {
            user(r);
            String phone = r.s("phonenumber", "phone", "mobile"), email = r.s("email");
            String to = phone.isEmpty() ? email : phone;
            if (to.isEmpty() || r.s("password", "pwd").length() < 6) throw new Fail("请填写账号和至少6位密码");
            if (st.byPhone(to) != null) throw new Fail("该账号已注册");
            st.checkCode(to, r.s("code", "smsCode"));
            Account a = st.register(st.newAccount(false), r.s("inviteCode"));
            a.phone = phone;
            a.email = email;
            a.password = r.s("password", "pwd");
            return true;
        });
        on("api/member/loginPasswordSet", r -> {
            Account me = user(r);
            String to = r.s("phonenumber", "phone", "mobile", "email", "account");
            Account a = to.isEmpty() ? me : st.byPhone(to);
            if (a == null || a.anonymous) throw new Fail("账号不存在");
            if (r.s("password", "pwd").length() < 6) throw new Fail("密码至少6位");
            st.checkCode(to.isEmpty() ? (a.phone.isEmpty() ? a.email : a.phone) : to, r.s("code", "smsCode", "captchaCode"));
            a.password = r.s("password", "pwd");
            return true;
        });
        on("api/getTokenByQqOpenid", r -> openid(r, true));
        on("api/getTokenByWxOpenid", r -> openid(r, false));
        on("api/member/getMemberInfo", r -> st.userInfo(user(r)));
        on("api/member/getMemberInfoById/{memberId}", r -> {
            user(r);
            Account a = st.accounts.get(r.s("memberId"));
            if (a == null) throw new Fail("用户不存在");
            return st.userInfo(a);
        });
        on("api/member/checkMemberInfo", r -> st.profileComplete(user(r)));
        on("api/member/editAvatar", r -> {
            Account a = member(r);
            Store.Upload u = st.uploads.get(r.s("ossId", "avatar"));
            a.avatar = u != null ? u.url : r.s("avatar", "ossId");
            return true;
        });
        on("api/member/editUsername", r -> {
            Account a = member(r);
            if (r.has("email")) bindEmail(a, r);
            if (r.has("userName", "nickname", "username", "name")) a.userName = r.s("userName", "nickname", "username", "name");
            if (r.has("sex")) a.sex = r.s("sex");
            if (r.has("birthday")) a.birthday = r.s("birthday");
            if (r.has("labelIds")) {
                a.labels.clear();
                for (String l : r.s("labelIds").split(",")) if (l.matches("\\d+") && !st.labelName(Long.parseLong(l)).isEmpty()) a.labels.add(Long.parseLong(l));
            }
            return true;
        });
        on("api/email/bind", r -> {
            bindEmail(member(r), r);
            return true;
        });
        on("api/member/deleteAllData", r -> {
            Account a = member(r);
            st.accounts.remove(a.memberId);
            st.tokens.values().removeIf(a.memberId::equals);
            st.comments.removeIf(c -> c.memberId.equals(a.memberId));
            return true;
        });
        on("api/member/receiveGold", r -> {
            Account a = member(r);
            if (a.isReceiveGold == 1) throw new Fail("已领取过奖励");
            if (!st.profileComplete(a)) throw new Fail("请先完善昵称、性别和生日");
            a.isReceiveGold = 1;
            st.beans(a, Integer.parseInt(st.config("profile_gold_num")), "完善资料奖励");
            return true;
        });
        on("api/config/beInvitedMemberDuration", r -> Integer.parseInt(st.config("be_invited_days")));
    }

    private Object openid(Req r, boolean qq) {
        user(r);
        String id = r.s("openid");
        if (id.isEmpty()) throw new Fail("授权失败");
        Account a = st.accounts.values().stream().filter(x -> id.equals(qq ? x.qqOpenid : x.wxOpenid)).findFirst().orElse(null);
        if (a == null) {
            a = st.register(st.newAccount(false), "");
            if (qq) a.qqOpenid = id;
            else a.wxOpenid = id;
        }
        return st.tokenBean(a, st.issueToken(a), a.phone.isEmpty());
    }

    private void bindEmail(Account a, Req r) {
        String email = r.s("email");
        if (!email.contains("@")) throw new Fail("邮箱格式错误");
        Account other = st.byPhone(email);
        if (other != null && other != a) throw new Fail("该邮箱已被绑定");
        st.checkCode(email, r.s("code", "captchaCode"));
        a.email = email;
    }

    // ---- dramas

    private void dramas() {
        on("api/drama/dramaDetail/{dramaId}", r -> st.drama(st.drama(r.s("dramaId")), viewer(r), true));
        on("api/drama/dramaSeriesDetail/{dramaSeriesId}", r -> st.series(st.series(r.s("dramaSeriesId")), viewer(r), false));
        on("api/drama/dramaList", r -> dramaPage(r, Map.of()));
        on("api/drama/hotList", r -> dramaPage(r, Map.of("orderByColumn", r.s("orderByColumn").isEmpty() ? "playNum" : r.s("orderByColumn"))));
        on("api/drama/currentHotList", r -> dramaPage(r, Map.of("orderByColumn", r.s("orderByColumn").isEmpty() ? "weekCollectNum" : r.s("orderByColumn"))));
        on("api/drama/recommendList", r -> dramaPage(r, Map.of("recommend", "true")));
        // 更新日历: the dramas updating on that weekday, and 上新 for one whose releaseTime is that day
        on("api/drama/todayUpdateList", r -> {
            String day = r.s("day").isEmpty() ? LocalDate.now().toString() : r.s("day");
            Map<String, Object> page = dramaPage(r, Map.of("day", day));
            for (Object o : (List<?>) page.get("rows")) {
                @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) o;
                if (v.get("releaseTime").toString().startsWith(day)) v.put("textFlag", "上新");
            }
            return page;
        });
        on("api/hotSearch/queryList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.catalog.getAsJsonArray("hotSearch")) out.add(m("id", String.valueOf(out.size() + 1), "keyword", e.getAsString()));
            return out;
        });
        on("api/hotSearch/v3/queryList", r -> st.views(st.query(Map.of("orderByColumn", "playNum")), viewer(r)));
        on("api/class/queryList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.catalog.getAsJsonArray("classes")) {
                String id = e.getAsJsonObject().get("classId").getAsString();
                double n = st.query(Map.of("classId", id)).size();
                out.add(m("classId", id, "className", e.getAsJsonObject().get("className").getAsString(), "ratio", n / st.dramas.size(), "isChoose", false));
            }
            return out;
        });
        on("api/class/stateList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.catalog.getAsJsonArray("states")) out.add(m("state", e.getAsJsonObject().get("state").getAsInt(),
                    "name", e.getAsJsonObject().get("name").getAsString(), "isChoose", false));
            return out;
        });
        on("api/drama/getLabelClassList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.catalog.getAsJsonArray("labelClasses")) {
                JsonObject c = e.getAsJsonObject();
                List<Object> labels = new ArrayList<>();
                for (JsonElement l : c.getAsJsonArray("labels")) labels.add(m("labelId", l.getAsJsonObject().get("labelId").getAsLong(),
                        "labelName", l.getAsJsonObject().get("labelName").getAsString(), "classId", c.get("classId").getAsLong(),
                        "className", c.get("className").getAsString(), "isChoose", false));
                out.add(m("classId", c.get("classId").getAsLong(), "className", c.get("className").getAsString(), "labelInfoList", labels));
            }
            return out;
        });
        on("api/index/data", r -> {
            Account a = viewer(r);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.catalog.getAsJsonArray("columns")) {
                JsonObject c = e.getAsJsonObject();
                List<Drama> all = st.query(Store.params(c.get("param").getAsString()));
                List<Object> ranks = new ArrayList<>(), labels = new ArrayList<>();
                if (c.has("ranks")) for (JsonElement k : c.getAsJsonArray("ranks")) {
                    JsonObject o = k.getAsJsonObject();
                    ranks.add(m("rankId", o.get("rankId").getAsString(), "title", o.get("title").getAsString(), "param", o.get("param").getAsString(),
                            "isChoose", ranks.isEmpty(), "dramaInfoVos", st.views(top(st.query(Store.params(o.get("param").getAsString())), 3), a)));
                }
                if (c.has("labels")) for (JsonElement l : c.getAsJsonArray("labels")) labels.add(m("labelId", l.getAsLong(), "labelName",
                        st.labelName(l.getAsLong()), "isChoose", labels.isEmpty(), "dramaInfoVos", st.views(st.query(Map.of("labelIds", l.getAsString())), a)));
                out.add(m("columnId", c.get("columnId").getAsString(), "title", c.get("title").getAsString(), "icon", c.get("icon").getAsString(),
                        "param", c.get("param").getAsString(), "miniText", c.get("miniText").getAsString(), "type", c.get("type").getAsInt(),
                        "total", all.size(), "ranksVos", ranks, "labelVoList", labels, "data", st.views(top(all, 6), a)));
            }
            return out;
        });
        on("api/memberSubject/getList", this::subjects);
        on("api/memberSubject/v2/getList", this::subjects);
        on("api/memberSubject/getDetail/{subjectId}", r -> subjects(r).stream().filter(s -> r.s("subjectId").equals(((Map<?, ?>) s).get("subjectId")))
                .findFirst().orElseThrow(() -> new Fail("专题不存在")));
        on("api/memberSubject/addClickNum", r -> {
            st.subjectClicks.merge(r.s("subjectId"), 1, Integer::sum);
            return true;
        });
        on("api/date/dateList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = -6; i <= 0; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                DayOfWeek w = d.getDayOfWeek();
                out.add(m("paramDate", d.toString(), "date", i == 0 ? "今天" : d.getMonthValue() + "." + d.getDayOfMonth(),
                        "week", w.getDisplayName(TextStyle.SHORT, Locale.CHINA), "isChoose", i == 0));
            }
            return out;
        });
        on("api/drama/getPrice/{dramaSeriesId}", r -> {
            Account a = user(r);
            Series s = st.series(r.s("dramaSeriesId"));
            double all = s.drama.list.stream().filter(x -> !st.owns(x, a) && x.price() != null).mapToDouble(x -> Double.parseDouble(x.price())).sum();
            return m("currentEpisodePrice", s.price() == null ? "0" : s.price(), "allEpisodePrice", String.format("%.2f", all), "expirationDate", "");
        });
        on("api/give/getFrequency", r -> freeUnlocks(user(r)));
        on("api/give/unlock", r -> {
            Account a = member(r);
            Series s = st.series(r.s("dramaSeriesId", "seriesId", "id"));
            if (st.owns(s, a)) return true;
            if (s.price() == null) throw new Fail(s.drama.d.get("listenPermission").getAsInt() == 2 ? "开通SVIP后可收听" : "开通VIP后可收听");
            if (freeUnlocks(a) > 0) {
                a.freeUnlocksUsed.merge(LocalDate.now().toString(), 1, Integer::sum);
            } else {
                int cost = (int) Math.round(Double.parseDouble(s.price()) * 100);
                if (a.beans < cost) throw new Fail("音豆余额不足，请先充值");
                st.beans(a, -cost, "解锁《" + st.name(s.drama) + "》" + s.name);
                st.message(a, "已使用" + cost + "音豆解锁《" + st.name(s.drama) + "》" + s.name);
            }
            a.unlocked.add(s.id);
            return true;
        });
        on("api/drama/placeOrder", r -> {
            Account a = member(r);
            String sid = r.s("dramaSeriesId");
            Drama d = sid.isEmpty() ? st.drama(r.s("dramaId")) : st.series(sid).drama;
            List<Series> items = d.list.stream().filter(x -> (sid.isEmpty() || x.id.equals(sid)) && !st.owns(x, a) && x.price() != null).collect(Collectors.toList());
            if (items.isEmpty()) throw new Fail("无需购买");
            double price = items.stream().mapToDouble(x -> Double.parseDouble(x.price())).sum();
            int cost = (int) Math.round(price * 100);
            if (a.beans < cost) throw new Fail("音豆余额不足，请先充值");
            Order o = st.order(a, "drama", d.id, "《" + st.name(d) + "》" + (sid.isEmpty() ? "全集" : items.get(0).name), String.format("%.2f", price));
            o.dramaId = d.id;
            o.dramaSeriesId = sid;
            o.payMethod = "zhudou";
            st.beans(a, -cost, "购买" + o.productName);
            st.markPaid(o.orderId);
            return st.orderBean(o);
        });
        on("api/drama/buyDramaList", r -> {
            Account a = user(r);
            List<Object> rows = new ArrayList<>();
            for (String id : a.bought) rows.add(m("dramaId", id, "dramaInfoVo", st.drama(st.drama(id), a, false)));
            return page(rows, r);
        });
        on("api/drama/generatePosterImage/{dramaId}", r -> {
            Account a = member(r);
            Drama d = st.drama(r.s("dramaId"));
            return m("url", st.img("poster_" + d.id + "_" + a.inviteCode), "shareDramaUrl", st.server.origin() + "/h5/drama/" + d.id + "?invite_code=" + a.inviteCode);
        });
        on("api/member/freeDuration", r -> {
            Account a = user(r);
            long left = Math.max(0, Math.max(a.freeUntil, Math.max(a.vipUntil, a.svipUntil)) - System.currentTimeMillis()) / 1000;
            return m("freeDuration", left, "memberIdentity", st.identity(a), "duration", String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        });
        on("api/member/checkValidTime", r -> {
            Account a = user(r);
            long until = Math.max(a.vipUntil, a.svipUntil), left = until - System.currentTimeMillis();
            int days = left > 0 && left <= 3 * Store.DAY ? (int) ((left + Store.DAY - 1) / Store.DAY) : 0;
            return m("expireDay", days, "icon", st.img("vip_tip"), "text1", days > 0 ? "会员即将到期" : "", "text2", days > 0 ? "会员将在" + days + "天后到期" : "");
        });
    }

    private int freeUnlocks(Account a) {
        return Math.max(0, Integer.parseInt(st.config("daily_free_unlocks")) - a.freeUnlocksUsed.getOrDefault(LocalDate.now().toString(), 0));
    }

    private static <T> List<T> top(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private List<Object> subjects(Req r) {
        Account a = viewer(r);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : st.catalog.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("subjectId").getAsString();
            List<Drama> list = st.query(Map.of("subjectId", id));
            out.add(m("subjectId", id, "subjectName", s.get("subjectName").getAsString(), "synopsis", s.get("synopsis").getAsString(),
                    "coverImgUrl", st.img("subject_" + id), "firstCoverImgUrl", list.isEmpty() ? st.img("subject_" + id) : st.img("drama_" + list.get(0).id),
                    "collectNum", String.valueOf(list.stream().mapToLong(d -> d.collectNum).sum()), "clickNum", st.subjectClicks.getOrDefault(id, 0),
                    "dramaInfoVoList", st.views(list, a)));
            Map<String, Object> subject = (Map<String, Object>) out.get(out.size() - 1);
            for (Map.Entry<String, JsonElement> f : s.entrySet())
                if (f.getKey().equals("path")) subject.put("redirectUrl", st.server.origin() + f.getValue().getAsString());
                else subject.putIfAbsent(f.getKey(), f.getValue().getAsString());
        }
        return out;
    }

    // ---- collections, likes, records, comments, barrage

    private void social() {
        on("api/collect/saveOrCancel", r -> {
            Account a = member(r);
            Drama d = dramaOf(r);
            boolean now = a.collects.add(d.id) || !a.collects.remove(d.id);
            d.collectNum += now ? 1 : -1;
            d.weekCollectNum += now ? 1 : -1;
            return m("state", now ? 1 : 0, "name", now ? "已收藏" : "收藏", "isChoose", now);
        });
        on("api/collect/query/{dramaId}", r -> state(viewer(r) != null && viewer(r).collects.contains(r.s("dramaId"))));
        on("api/drama/query/{dramaId}", r -> state(viewer(r) != null && viewer(r).likes.contains(r.s("dramaId"))));
        on("api/drama/likeDrama", r -> {
            Account a = member(r);
            Drama d = dramaOf(r);
            boolean now = a.likes.add(d.id) || !a.likes.remove(d.id);
            d.likeNum += now ? 1 : -1;
            return now ? 1 : 0;
        });
        on("api/collect/pageList", r -> {
            Account a = user(r);
            List<Object> rows = new ArrayList<>();
            for (String id : a.collects) {
                Drama d = st.drama(id);
                String last = a.records.get(id);
                rows.add(0, st.series(last == null ? d.list.get(0) : st.series(last), a, true));
            }
            return page(rows, r);
        });
        on("api/collect/mySubjectList", r -> {
            Account a = user(r);
            return subjects(r).stream().filter(s -> a.subjectCollects.contains(((Map<?, ?>) s).get("subjectId"))).collect(Collectors.toList());
        });
        on("api/collect/querySubject/{subjectId}", r -> state(viewer(r) != null && viewer(r).subjectCollects.contains(r.s("subjectId"))));
        on("api/collect/subjectSaveOrCancel", r -> {
            Account a = member(r);
            boolean now = a.subjectCollects.add(r.s("subjectId")) || !a.subjectCollects.remove(r.s("subjectId"));
            return m("state", now ? 1 : 0, "name", now ? "已收藏" : "收藏", "isChoose", now);
        });
        on("api/playRecord/add", r -> {
            Account a = member(r);
            Series s = st.series(r.s("dramaSeriesId"));
            a.records.remove(s.drama.id);
            a.records.put(s.drama.id, s.id);
            a.recordTimes.put(s.drama.id, System.currentTimeMillis());
            s.drama.playNum++;
            return true;
        });
        on("api/playRecord/pageQuery", this::records);
        on("api/playRecord/v3/pageQuery", this::records);
        on("api/playRecord/delete", r -> {
            Account a = member(r);
            for (String id : r.s("dramaId", "dramaIds", "ids", "id").split(",")) a.records.remove(id);
            return true;
        });
        on("api/playRecord/clearAll", r -> {
            member(r).records.clear();
            return true;
        });
        on("api/playList/add", r -> {
            Account a = member(r);
            Drama d = r.has("dramaSeriesId") ? st.series(r.s("dramaSeriesId")).drama : st.drama(r.s("dramaId"));
            for (Series s : d.list) if (!a.playList.contains(s.id)) a.playList.add(s.id);
            return true;
        });
        on("api/playList/query", r -> {
            Account a = user(r);
            return a.playList.stream().map(id -> st.series(st.series(id), a, false)).collect(Collectors.toList());
        });
        on("api/drama/dramaCommentList", r -> {
            Account v = viewer(r);
            String sid = r.s("dramaSeriesId"), did = sid.isEmpty() ? r.s("dramaId") : "";
            List<Comment> top = st.comments.stream().filter(c -> c.parentId == null && (sid.isEmpty() || sid.equals(c.dramaSeriesId))
                    && (did.isEmpty() || did.equals(c.dramaId))).collect(Collectors.toList());
            java.util.Collections.reverse(top);
            if (List.of("1", "hot", "likeCount").contains(r.s("sort", "type", "orderByColumn"))) top.sort(Comparator.comparingInt((Comment c) -> -c.likes.size()));
            return page(top.stream().map(c -> st.comment(c, v)).collect(Collectors.toList()), r);
        });
        on("api/drama/addComment", r -> {
            Account a = member(r);
            String sid = r.s("dramaSeriesId");
            Drama d = sid.isEmpty() ? st.drama(r.s("dramaId")) : st.series(sid).drama;
            return st.comment(st.addComment(a, d.id, sid, null, r.s("content")), a);
        });
        on("api/drama/replyComment", r -> {
            Account a = member(r);
            Comment parent = st.comments.stream().filter(c -> c.commentId.equals(r.s("commentId", "parentId", "id"))).findFirst()
                    .orElseThrow(() -> new Fail("评论不存在"));
            return st.comment(st.addComment(a, null, null, parent, r.s("content")), a);
        });
        on("api/drama/dramaCommentDetail/{commentId}", r -> st.comment(st.comments.stream().filter(c -> c.commentId.equals(r.s("commentId")))
                .findFirst().orElseThrow(() -> new Fail("评论不存在")), viewer(r)));
        on("api/drama/commentLike", r -> {
            Account a = member(r);
            Comment c = st.comments.stream().filter(x -> x.commentId.equals(r.s("commentId", "id"))).findFirst().orElseThrow(() -> new Fail("评论不存在"));
            return c.likes.add(a.memberId) || !c.likes.remove(a.memberId) ? 1 : 0;
        });
        on("api/bulletScreen/get/{dramaSeriesId}", r -> st.barrage.stream().filter(b -> b.get("dramaSeriesId").equals(r.s("dramaSeriesId")))
                .sorted(Comparator.comparingInt(b -> (Integer) b.get("bulletScreenTime"))).collect(Collectors.toList()));
        on("api/bulletScreen/send", r -> {
            Account a = member(r);
            Series s = st.series(r.s("dramaSeriesId"));
            if (r.s("content").isBlank()) throw new Fail("请输入弹幕内容");
            st.barrage.add(m("id", st.next(), "content", r.s("content"), "memberId", a.memberId, "memberName", a.userName, "dramaId", s.drama.id,
                    "dramaName", st.name(s.drama), "dramaSeriesId", s.id, "bulletScreenTime", r.i(0, "bulletScreenTime", "time", "second"),
                    "memberIdentity", st.identity(a), "bulletScreenTimePosition", ""));
            return true;
        });
    }

    private Drama dramaOf(Req r) {
        return r.has("dramaId") ? st.drama(r.s("dramaId")) : st.series(r.s("dramaSeriesId")).drama;
    }

    private static Map<String, Object> state(boolean on) {
        return m("state", on ? 1 : 0, "name", "", "isChoose", on);
    }

    private Object records(Req r) {
        Account a = user(r);
        List<Object> rows = new ArrayList<>();
        a.records.forEach((dramaId, seriesId) -> {
            Map<String, Object> v = st.drama(st.drama(dramaId), a, false);
            v.put("lastDramaSeries", st.series(st.series(seriesId), a, false));
            v.put("dramaSeriesId", seriesId);
            v.put("playTime", time(a.recordTimes.get(dramaId)));
            rows.add(0, v);
        });
        return page(rows, r);
    }

    // ---- VIP, beans, coupons, orders

    private void shop() {
        on("api/product/list", r -> {
            Account a = viewer(r);
            String type = r.s("type", "productClass");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.shop.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!type.isEmpty() && !type.equals(p.get("productClass").getAsString())) continue;
                String id = p.get("productId").getAsString();
                boolean def = p.get("isSelectDefault").getAsInt() == 1;
                List<Object> coupons = a == null ? List.of() : a.coupons.stream().filter(c -> st.usable(c, id)).map(c -> st.coupon(c, id)).collect(Collectors.toList());
                out.add(m("productId", id, "productName", p.get("productName").getAsString(), "price", p.get("price").getAsString(),
                        "originalPrice", p.get("originalPrice").getAsString(), "productPrice", p.get("price").getAsString(), "bambooBeanPrice", String.valueOf(Math.round(p.get("price").getAsDouble() * 100)),
                        "addDuration", p.get("addDuration").getAsInt(), "productDays", p.get("addDuration").getAsInt(), "tip", p.get("tip").getAsString(),
                        "productClass", p.get("productClass").getAsString(), "isOpen", "1", "remark", "", "isSelectDefault", def,
                        "selected", def, "isChoose", def, "isInterestActive", false, "isOpenVip", a != null && st.identity(a) >= 2 ? 1 : 0, "couponListVo", coupons));
            }
            return out;
        });
        on("api/product/getMemberEquity", r -> m("memberEquities", st.shop.getAsJsonArray("equities")));
        on("api/product/memberEquity", r -> m("memberEquities", st.shop.getAsJsonArray("equities")));
        on("api/product/getBroadcast", r -> {
            List<String> lines = st.orders.values().stream().filter(o -> o.tradeState == 1 && o.kind.equals("vip"))
                    .map(o -> st.accounts.get(o.memberId) == null ? "" : st.accounts.get(o.memberId).userName + " 开通了" + o.productName).collect(Collectors.toList());
            return m("broadcastList", lines, "text", String.join("  ", lines));
        });
        on("api/config/getPayChannel", r -> {
            Map<String, List<Object>> by = new LinkedHashMap<>(Map.of("alipay", new ArrayList<>(), "wxpay", new ArrayList<>()));
            for (JsonElement e : st.shop.getAsJsonArray("payChannels")) by.get(e.getAsJsonObject().get("payType").getAsString()).add(e);
            return by;
        });
        on("api/config/getPayChannel/v2", r -> st.shop.getAsJsonArray("payChannels"));
        on("api/payConfig/query", r -> st.shop.getAsJsonObject("payConfig"));
        on("api/coupon/couponAlert", r -> alert(user(r), false));
        on("api/coupon/newCouponAlert", r -> alert(user(r), true));
        on("api/coupon/select", r -> {
            Account a = user(r);
            String pid = r.s("productId", "bambooBeanId");
            return a.coupons.stream().filter(c -> st.usable(c, pid)).max(Comparator.comparingDouble(c -> Double.parseDouble(c.price)))
                    .map(c -> st.coupon(c, pid)).orElse(m("key", "", "price", "0", "couponName", "", "isAllowUse", false));
        });
        on("api/coupon/list", r -> {
            Account a = user(r);
            String status = r.s("status", "state"), pid = r.s("productId");
            List<Coupon> list = a.coupons.stream().filter(c -> status.isEmpty() || status.equals(String.valueOf(st.couponState(c))))
                    .filter(c -> !r.s("isExpired").equals("1") || st.couponState(c) == 2).collect(Collectors.toList());
            if (r.s("orderBy", "orderByColumn").equals("price")) {
                list.sort(Comparator.comparingDouble(c -> Double.parseDouble(c.price)));
                if (!r.s("orderByType", "isAsc").equals("asc")) java.util.Collections.reverse(list);
            }
            return page(list.stream().map(c -> st.coupon(c, pid)).collect(Collectors.toList()), r);
        });
        on("api/product/computePrice", r -> {
            Account a = viewer(r);
            String pid = r.s("productId", "bambooBeanId");
            JsonObject p = item(pid);
            double price = p.get("price").getAsDouble(), off = 0;
            String key = r.s("couponId", "key");
            if (!key.isEmpty() && a != null) {
                Coupon c = a.coupons.stream().filter(x -> x.key.equals(key)).findFirst().orElseThrow(() -> new Fail("优惠券不存在"));
                if (!st.usable(c, pid)) throw new Fail("该优惠券不能使用");
                off = Math.min(price, Double.parseDouble(c.price));
            }
            double pay = Math.round((price - off) * 100) / 100.0;
            return m("payPrice", pay, "preferentialPrice", pay, "preferentialPriceStr", String.format("%.2f", pay),
                    "preferentialBambooBeanStr", String.valueOf(Math.round(pay * 100)), "payBambooBean", String.valueOf(Math.round(pay * 100)),
                    "price", String.format("%.2f", pay), "originalPrice", p.has("originalPrice") ? p.get("originalPrice").getAsString() : p.get("price").getAsString(),
                    "discountPrice", String.format("%.2f", off), "promotionTypeName", off > 0 ? "优惠券" : "",
                    "bambooPrice", String.format("%.2f", a == null ? 0 : Math.min(pay, a.beans / 100.0)));
        });
        on("api/product/placeOrder", r -> {
            Account a = member(r);
            String pid = r.s("productId");
            JsonObject p = item(pid);
            if (!p.has("productClass")) throw new Fail("商品不存在");
            Order o = st.order(a, "vip", pid, p.get("productName").getAsString(), p.get("price").getAsString());
            o.productClass = p.get("productClass").getAsString();
            o.days = p.get("addDuration").getAsInt();
            Object bean = priced(o, a, r);
            if (!o.payMethod.equals("zhudou")) return bean;
            int cost = (int) Math.round(Double.parseDouble(o.price) * 100);
            if (a.beans < cost) {
                st.orders.remove(o.orderId);
                throw new Fail("音豆余额不足，补差价;" + String.format("%.2f", (cost - a.beans) / 100.0) + ";" + (cost - a.beans));
            }
            st.beans(a, -cost, "购买" + o.productName);
            st.markPaid(o.orderId);
            return st.orderBean(o);
        });
        on("api/product/detail/{orderId}", r -> st.orderBean(own(r)));
        on("api/product/payOrderList", r -> {
            Account a = user(r);
            String type = r.s("subjectType", "type"), trade = r.s("tradeState", "status");
            List<Object> rows = new ArrayList<>();
            for (Order o : st.orders.values()) {
                String sub = o.kind.equals("vip") ? "3" : o.kind.equals("bean") ? "2" : "1";
                String ts = String.valueOf(st.state(o));
                if (!o.memberId.equals(a.memberId) || (!type.isEmpty() && !type.equals(sub)) || (!trade.isEmpty() && !trade.equals(ts))) continue;
                long end = o.paid + o.days * Store.DAY;
                rows.add(0, m("orderId", o.orderId, "status", o.tradeState == 1 && end > System.currentTimeMillis() ? "1" : "0", "subjectType", sub,
                        "subject", sub, "subjectName", o.productName, "startTime", o.paid > 0 ? Store.day(o.paid) : "", "finishTime", o.paid > 0 ? Store.day(end) : "",
                        "lotteryProductId", o.productId, "lotteryProductName", o.productName, "expirationTime", time(o.created + 15 * 60_000),
                        "payMethod", o.payMethod, "payChannel", o.payChannel, "productName", o.productName, "createTime", time(o.created),
                        "tradeState", ts, "price", o.price));
            }
            return rows;
        });
        on("api/bambooBeanLog/selectList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : st.shop.getAsJsonArray("beanPackages")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("selected", out.isEmpty());
                b.addProperty("isChoose", out.isEmpty());
                out.add(b);
            }
            return out;
        });
        on("api/bambooBeanLog/notice", r -> st.config("bean_notice"));
        on("api/bambooBeanLog/list", r -> page(user(r).beanLog, r));
        on("api/bambooBeanLog/placeOrder", r -> {
            Account a = member(r);
            String pid = r.s("bambooBeanId", "productId");
            JsonObject b = item(pid);
            if (!b.has("bambooBeanNum")) throw new Fail("商品不存在");
            Order o = st.order(a, "bean", pid, b.get("bambooBeanNum").getAsInt() + "音豆", b.get("price").getAsString());
            o.beans = b.get("bambooBeanNum").getAsInt() + b.get("giveBambooBeanNum").getAsInt();
            return priced(o, a, r);
        });
        on("api/bambooBeanLog/queryOrder/{orderId}", r -> st.orderBean(own(r)));
    }

    private JsonObject item(String id) {
        for (String list : List.of("products", "beanPackages"))
            for (JsonElement e : st.shop.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                if (id.equals(o.has("productId") ? o.get("productId").getAsString() : o.get("bambooBeanId").getAsString())) return o;
            }
        throw new Fail("商品不存在");
    }

    private Object priced(Order o, Account a, Req r) {
        o.payMethod = r.s("payMethod", "type");
        o.payChannel = r.s("payChannel", "channelId");
        String key = r.s("couponId", "key");
        if (!key.isEmpty()) {
            Coupon c = a.coupons.stream().filter(x -> x.key.equals(key) && st.usable(x, o.productId)).findFirst()
                    .orElseThrow(() -> new Fail("该优惠券不能使用"));
            o.couponKey = key;
            o.price = String.format("%.2f", Math.max(0, Double.parseDouble(o.price) - Double.parseDouble(c.price)));
        }
        return st.orderBean(o);
    }

    private Order own(Req r) {
        Account a = user(r);
        Order o = st.orders.get(r.s("orderId"));
        if (o == null || !o.memberId.equals(a.memberId)) throw new Fail("订单不存在");
        return o;
    }

    private Object alert(Account a, boolean fresh) {
        List<Object> out = new ArrayList<>();
        for (Coupon c : a.coupons) {
            if (st.couponState(c) != 0 || (fresh ? !c.fresh : c.alerted)) continue;
            if (fresh) c.fresh = false;
            else c.alerted = true;
            out.add(st.coupon(c, ""));
        }
        return out;
    }

    // ---- config, notices, messages, sign-in, invites, feedback, uploads, AI chat

    private void site() {
        on("api/config/appConfig", r -> m("wsUrl", st.server.wsUrl(), "captchaEnabled", Integer.parseInt(st.config("captcha_enabled")),
                "h5", st.config("h5_url"), "startImgUrl", st.img("splash")));
        on("api/config/queryConfig", r -> {
            String key = r.s("configKey");
            if (!st.site.getAsJsonObject("config").has(key)) throw new Fail("参数不存在：" + key);
            return st.config(key);
        });
        on("api/cdn/selectList", r -> st.site.getAsJsonArray("cdn").asList().stream().map(e -> m("lineId", e.getAsJsonObject().get("lineId").getAsString(),
                "lineDomain", st.server.origin() + "/cdn/" + e.getAsJsonObject().get("lineId").getAsString() + "/", "service",
                e.getAsJsonObject().get("service").getAsString())).collect(Collectors.toList()));
        on("api/cdn/switchCdn", r -> r.s("lineId"));
        on("api/package/query", r -> st.site.getAsJsonArray("packages").asList().stream().map(e -> {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (p.get("versionCode").getAsInt() <= r.appVersion) p.addProperty("updateStatus", 2);
            JsonElement force = p.get("isForce");
            p.addProperty("isForce", force.getAsJsonPrimitive().isBoolean() ? force.getAsBoolean() : force.getAsInt() == 1);
            return p;
        }).toList());
        on("api/app/getMenu", r -> st.site.getAsJsonArray("menus").asList().stream().map(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("iconUrl", st.img("menu_" + o.get("code").getAsString()));
            o.addProperty("url", o.has("path") ? st.server.origin() + o.remove("path").getAsString() : "");
            return o;
        }).collect(Collectors.toList()));
        on("api/notice/noticeTypeList", r -> st.site.getAsJsonArray("noticeTypes").asList().stream().map(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("isCheck", false);
            return o;
        }).collect(Collectors.toList()));
        on("api/notice/list", r -> {
            Account a = viewer(r);
            String type = r.s("noticeType", "type");
            return page(notices(a).stream().filter(n -> type.isEmpty() || type.equals(n.get("noticeType"))).collect(Collectors.toList()), r);
        });
        on("api/notice/indexList", r -> top(notices(viewer(r)), 3));
        on("api/notice/topNotice", r -> {
            Account a = user(r);
            for (Map<String, Object> n : notices(a)) {
                if ((Integer) n.get("isOpenWindow") > 0 && a.poppedNotices.add(String.valueOf(n.get("noticeId")))) return n;
            }
            return m("noticeId", 0, "isOpenWindow", 0, "noticeTitle", "", "noticeContent", "");
        });
        on("api/notice/getNotReadNum", r -> {
            Account a = user(r);
            return (int) (notices(a).stream().filter(n -> n.get("isRead").equals("false")).count()
                    + a.messages.stream().filter(x -> !(Boolean) x.get("isRead")).count());
        });
        on("api/notice/allRead", r -> {
            Account a = member(r);
            notices(a).forEach(n -> a.readNotices.add(String.valueOf(n.get("noticeId"))));
            a.messages.forEach(x -> x.put("isRead", true));
            return true;
        });
        on("api/stationMsg/list", r -> page(user(r).messages, r));
        on("api/notice/notice/{noticeId}", r -> {
            Account a = viewer(r);
            Map<String, Object> n = notices(a).stream().filter(x -> String.valueOf(x.get("noticeId")).equals(r.s("noticeId"))).findFirst()
                    .orElseThrow(() -> new Fail("公告不存在"));
            if (a != null) a.readNotices.add(r.s("noticeId"));
            return n;
        });
        on("api/stationMsg/get/{msgId}", r -> {
            Map<String, Object> x = user(r).messages.stream().filter(y -> String.valueOf(y.get("msgId")).equals(r.s("msgId"))).findFirst()
                    .orElseThrow(() -> new Fail("私信不存在"));
            x.put("isRead", true);
            return x;
        });
        on("api/sign/sign", r -> {
            Account a = member(r);
            String today = LocalDate.now().toString();
            if (a.signDays.contains(today)) return false;
            int streak = streak(a);
            a.signDays.add(today);
            a.integral += st.site.getAsJsonArray("signIntegral").get(streak % 7).getAsInt();
            return true;
        });
        on("api/sign/list", r -> {
            Account a = user(r);
            boolean today = a.signDays.contains(LocalDate.now().toString());
            int done = streak(a) % 7 == 0 && today ? 7 : streak(a) % 7;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) out.add(m("dayNum", i + 1, "integralNum", st.site.getAsJsonArray("signIntegral").get(i).getAsInt(), "isSign", i < done));
            return out;
        });
        on("api/giveVip/list", r -> page(user(r).invites.stream().map(i -> m("id", i.id, "createTime", i.createTime, "dayNum", i.dayNum,
                "status", i.status, "memberId", i.memberId)).collect(Collectors.toList()), r));
        on("api/giveVip/query", r -> user(r).invites.stream().filter(i -> i.status == 0).mapToInt(i -> i.dayNum).sum());
        on("api/giveVip/receive", r -> {
            Account a = member(r);
            Invite i = a.invites.stream().filter(x -> x.id.equals(r.s("id")) && x.status == 0).findFirst().orElseThrow(() -> new Fail("奖励不存在或已领取"));
            receive(a, i);
            return true;
        });
        on("api/giveVip/fastReceive", r -> {
            Account a = member(r);
            List<Invite> open = a.invites.stream().filter(i -> i.status == 0).collect(Collectors.toList());
            if (open.isEmpty()) throw new Fail("暂无可领取的奖励");
            open.forEach(i -> receive(a, i));
            return true;
        });
        on("api/member/getInviteImgList", r -> {
            Account a = member(r);
            return List.of(st.img("invite_" + a.inviteCode), st.img("invite2_" + a.inviteCode));
        });
        on("api/problemFeedback/problemClassList", r -> st.site.getAsJsonArray("problemClasses"));
        on("api/problemFeedback/list", r -> {
            Account a = user(r);
            String cls = r.s("problemClass");
            List<Object> rows = new ArrayList<>();
            for (Feedback f : st.feedbacks) {
                if (!f.memberId.equals(a.memberId) || (!cls.isEmpty() && !cls.equals(f.problemClass))) continue;
                rows.add(0, st.feedback(f));
                f.isRead = 1;
            }
            return page(rows, r);
        });
        on("api/problemFeedback/badge", r -> {
            Account a = user(r);
            return m("problemCount", st.feedbacks.stream().filter(f -> f.memberId.equals(a.memberId) && f.isRead == 0).count());
        });
        on("api/problemFeedback/checkDrama", r -> {
            String name = r.s("dramaName", "name");
            Drama d = st.dramas.stream().filter(x -> st.name(x).equals(name)).findFirst().orElse(null);
            Feedback f = st.feedbacks.stream().filter(x -> x.problemClass.equals("0") && name.equals(x.dramaName)).findFirst().orElse(null);
            return m("state", d != null ? 1 : f != null ? 2 : 0, "dramaId", d == null ? "" : d.id, "planId", f == null ? "" : f.id);
        });
        on("api/problemFeedback/add", r -> {
            Account a = member(r);
            Feedback f = new Feedback();
            f.id = st.next();
            f.memberId = a.memberId;
            f.problemClass = r.s("problemClass").isEmpty() ? "3" : r.s("problemClass");
            f.problemClassName = st.site.getAsJsonArray("problemClasses").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(c -> c.get("problemClass").getAsString().equals(f.problemClass)).map(c -> c.get("problemClassName").getAsString()).findFirst().orElse("");
            f.detailContent = r.s("detailContent", "content");
            if (f.detailContent.isEmpty()) throw new Fail("请填写反馈内容");
            f.dramaName = r.s("dramaName").isEmpty() && f.problemClass.equals("0") ? f.detailContent : r.s("dramaName");
            f.title = r.s("title").isEmpty() ? f.problemClassName : r.s("title");
            f.fileType = r.s("fileType", "type").isEmpty() ? "0" : r.s("fileType", "type");
            for (String id : r.s("imgs", "ossIds", "imgList", "img").split(",")) {
                Store.Upload u = st.uploads.get(id.trim());
                if (u != null) f.imgList.add(u.url);
            }
            f.createTime = time(System.currentTimeMillis());
            st.feedbacks.add(f);
            return true;
        });
        on("api/problemFeedback/replyContent", r -> {
            Account a = member(r);
            Feedback f = st.feedbacks.stream().filter(x -> x.id.equals(r.s("id", "problemFeedbackId")) && x.memberId.equals(a.memberId)).findFirst()
                    .orElseThrow(() -> new Fail("反馈不存在"));
            if (r.s("content", "replyContent").isEmpty()) throw new Fail("请输入回复内容");
            f.replies.add(m("memberId", a.memberId, "replyContent", r.s("content", "replyContent"), "createTime", time(System.currentTimeMillis()), "fileList", List.of()));
            return true;
        });
        on("api/problemFeedback/detail/{id}", r -> {
            Account a = user(r);
            Feedback f = st.feedbacks.stream().filter(x -> x.id.equals(r.s("id")) && x.memberId.equals(a.memberId)).findFirst()
                    .orElseThrow(() -> new Fail("反馈不存在"));
            f.isRead = 1;
            return st.feedback(f);
        });
        // 追更计划: the drama requests (class "0") of every user; 已上架 once a drama of that name exists
        on("api/dramaUpdatePlan/list", r -> {
            Account a = viewer(r);
            List<Object> rows = new ArrayList<>();
            for (Feedback f : st.feedbacks) {
                if (!f.problemClass.equals("0")) continue;
                boolean onShelf = st.dramas.stream().anyMatch(d -> st.name(d).equals(f.dramaName));
                rows.add(0, m("planId", f.id, "dramaName", f.dramaName, "likeNum", f.likers.size(),
                        "isLike", a != null && f.likers.contains(a.memberId), "state", onShelf ? 1 : 0));
            }
            return page(rows, r);
        });
        on("api/dramaUpdatePlan/like", r -> {
            Account a = member(r);
            Feedback f = st.feedbacks.stream().filter(x -> x.id.equals(r.s("planId")) && x.problemClass.equals("0")).findFirst()
                    .orElseThrow(() -> new Fail("追更计划不存在"));
            if (!f.likers.remove(a.memberId)) f.likers.add(a.memberId);
            return f.likers.contains(a.memberId);
        });
        on("api/oss/upload", r -> {
            member(r);
            if (r.files.isEmpty()) throw new Fail("请选择文件");
            String part = r.files.containsKey("file") ? "file" : r.files.keySet().iterator().next();
            Store.Upload u = new Store.Upload();
            u.ossId = st.next();
            u.bytes = r.files.get(part);
            u.name = r.fileNames.get(part).replaceAll("[^\\w.-]", "_");
            u.type = java.net.URLConnection.guessContentTypeFromName(u.name) == null ? "application/octet-stream" : java.net.URLConnection.guessContentTypeFromName(u.name);
            u.url = st.server.origin() + "/file/" + u.ossId + "/" + u.name;
            st.uploads.put(u.ossId, u);
            return m("ossId", u.ossId, "url", u.url, "fileName", u.name);
        });
        on("api/behaviorLog/add", r -> {
            Map<String, String> log = new java.util.HashMap<>(r.p);
            Account a = st.account(r.token);
            if (a != null) log.put("memberId", a.memberId);
            st.behaviorLogs.add(log);
            return true;
        });
        on("api/messages/hello", r -> m("message", st.config("ai_hello"), "avatar", st.img("ai_avatar")));
        on("api/messages/backgroundImg", r -> m("url", st.img("ai_background")));
        on("api/messages/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(user(r).chats);
            if (!r.s("isAsc").equals("asc")) java.util.Collections.reverse(rows);
            return page(rows, r);
        });
        on("api/messages/add", r -> {
            Account a = member(r);
            String text = r.s("content");
            if (text.isBlank()) throw new Fail("请输入内容");
            a.chats.add(m("id", st.next(), "content", text, "audioUrl", "", "createTime", time(System.currentTimeMillis()), "memberId", a.memberId,
                    "msgType", 0, "role", "user", "duration", 0, "dramaInfoVoList", List.of()));
            List<Drama> found = st.dramas.stream().filter(d -> text.contains(st.name(d)) || text.contains(st.className(d.d.get("classId").getAsString()))
                    || d.d.getAsJsonArray("labelIds").asList().stream().anyMatch(l -> text.contains(st.labelName(l.getAsLong())))).collect(Collectors.toList());
            String id = st.next();
            Map<String, Object> reply = m("id", id, "content", found.isEmpty() ? "暂时没有找到相关的剧，试试说说你喜欢的类型，比如“悬疑”或“古风”。"
                            : "为你找到" + found.size() + "部相关的剧：" + found.stream().map(st::name).collect(Collectors.joining("、")),
                    "audioUrl", st.server.origin() + "/audio/chat_" + id + ".wav", "createTime", time(System.currentTimeMillis()), "memberId", a.memberId,
                    "msgType", found.isEmpty() ? 0 : 1, "role", "assistant", "duration", 2, "dramaInfoVoList", st.views(found, a));
            a.chats.add(reply);
            voiceReady.put(id, System.currentTimeMillis() + 1500);
            return reply;
        });
        on("api/messages/duration/{id}", r -> m("duration", user(r).chats.stream().filter(c -> c.get("id").equals(r.s("id"))).findFirst()
                .filter(c -> System.currentTimeMillis() >= voiceReady.getOrDefault(r.s("id"), 0L)).map(c -> c.get("duration")).orElse(0)));
    }

    private List<Map<String, Object>> notices(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.site.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            String id = n.get("noticeId").getAsString(), type = n.get("noticeType").getAsString();
            String typeName = st.site.getAsJsonArray("noticeTypes").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(t -> t.get("noticeType").getAsString().equals(type)).map(t -> t.get("noticeTypeName").getAsString()).findFirst().orElse("");
            out.add(0, m("noticeId", n.get("noticeId").getAsLong(), "noticeTitle", n.get("noticeTitle").getAsString(), "noticeType", type,
                    "noticeTypeName", typeName, "noticeContent", n.get("noticeContent").getAsString(), "synopsis", n.get("synopsis").getAsString(),
                    "createTime", n.get("createTime").getAsString(), "isOpenWindow", n.get("isOpenWindow").getAsInt(), "status", "0",
                    "logoImg", st.img("notice_" + type), "coverImg", st.img("notice_cover_" + id), "dramaId", n.has("dramaId") ? n.get("dramaId").getAsString() : "",
                    "redirectUrl", "", "isRead", String.valueOf(a != null && a.readNotices.contains(id))));
        }
        return out;
    }

    private int streak(Account a) {
        int n = 0;
        LocalDate d = LocalDate.now();
        if (!a.signDays.contains(d.toString())) d = d.minusDays(1);
        while (a.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private void receive(Account a, Invite i) {
        i.status = 1;
        a.svipUntil = Math.max(System.currentTimeMillis(), a.svipUntil) + i.dayNum * Store.DAY;
    }
}
