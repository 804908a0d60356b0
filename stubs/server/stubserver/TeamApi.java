// Part of the stand-in for the app's back end: team/Default.ashx (teams, members, join requests, edits, reviews).
package stubserver;

import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import static stubserver.StubServer.obj;

class TeamApi extends Api {
    /** The team fields an edit may set. */
    private static final Map<String, BiConsumer<Store.Team, String>> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put("teamname", (t, v) -> t.teamname = v);
        FIELDS.put("teamimg", (t, v) -> t.teamimg = v);
        FIELDS.put("teambg", (t, v) -> t.teambg = v);
        FIELDS.put("teamsynopsis", (t, v) -> t.teamsynopsis = v);
        FIELDS.put("teamimage", (t, v) -> t.teamimage = v);
        FIELDS.put("cid", (t, v) -> t.cid = v);
        FIELDS.put("cname", (t, v) -> t.cname = v);
        FIELDS.put("province", (t, v) -> t.province = v);
        FIELDS.put("city", (t, v) -> t.city = v);
    }

    TeamApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("team", "addteam", this::addteam);
        srv.route("team", "team", this::team);
        srv.route("team", "teaminfo", this::teaminfo);
        srv.route("team", "teamuser", this::teamuser);
        srv.route("team", "postJoin", this::postJoin);
        srv.route("team", "getTeamApply", this::getTeamApply);
        srv.route("team", "upApply", this::upApply);
        srv.route("team", "editaddr", this::editaddr);
        srv.route("team", "editteam", this::editteam);
        srv.route("team", "upfiles", this::upfiles);
        srv.route("team", "comments", this::comments);
        srv.route("team", "postComment", this::postComment);
    }

    private void join(String teamid, String uid, boolean admin) {
        Store.Member m = new Store.Member();
        m.teamid = teamid;
        m.uid = uid;
        m.admin = admin;
        m.addtime = Store.now();
        st.members.add(m);
    }

    private Store.Application pending(String teamid, String uid) {
        for (Store.Application a : st.applications) {
            if (a.teamid.equals(teamid) && a.uid.equals(uid) && a.state.equals("0")) return a;
        }
        return null;
    }

    /** uid founds a team and is its admin: "201" unknown user or no name, "202" already in a team. */
    Object addteam(Req r) {
        Store.User u = st.user(r.s("uid"));
        if (u == null || r.s("teamname").isEmpty()) return code("201");
        if (st.membership(u.uid) != null) return code("202");
        Store.Team t = new Store.Team();
        t.teamid = st.newId();
        t.uid = u.uid;
        t.teamname = r.s("teamname");
        t.province = u.province;
        t.city = u.city;
        t.addtime = Store.now();
        st.teams.put(t.teamid, t);
        join(t.teamid, u.uid, true);
        return code("200");
    }

    /** Teams by category and place, newest first; state "1" when uid is in it or has asked to join, else "0". */
    Object team(Req r) {
        String uid = r.s("uid");
        List<Store.Team> list = new ArrayList<>();
        for (Store.Team t : st.teams.values()) {
            if (inPlace(t.province, t.city, r.s("province"), r.s("city")) && inCategory(t.cid, r.s("classify"), r.s("subclassify"))) {
                list.add(0, t);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Store.Team t : page(list, r)) {
            List<Object> heads = new ArrayList<>();
            boolean in = pending(t.teamid, uid) != null;
            for (Store.Member m : st.teamMembers(t.teamid)) {
                Store.User mu = st.user(m.uid);
                heads.add(obj("uid", m.uid, "headimgurl", mu == null ? "" : mu.headimgurl));
                in |= m.uid.equals(uid);
            }
            data.add(obj("tid", t.teamid, "teamname", t.teamname, "teamimg", t.teamimg, "cname", t.cname,
                    "province", t.province, "city", t.city, "tote", String.valueOf(heads.size()),
                    "state", in ? "1" : "0", "userlist", heads));
        }
        return list(data);
    }

    Object teaminfo(Req r) {
        Store.Team t = st.teams.get(r.s("teamid"));
        boolean found = t != null;
        if (!found) {
            t = new Store.Team();
            t.teamid = "";
            t.uid = "";
        }
        return obj("code", found ? "200" : "201", "teamid", t.teamid, "uid", t.uid, "teamname", t.teamname,
                "teamimg", t.teamimg, "teambg", t.teambg, "teamsynopsis", t.teamsynopsis, "teamimage", t.teamimage,
                "cid", t.cid, "cname", t.cname, "province", t.province, "city", t.city,
                "tote", String.valueOf(st.teamMembers(t.teamid).size()), "addtime", t.addtime == null ? "" : t.addtime);
    }

    /** Members, oldest first; teamadmin 1 includes the admin, 0 leaves the admin out. */
    Object teamuser(Req r) {
        List<Store.Member> list = st.teamMembers(r.s("teamid"));
        if (r.i("teamadmin", 1) == 0) list.removeIf(m -> m.admin);
        List<Object> data = new ArrayList<>();
        for (Store.Member m : page(list, r)) {
            Store.User u = st.user(m.uid);
            if (u == null) continue;
            Map<String, Object> row = userRow(u, "");
            row.put("teamadmin", m.admin ? "1" : "0");
            data.add(row);
        }
        return list(data);
    }

    /** uid asks to join: "201" unknown team or user, "202" already in a team, "203" already asked. */
    Object postJoin(Req r) {
        String uid = r.s("uid"), teamid = r.s("teamid");
        if (st.user(uid) == null || !st.teams.containsKey(teamid)) return code("201");
        if (st.membership(uid) != null) return code("202");
        if (pending(teamid, uid) != null) return code("203");
        Store.Application a = new Store.Application();
        a.teamid = teamid;
        a.uid = uid;
        a.addtime = Store.now();
        st.applications.add(a);
        return code("200");
    }

    /** Pending join requests of a team, newest first. */
    Object getTeamApply(Req r) {
        List<Store.Application> list = new ArrayList<>();
        for (Store.Application a : st.applications) {
            if (a.teamid.equals(r.s("teamid")) && a.state.equals("0")) list.add(0, a);
        }
        List<Object> data = new ArrayList<>();
        for (Store.Application a : page(list, r)) {
            Store.User u = st.user(a.uid);
            if (u == null) continue;
            Map<String, Object> row = userRow(u, "");
            row.put("addtime", a.addtime);
            data.add(row);
        }
        return list(data);
    }

    /** Approves uid's request: "201" no such request, "202" uid joined another team meanwhile. */
    Object upApply(Req r) {
        Store.Application a = pending(r.s("teamid"), r.s("uid"));
        if (a == null || !st.teams.containsKey(a.teamid)) return code("201");
        if (st.membership(a.uid) != null) return code("202");
        a.state = "1";
        join(a.teamid, a.uid, false);
        return code("200");
    }

    /** The team admin edits everything sent: "201" unknown team, "202" not the admin, "203" an empty name. */
    Object editaddr(Req r) {
        Store.Team t = st.teams.get(r.s("teamid"));
        if (t == null) return code("201");
        if (!t.uid.equals(r.s("uid"))) return code("202");
        if (r.has("teamname") && r.s("teamname").isEmpty()) return code("203");
        for (Map.Entry<String, BiConsumer<Store.Team, String>> f : FIELDS.entrySet()) {
            if (r.has(f.getKey())) f.getValue().accept(t, r.s(f.getKey()));
        }
        return code("200");
    }

    /** The team admin edits one field: "201" unknown team, "202" not the admin, "203" unknown field. */
    Object editteam(Req r) {
        Store.Team t = st.teams.get(r.s("teamid"));
        if (t == null) return code("201");
        if (!t.uid.equals(r.s("uid"))) return code("202");
        BiConsumer<Store.Team, String> set = FIELDS.get(r.s("field"));
        if (set == null) return code("203");
        set.accept(t, r.s("value"));
        return code("200");
    }

    /** Multipart upload of a team picture (path teamface or teambg). */
    Object upfiles(Req r) {
        return upload(r, "");
    }

    /** Reviews of a team, newest first. */
    Object comments(Req r) {
        List<Store.Comment> cs = st.commentsOf("team", r.s("teamid"));
        java.util.Collections.reverse(cs);
        return list(evaluates(cs));
    }

    /** puid reviews the team. */
    Object postComment(Req r) {
        return comment("team", r.s("teamid"), r.s("puid"), r.s("comment"), st.teams.containsKey(r.s("teamid")));
    }
}
