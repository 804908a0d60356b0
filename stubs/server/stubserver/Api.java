// Part of the stand-in for the app's back end: helpers shared by the handlers (paging, filters, follow state, rows).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.obj;

abstract class Api {
    final StubServer srv;
    final Store st;

    Api(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    abstract void register();

    /** The slot names for times "0".."4", as the forms offer them; order and schedule rows show "time" as it comes. */
    static final String[] SLOTS = {"上午", "中午", "下午", "晚上", "全天"};

    static Map<String, Object> code(String c) { return obj("code", c); }

    static Map<String, Object> list(List<?> data) { return obj("code", "200", "data", data); }

    /** Page `page` (1-based) of `size` rows; size <= 0 means 10. */
    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int size = r.i("size", 10);
        if (size <= 0) size = 10;
        int page = Math.max(1, r.i("page", 1));
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** An empty filter value, or "0", means "all". */
    static boolean any(String v) { return v == null || v.isEmpty() || v.equals("0"); }

    /** cid is "level1,level2a,level2b," as the registration and edit screens build it. */
    static boolean inCategory(String cid, String classify, String subclassify) {
        List<String> ids = new ArrayList<>(Arrays.asList(cid.split(",")));
        ids.removeIf(String::isEmpty);
        if (!any(classify) && (ids.isEmpty() || !ids.get(0).equals(classify))) return false;
        return any(subclassify) || (ids.size() > 1 && ids.subList(1, ids.size()).contains(subclassify));
    }

    static boolean inPlace(String province, String city, String wantProvince, String wantCity) {
        return (any(wantProvince) || wantProvince.equals(province)) && (any(wantCity) || wantCity.equals(city));
    }

    static String grade(Store.User u) { return u != null && u.member() ? "1" : "0"; }

    String isfollow(String viewer, String uid) { return st.follows(viewer, uid) ? "1" : "0"; }

    /** Kilometres between two users whose positions are known ("" otherwise, or for oneself). */
    static String distance(Store.User a, Store.User b) {
        Double km = a == b ? null : km(a, b);
        return km == null ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }

    static Double km(Store.User a, Store.User b) {
        if (a == null || b == null || a.lat == null || a.lng == null || b.lat == null || b.lng == null) return null;
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** A user in a list, with follow state and distance relative to the viewer. */
    Map<String, Object> userRow(Store.User u, String viewer) {
        return obj("uid", u.uid, "cnname", u.cnname, "nickname", u.cnname, "cid", u.cid, "cname", u.cname,
                "headimgurl", u.headimgurl, "autograph", u.autograph, "trait", u.trait, "province", u.province,
                "city", u.city, "follow", String.valueOf(st.fans(u.uid)), "grade", grade(u),
                "isfollow", isfollow(viewer, u.uid), "distance", distance(u, st.user(viewer)));
    }

    /** Complete users other than the viewer, newest first. */
    List<Store.User> listedUsers(String viewer) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u.complete() && !u.uid.equals(viewer)) list.add(0, u);
        return list;
    }

    Map<String, Object> evaluate(Store.Comment c) {
        Store.User u = st.user(c.uid);
        return obj("id", c.id, "uid", c.uid, "cnname", u == null ? "" : u.cnname,
                "headimgurl", u == null ? "" : u.headimgurl, "writing", c.writing, "addtime", c.addtime);
    }

    List<Map<String, Object>> evaluates(List<Store.Comment> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Comment c : list) out.add(evaluate(c));
        return out;
    }

    /** A post as MyDongTaiListBean.DataBean / DongtaiXiangqingBean.DataBean read it; likes relative to viewer. */
    Map<String, Object> postRow(Store.Post p, String viewer) {
        Store.User u = st.user(p.uid);
        List<Store.Comment> cs = st.commentsOf("news", p.nid);
        return obj("nid", p.nid, "uid", p.uid, "teamid", p.teamid, "type", String.valueOf(p.type),
                "cnname", u == null ? "" : u.cnname, "headimgurl", u == null ? "" : u.headimgurl,
                "addtime", p.addtime, "place", p.place, "writing", p.writing, "video", p.video, "images", p.images,
                "tag", p.tag, "dingstate", st.liked(p.nid, viewer) ? "1" : "0", "dings", String.valueOf(st.likesOf(p.nid)),
                "comments", String.valueOf(cs.size()), "commentslist", evaluates(cs.subList(0, Math.min(5, cs.size()))));
    }

    /** Uploads that the callers add to a comma list: the reply path ends with "," and they drop it. */
    static final Set<String> LIST_UPLOADS = Set.of("news", "figure");

    /** Stores the first uploaded part and answers MyUpFileBean (code 201 when no file came). */
    Map<String, Object> upload(StubServer.Req r, String uid) {
        if (r.parts.isEmpty() || r.parts.get(0).bytes.length == 0) return obj("code", 201, "path", "");
        String url = srv.baseUrl() + "files/" + srv.saveFile(r.parts.get(0), uid, r.s("path"));
        return obj("code", 200, "path", LIST_UPLOADS.contains(r.s("path")) ? url + "," : url);
    }

    /** Stores a report unless it repeats: "200" new, "201" nothing to report, "202" already reported. */
    Map<String, Object> report(String kind, String target, String uid, boolean targetExists) {
        if (!targetExists || st.user(uid) == null) return code("201");
        if (st.reported(kind, target, uid)) return code("202");
        Store.Report r = new Store.Report();
        r.kind = kind;
        r.target = target;
        r.uid = uid;
        r.addtime = Store.now();
        st.reports.add(r);
        return code("200");
    }

    /** Adds a comment (kind "news", "user", "team"): "200", "201" unknown author or target, "202" empty text. */
    Map<String, Object> comment(String kind, String target, String uid, String text, boolean targetExists) {
        if (!targetExists || st.user(uid) == null) return code("201");
        if (text.isEmpty()) return code("202");
        Store.Comment c = new Store.Comment();
        c.id = st.newId();
        c.kind = kind;
        c.target = target;
        c.uid = uid;
        c.writing = text;
        c.addtime = Store.now();
        st.comments.add(c);
        return code("200");
    }
}
