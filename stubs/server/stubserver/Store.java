// Part of the stand-in for the app's back end: the in-memory data and the seed (reference data only).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Everything the server has stored. Handlers lock on the store; tests may read it and set a user's expiry. */
public class Store {

    public static class User {
        public String uid, tel = "", cnname = "", cid = "", cname = "", trait = "", headimgurl = "", bgimg = "",
                uimage = "", autograph = "", synopsis = "", sex = "", age = "", stature = "", weight = "",
                province = "", city = "", price = "", addtime = "", logtime = "";
        /** Privacy codes from the settings screen: "0" everyone, "1" people I follow, "2" nobody. */
        public String istalk = "0", isschedule = "0", istel = "0";
        public Double lat, lng;
        public int visit;
        /** Membership end in epoch millis; 0 = never a member. Only a test sets this. */
        public long expiry;

        public boolean complete() { return !cnname.isEmpty() && !cid.isEmpty(); }
        public boolean member() { return expiry > System.currentTimeMillis(); }
    }

    public static class Follow { public String myuid, uid, addtime; }

    public static class Post {
        public String nid, uid, teamid = "", writing = "", images = "", video = "", place = "", tag = "", addtime;
        public int type;
    }

    /** A comment on a post (kind "news"), or a review of a user ("user") or a team ("team"). */
    public static class Comment { public String id, kind, target, uid, writing, addtime; }

    public static class Like { public String nid, uid; }

    /** kind "news", "user" or "order". */
    public static class Report { public String kind, target, uid, addtime; }

    public static class Order {
        public String oid, uid, cid = "", cname = "", date = "", time = "", province = "", city = "", price = "",
                number = "", remarks = "", ishide = "0", state = "0", chosen = "", addtime;
    }

    public static class Grab { public String pid, oid, uid, money, addtime; }

    /** One slot of a day: kind "user" or "team", owner its id, date "yyyy/M/d", times "0".."4". */
    public static class Schedule { public String kind, owner, date, times, schedule, remarks; }

    public static class Team {
        public String teamid, uid, teamname = "", cid = "", cname = "", teamimg = "", teambg = "", teamsynopsis = "",
                teamimage = "", province = "", city = "", addtime;
    }

    public static class Member { public String teamid, uid, addtime; public boolean admin; }

    /** A join request; state "0" pending, "1" approved. */
    public static class Application { public String teamid, uid, state = "0", addtime; }

    public static class FileEntry { public String name, contentType, uid, path; public byte[] bytes; }

    public static class Code { public String tel, code; public long time; public boolean used; }

    /** A VIP order; its WeChat payment never completes here, so state stays "0" (unpaid). */
    public static class Payment { public String orderid, uid, cid, money, prepayid, state = "0", addtime; }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Follow> follows = new ArrayList<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Like> likes = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Grab> grabs = new ArrayList<>();
    public final List<Schedule> schedules = new ArrayList<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Application> applications = new ArrayList<>();
    public final Map<String, FileEntry> files = new LinkedHashMap<>();
    /** The last code made for each phone. */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();
    public final JsonObject seed;

    private long nextUid = 10001, nextId = 1;

    public Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized String newUid() { return String.valueOf(nextUid++); }
    public synchronized String newId() { return String.valueOf(nextId++); }

    public JsonArray seedList(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- queries shared by the handlers ----

    public User user(String uid) { return uid == null ? null : users.get(uid); }

    public User userByTel(String tel) {
        for (User u : users.values()) if (u.tel.equals(tel)) return u;
        return null;
    }

    public boolean follows(String myuid, String uid) {
        for (Follow f : follows) if (f.myuid.equals(myuid) && f.uid.equals(uid)) return true;
        return false;
    }

    public int fans(String uid) {
        int n = 0;
        for (Follow f : follows) if (f.uid.equals(uid)) n++;
        return n;
    }

    public Member membership(String uid) {
        for (Member m : members) if (m.uid.equals(uid) && teams.containsKey(m.teamid)) return m;
        return null;
    }

    public List<Member> teamMembers(String teamid) {
        List<Member> list = new ArrayList<>();
        for (Member m : members) if (m.teamid.equals(teamid)) list.add(m);
        return list;
    }

    public List<Grab> grabsOf(String oid) {
        List<Grab> list = new ArrayList<>();
        for (Grab g : grabs) if (g.oid.equals(oid)) list.add(g);
        return list;
    }

    public List<Comment> commentsOf(String kind, String target) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) if (c.kind.equals(kind) && c.target.equals(target)) list.add(c);
        return list;
    }

    public boolean reported(String kind, String target, String uid) {
        for (Report r : reports) if (r.kind.equals(kind) && r.target.equals(target) && r.uid.equals(uid)) return true;
        return false;
    }

    public boolean liked(String nid, String uid) {
        for (Like l : likes) if (l.nid.equals(nid) && l.uid.equals(uid)) return true;
        return false;
    }

    public int likesOf(String nid) {
        int n = 0;
        for (Like l : likes) if (l.nid.equals(nid)) n++;
        return n;
    }

    /** "0"/"" everyone, "1" only people the owner follows, "2" nobody; the owner always sees. */
    public boolean allowed(String setting, User owner, String viewer) {
        if (owner.uid.equals(viewer)) return true;
        if ("2".equals(setting)) return false;
        if ("1".equals(setting)) return viewer != null && follows(owner.uid, viewer);
        return true;
    }

    // ---- time ----

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String now() { return LocalDateTime.now().format(STAMP); }

    /** Parses "yyyy/MM/dd", "yyyy/M/d" or "yyyy-MM-dd"; null when it is none of these. */
    public static LocalDate day(String s) {
        if (s == null) return null;
        String[] p = s.trim().split("[-/]");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses "yyyy-MM" or "yyyy/MM". */
    public static YearMonth month(String s) {
        if (s == null) return null;
        String[] p = s.trim().split("[-/]");
        try {
            return p.length >= 2 ? YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String dayText(LocalDate d) { return d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth(); }
}
