// Part of the stand-in for the app's back end: posts (News/Default.ashx, Follow news, Team news), likes, comments, reports.
package stubserver;

import com.google.gson.JsonElement;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.obj;

class NewsApi extends Api {
    NewsApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("news", "news", r -> posts(r, p -> any(r.s("tag")) || p.tag.equals(r.s("tag")), r.s("uid")));
        srv.route("follow", "news", r -> posts(r, p -> st.follows(r.s("uid"), p.uid), r.s("uid")));
        srv.route("team", "news", r -> posts(r, p -> p.type == 1 && p.teamid.equals(r.s("teamid")), r.s("puid")));
        srv.route("news", "tag", this::tag);
        srv.route("news", "newsinfo", this::newsinfo);
        srv.route("news", "comments", this::comments);
        srv.route("news", "postComment", this::postComment);
        srv.route("news", "postDings", this::postDings);
        srv.route("news", "postReport", this::postReport);
        srv.route("news", "del", this::del);
        srv.route("news", "addnews", this::addnews);
    }

    /** Posts that pass the filter, newest first, likes relative to the viewer. */
    private Object posts(Req r, Predicate<Store.Post> keep, String viewer) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : st.posts.values()) if (keep.test(p)) list.add(0, p);
        List<Object> data = new ArrayList<>();
        for (Store.Post p : page(list, r)) data.add(postRow(p, viewer));
        return list(data);
    }

    /** The post tags of the seed, as {id, name}. */
    Object tag(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : st.seedList("tags")) {
            data.add(obj("id", e.getAsJsonObject().get("id").getAsString(), "name", e.getAsJsonObject().get("name").getAsString()));
        }
        return list(data);
    }

    Object newsinfo(Req r) {
        Store.Post p = st.posts.get(r.s("nid"));
        List<Object> data = new ArrayList<>();
        if (p != null) data.add(postRow(p, r.s("uid")));
        return list(data);
    }

    /** A post's comments, oldest first. */
    Object comments(Req r) {
        return list(evaluates(st.commentsOf("news", r.s("nid"))));
    }

    Object postComment(Req r) {
        return comment("news", r.s("nid"), r.s("uid"), r.s("comment"), st.posts.containsKey(r.s("nid")));
    }

    /** uid likes the post: "200" liked, "202" liked already (the app has no unlike), "201" unknown post or user. */
    Object postDings(Req r) {
        String nid = r.s("nid"), uid = r.s("uid");
        if (!st.posts.containsKey(nid) || st.user(uid) == null) return code("201");
        if (st.liked(nid, uid)) return code("202");
        Store.Like l = new Store.Like();
        l.nid = nid;
        l.uid = uid;
        st.likes.add(l);
        return code("200");
    }

    Object postReport(Req r) {
        return report("news", r.s("nid"), r.s("uid"), st.posts.containsKey(r.s("nid")));
    }

    /** Only the author deletes: "201" unknown post, "202" not the author's. */
    Object del(Req r) {
        Store.Post p = st.posts.get(r.s("nid"));
        if (p == null) return code("201");
        if (!p.uid.equals(r.s("uid"))) return code("202");
        st.posts.remove(p.nid);
        st.likes.removeIf(l -> l.nid.equals(p.nid));
        st.comments.removeIf(c -> c.kind.equals("news") && c.target.equals(p.nid));
        return code("200");
    }

    /**
     * A personal (type 0) or team (type 1) post: "201" unknown user, "202" nothing to post,
     * "203" a team post by someone outside that team.
     */
    Object addnews(Req r) {
        Store.User u = st.user(r.s("uid"));
        if (u == null) return code("201");
        String images = String.join(",", split(r.s("uimage")));
        if (r.s("writing").isEmpty() && images.isEmpty() && r.s("video").isEmpty()) return code("202");
        int type = r.i("type", 0);
        Store.Member m = st.membership(u.uid);
        if (type == 1 && (m == null || !m.teamid.equals(r.s("teamid")))) return code("203");
        Store.Post p = new Store.Post();
        p.nid = st.newId();
        p.uid = u.uid;
        p.type = type;
        p.teamid = type == 1 ? r.s("teamid") : "";
        p.writing = r.s("writing");
        p.images = images;
        p.video = r.s("video");
        p.place = r.s("place");
        p.tag = r.s("tag");
        p.addtime = Store.now();
        st.posts.put(p.nid, p);
        return code("200");
    }

    static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : commaList.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }
}
