// Part of the stand-in for the app's back end: Default.ashx, Category, Recommend, Nearby, Occupation, Trait, postFollow, Follow.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.obj;

class HomeApi extends Api {
    HomeApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("", "getAdv", this::getAdv);
        srv.route("", "zhibo", this::zhibo);
        srv.route("category", "country", this::country);
        srv.route("category", "typelist", this::typelist);
        srv.route("recommend", "recommend", this::recommend);
        srv.route("nearby", "nearby", this::nearby);
        srv.route("occupation", "oneCategory", this::oneCategory);
        srv.route("occupation", "subCategory", this::subCategory);
        srv.route("occupation", "Category", this::industries);
        srv.route("trait", "trait", this::trait);
        srv.route("postfollow", "postfollow", this::postfollow);
        srv.route("postfollow", "cancelfollow", this::cancelfollow);
        srv.route("follow", "fans", r -> people(r, "fans"));
        srv.route("follow", "follow", r -> people(r, "follow"));
        srv.route("follow", "friend", r -> people(r, "friend"));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** type 0: the banner pictures; type 1: the notices of the marquee. */
    Object getAdv(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : st.seedList("adverts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsInt() != r.i("type", -1)) continue;
            data.add(obj("aimage", srv.url(str(a, "aimage")), "aurl", str(a, "aurl"), "atitle", str(a, "atitle")));
        }
        return list(data);
    }

    Object zhibo(Req r) {
        JsonObject z = st.seedObject("zhibo");
        return obj("code", "200", "url", str(z, "url"), "logo", srv.url(str(z, "logo")));
    }

    /** The resource library: every registered user but the viewer, newest first. */
    Object country(Req r) {
        return rows(page(listedUsers(r.s("uid")), r), r.s("uid"));
    }

    /** Users of one category (and place), most followed first. */
    Object typelist(Req r) {
        List<Store.User> list = filtered(r);
        list.sort(Comparator.comparingInt((Store.User u) -> st.fans(u.uid)).reversed());
        return rows(page(list, r), r.s("uid"));
    }

    /** Recommended users: members first, then the most followed. */
    Object recommend(Req r) {
        List<Store.User> list = filtered(r);
        list.sort(Comparator.comparing((Store.User u) -> u.member() ? 0 : 1)
                .thenComparing(Comparator.comparingInt((Store.User u) -> st.fans(u.uid)).reversed()));
        return rows(page(list, r), r.s("uid"));
    }

    /** Records the viewer's position, then lists users with a known position, nearest first. */
    Object nearby(Req r) {
        Store.User me = st.user(r.s("uid"));
        try {
            if (me != null) {
                me.lat = Double.valueOf(r.s("Latitude"));
                me.lng = Double.valueOf(r.s("Longitude"));
            }
        } catch (NumberFormatException e) {
            return list(new ArrayList<>());
        }
        List<Store.User> list = filtered(r);
        list.removeIf(u -> km(me, u) == null);
        list.sort(Comparator.comparingDouble(u -> km(me, u)));
        return rows(page(list, r), r.s("uid"));
    }

    private List<Store.User> filtered(Req r) {
        List<Store.User> list = listedUsers(r.s("uid"));
        list.removeIf(u -> !inPlace(u.province, u.city, r.s("province"), r.s("city"))
                || !inCategory(u.cid, r.s("classify"), r.s("subclassify")));
        return list;
    }

    private Object rows(List<Store.User> users, String viewer) {
        List<Object> data = new ArrayList<>();
        for (Store.User u : users) data.add(userRow(u, viewer));
        return list(data);
    }

    /** A seed entry as the {value, text} pair the app's SelectClassicBean and TraitsBean read. */
    private static Object valueText(JsonElement e) {
        return obj("value", str(e.getAsJsonObject(), "value"), "text", str(e.getAsJsonObject(), "text"));
    }

    /** Occupation level 1, as {value, text}. */
    Object oneCategory(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : st.seedList("occupations")) data.add(valueText(e));
        return list(data);
    }

    /** Occupation level 2 under fid; screen 1 (a filter) puts an "all" entry (value "0") first. */
    Object subCategory(Req r) {
        List<Object> data = new ArrayList<>();
        if (r.i("screen", 0) == 1) data.add(obj("value", "0", "text", "全部"));
        for (JsonElement e : st.seedList("occupations")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "value").equals(r.s("fid")) || o.get("sub") == null) continue;
            for (JsonElement s : o.getAsJsonArray("sub")) data.add(valueText(s));
        }
        return list(data);
    }

    /** The industry grid: each level-1 occupation (id = its value) with its icon and its level-2 children. */
    Object industries(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : st.seedList("occupations")) {
            JsonObject o = e.getAsJsonObject();
            List<Object> child = new ArrayList<>();
            if (o.get("sub") != null) {
                for (JsonElement s : o.getAsJsonArray("sub")) {
                    child.add(obj("id", str(s.getAsJsonObject(), "value"), "name", str(s.getAsJsonObject(), "text")));
                }
            }
            data.add(obj("id", str(o, "value"), "name", str(o, "text"), "cicon", srv.url(str(o, "cicon")), "child", child));
        }
        return list(data);
    }

    Object trait(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : st.seedList("traits")) data.add(valueText(e));
        return list(data);
    }

    /** myuid follows uid: "201" unknown user or oneself, "202" already followed. */
    Object postfollow(Req r) {
        String me = r.s("myuid"), uid = r.s("uid");
        if (st.user(me) == null || st.user(uid) == null || me.equals(uid)) return code("201");
        if (st.follows(me, uid)) return code("202");
        Store.Follow f = new Store.Follow();
        f.myuid = me;
        f.uid = uid;
        f.addtime = Store.now();
        st.follows.add(f);
        return code("200");
    }

    /** "201" when myuid did not follow uid. */
    Object cancelfollow(Req r) {
        boolean removed = st.follows.removeIf(f -> f.myuid.equals(r.s("myuid")) && f.uid.equals(r.s("uid")));
        return code(removed ? "200" : "201");
    }

    /** uid's fans, the users uid follows, or uid's friends (both ways); isfollow relative to myuid. */
    Object people(Req r, String which) {
        String uid = r.s("uid");
        List<Store.User> list = new ArrayList<>();
        for (int i = st.follows.size() - 1; i >= 0; i--) {
            Store.Follow f = st.follows.get(i);
            String other = which.equals("fans") ? (f.uid.equals(uid) ? f.myuid : null) : (f.myuid.equals(uid) ? f.uid : null);
            if (other == null || (which.equals("friend") && !st.follows(other, uid))) continue;
            Store.User u = st.user(other);
            if (u != null) list.add(u);
        }
        List<Object> data = new ArrayList<>();
        for (Store.User u : page(list, r)) data.add(userRow(u, r.s("myuid")));
        return list(data);
    }
}
