// Part of the stand-in for the app's back end: user/Default.ashx (login, registration, profile, settings, uploads, reviews).
package stubserver;

import stubserver.StubServer.Req;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import static stubserver.StubServer.obj;

class UserApi extends Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;
    /** The profile fields a single-field or all-field edit may set. */
    private static final Map<String, BiConsumer<Store.User, String>> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put("cnname", (u, v) -> u.cnname = v);
        FIELDS.put("cid", (u, v) -> u.cid = v);
        FIELDS.put("cname", (u, v) -> u.cname = v);
        FIELDS.put("trait", (u, v) -> u.trait = v);
        FIELDS.put("headimgurl", (u, v) -> u.headimgurl = v);
        FIELDS.put("bgimg", (u, v) -> u.bgimg = v);
        FIELDS.put("uimage", (u, v) -> u.uimage = v);
        FIELDS.put("autograph", (u, v) -> u.autograph = v);
        FIELDS.put("synopsis", (u, v) -> u.synopsis = v);
        FIELDS.put("sex", (u, v) -> u.sex = v);
        FIELDS.put("age", (u, v) -> u.age = v);
        FIELDS.put("stature", (u, v) -> u.stature = v);
        FIELDS.put("weight", (u, v) -> u.weight = v);
        FIELDS.put("province", (u, v) -> u.province = v);
        FIELDS.put("city", (u, v) -> u.city = v);
        FIELDS.put("price", (u, v) -> u.price = v);
    }

    UserApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("user", "getcode", this::getcode);
        srv.route("user", "checktel", this::checktel);
        srv.route("user", "checkfield", this::checkfield);
        srv.route("user", "occupation", this::occupation);
        srv.route("user", "postinfo", this::postinfo);
        srv.route("user", "postuserinfo", this::postuserinfo);
        srv.route("user", "postuserinfo2", this::postuserinfo2);
        srv.route("user", "upfiles", this::upfiles);
        srv.route("user", "userinfo", this::userinfo);
        srv.route("user", "ismember", this::ismember);
        srv.route("user", "getRecharge", this::getRecharge);
        srv.route("user", "postComment", this::postComment);
        srv.route("user", "comments", this::comments);
        srv.route("user", "postReport", this::postReport);
        srv.route("user", "news", this::news);
    }

    /** The user named by uid, if the tel sent with it (when sent) is that user's. */
    private Store.User owner(Req r) {
        Store.User u = st.user(r.s("uid"));
        return u != null && (r.s("tel").isEmpty() || u.tel.equals(r.s("tel"))) ? u : null;
    }

    /** The stand-in for the SMS gateway: makes a code and writes it to the log. */
    Object getcode(Req r) {
        String tel = r.s("tel");
        if (!tel.matches("\\d{11}")) return code("201");
        Store.Code c = new Store.Code();
        c.tel = tel;
        c.code = String.format("%04d", RANDOM.nextInt(10000));
        c.time = System.currentTimeMillis();
        st.codes.put(tel, c);
        System.out.println("[sms] code for " + tel + ": " + c.code);
        return code("200");
    }

    /** Checks the code (once, within 10 minutes); a new phone gets a user record so registration has a uid. */
    Object checktel(Req r) {
        Store.Code c = st.codes.get(r.s("tel"));
        if (c == null || c.used || !c.code.equals(r.s("code")) || System.currentTimeMillis() - c.time > CODE_LIFE_MS) {
            return obj("code", "201", "account", "", "uid", "");
        }
        c.used = true;
        Store.User u = st.userByTel(c.tel);
        if (u == null) {
            u = new Store.User();
            u.uid = st.newUid();
            u.tel = c.tel;
            u.addtime = Store.now();
            st.users.put(u.uid, u);
        }
        u.logtime = Store.now();
        return obj("code", "200", "account", u.complete() ? "200" : "201", "uid", u.uid);
    }

    Object checkfield(Req r) {
        Store.User u = st.user(r.s("uid"));
        if (u == null || !u.tel.equals(r.s("tel"))) return obj("code", "201", "cnname", "201", "cid", "201");
        return obj("code", "200", "cnname", u.cnname.isEmpty() ? "201" : "200", "cid", u.cid.isEmpty() ? "201" : "200");
    }

    /** Registration's last step: name and occupation. "201" unknown user, "202" name or occupation missing. */
    Object occupation(Req r) {
        Store.User u = owner(r);
        if (u == null) return code("201");
        if (r.s("cnname").isEmpty() || r.s("cid").isEmpty()) return code("202");
        u.cnname = r.s("cnname");
        u.cid = r.s("cid");
        u.cname = r.s("cname");
        if (!r.s("trait").isEmpty()) u.trait = r.s("trait");
        return code("200");
    }

    /** One profile field: "201" unknown user, "202" unknown field. */
    Object postinfo(Req r) {
        Store.User u = owner(r);
        if (u == null) return code("201");
        BiConsumer<Store.User, String> set = FIELDS.get(r.s("field"));
        if (set == null) return code("202");
        set.accept(u, r.s("value"));
        return code("200");
    }

    /** Every profile field sent: "201" unknown user, "202" an empty name. */
    Object postuserinfo(Req r) {
        Store.User u = owner(r);
        if (u == null) return code("201");
        if (r.has("cnname") && r.s("cnname").isEmpty()) return code("202");
        for (Map.Entry<String, BiConsumer<Store.User, String>> f : FIELDS.entrySet()) {
            if (r.has(f.getKey())) f.getValue().accept(u, r.s(f.getKey()));
        }
        return code("200");
    }

    /** Privacy settings: chat, schedule, phone. */
    Object postuserinfo2(Req r) {
        Store.User u = owner(r);
        if (u == null) return code("201");
        if (r.has("istalk")) u.istalk = r.s("istalk");
        if (r.has("isschedule")) u.isschedule = r.s("isschedule");
        if (r.has("istel")) u.istel = r.s("istel");
        return code("200");
    }

    /** Multipart upload of the user's picture; `path` says what it is for (headimgurl, background, news, figure). */
    Object upfiles(Req r) {
        Store.User u = st.user(r.s("uid"));
        return u == null ? obj("code", 201, "path", "") : upload(r, u.uid);
    }

    /** Profile of uid as seen by muid: follow state, distance, privacy and membership relative to the viewer. */
    Object userinfo(Req r) {
        Store.User u = st.user(r.s("uid"));
        String viewer = r.s("muid");
        if (u == null) {
            Map<String, Object> none = profile(blank(), viewer);
            none.put("code", "201");
            return none;
        }
        if (st.user(viewer) != null && !viewer.equals(u.uid)) u.visit++;
        return profile(u, viewer);
    }

    private static Store.User blank() {
        Store.User u = new Store.User();
        u.uid = "";
        return u;
    }

    private Map<String, Object> profile(Store.User u, String viewer) {
        int bills = 0, grabbed = 0;
        for (Store.Order o : st.orders.values()) if (o.uid.equals(u.uid)) bills++;
        for (Store.Grab g : st.grabs) if (g.uid.equals(u.uid)) grabbed++;
        Store.Member m = st.membership(u.uid);
        Store.Team team = m == null ? null : st.teams.get(m.teamid);
        boolean telShown = !u.uid.isEmpty() && st.allowed(u.istel, u, viewer);
        boolean talk = !u.uid.isEmpty() && st.allowed(u.istalk, u, viewer);
        Map<String, Object> p = obj("code", "200", "uid", u.uid, "nickname", u.cnname, "cnname", u.cnname,
                "cname", u.cname, "cid", u.cid, "headimgurl", u.headimgurl, "bgimg", u.bgimg, "uimage", u.uimage,
                "autograph", u.autograph, "synopsis", u.synopsis, "trait", u.trait, "sex", u.sex, "age", u.age,
                "stature", u.stature, "weight", u.weight, "price", u.price, "province", u.province, "city", u.city,
                "tel", telShown ? u.tel : "", "istel", telShown ? "1" : "0", "huanxin", talk ? "0" : "1",
                "mbill", String.valueOf(bills), "morder", String.valueOf(grabbed), "visit", String.valueOf(u.visit),
                "follow", String.valueOf(st.fans(u.uid)), "isfollow", isfollow(viewer, u.uid),
                // No wallet exists here: nothing is ever credited.
                "balance", "0",
                "distance", distance(u, st.user(viewer)), "grade", grade(u));
        p.putAll(membership(u));
        p.put("teamname", team == null ? "" : team.teamname);
        p.put("teamid", team == null ? "" : team.teamid);
        p.put("addtime", u.addtime);
        p.put("logtime", u.logtime);
        return p;
    }

    /** expire "0" = a member now (as every caller reads it), "1" = not; expiretime the end day of a membership. */
    static Map<String, Object> membership(Store.User u) {
        boolean member = u != null && u.member();
        String end = u == null || u.expiry == 0 ? ""
                : Instant.ofEpochMilli(u.expiry).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        return obj("expire", member ? "0" : "1", "expiretime", end);
    }

    Object ismember(Req r) {
        Store.User u = st.user(r.s("uid"));
        Map<String, Object> m = membership(u);
        m.put("code", u == null ? "201" : "200");
        return m;
    }

    /** The VIP packages of the seed. */
    Object getRecharge(Req r) {
        List<Object> data = new ArrayList<>();
        st.seedList("packages").forEach(e -> data.add(e.getAsJsonObject()));
        return list(data);
    }

    /** A review of user uid written by puid. */
    Object postComment(Req r) {
        return comment("user", r.s("uid"), r.s("puid"), r.s("comment"), st.user(r.s("uid")) != null);
    }

    /** Reviews of uid, newest first. */
    Object comments(Req r) {
        List<Store.Comment> cs = st.commentsOf("user", r.s("uid"));
        java.util.Collections.reverse(cs);
        return list(evaluates(cs));
    }

    /** uid reports user yuid. */
    Object postReport(Req r) {
        String target = r.s("yuid");
        return report("user", target, r.s("uid"), st.user(target) != null && !target.equals(r.s("uid")));
    }

    /** Posts by uid, newest first, likes relative to the viewer puid. */
    Object news(Req r) {
        List<Store.Post> mine = new ArrayList<>();
        for (Store.Post p : st.posts.values()) if (p.uid.equals(r.s("uid"))) mine.add(0, p);
        List<Object> data = new ArrayList<>();
        for (Store.Post p : page(mine, r)) data.add(postRow(p, r.s("puid")));
        return list(data);
    }
}
