// Part of the stand-in for the app's back end: Order/Default.ashx (demand orders, grabs, the VIP order that is never paid).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.obj;

class OrderApi extends Api {
    /** How many open orders the home page's card strip gets. */
    private static final int RECOMMENDED = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    OrderApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("order", "recommend", this::recommend);
        srv.route("order", "order", this::order);
        srv.route("order", "addorder", this::addorder);
        srv.route("order", "myorder", this::myorder);
        srv.route("order", "robbing", this::robbing);
        srv.route("order", "orderinfo", this::orderinfo);
        srv.route("order", "choose", this::choose);
        srv.route("order", "follow", this::follow);
        srv.route("order", "postReport", this::postReport);
        srv.route("order", "grab", this::grab);
        srv.route("order", "wxpay", this::wxpay);
    }

    /** An order as the list beans read it; an anonymous (ishide "1") poster shows no name or picture. */
    private Map<String, Object> orderRow(Store.Order o) {
        Store.User u = st.user(o.uid);
        boolean hidden = "1".equals(o.ishide);
        List<Object> grabbers = new ArrayList<>();
        for (Store.Grab g : st.grabsOf(o.oid)) {
            Store.User gu = st.user(g.uid);
            grabbers.add(obj("uid", g.uid, "headimgurl", gu == null ? "" : gu.headimgurl));
        }
        return obj("oid", o.oid, "uid", o.uid, "ishide", o.ishide, "cnname", hidden || u == null ? "" : u.cnname,
                "headimgurl", hidden || u == null ? "" : u.headimgurl, "grade", grade(u), "cid", o.cid, "cname", o.cname,
                "date", o.date, "time", o.time.isEmpty() ? "" : SLOTS[Integer.parseInt(o.time)], "province", o.province, "city", o.city, "price", o.price,
                "number", o.number, "remarks", o.remarks, "state", o.state, "addtime", o.addtime, "userlist", grabbers);
    }

    private List<Store.Order> open() {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.state.equals("0")) list.add(0, o);
        return list;
    }

    private Object rows(List<Store.Order> orders) {
        List<Object> data = new ArrayList<>();
        for (Store.Order o : orders) data.add(orderRow(o));
        return list(data);
    }

    /** The newest open orders for the home page. */
    Object recommend(Req r) {
        List<Store.Order> list = open();
        return rows(list.subList(0, Math.min(RECOMMENDED, list.size())));
    }

    /** The demand hall: open orders by date, place and category. */
    Object order(Req r) {
        LocalDate day = Store.day(r.s("date"));
        List<Store.Order> list = open();
        list.removeIf(o -> !inPlace(o.province, o.city, r.s("province"), r.s("city"))
                || !inCategory(o.cid, r.s("classify"), r.s("subclassify"))
                || (!any(r.s("date")) && !(day != null ? day.equals(Store.day(o.date)) : o.date.equals(r.s("date")))));
        return rows(page(list, r));
    }

    /** Publishes an order: "201" unknown user, "202" a required field (category, date, time, place, price) missing. */
    Object addorder(Req r) {
        if (st.user(r.s("uid")) == null) return code("201");
        for (String k : new String[]{"cname", "date", "time", "province", "price"}) if (r.s(k).isEmpty()) return code("202");
        Store.Order o = new Store.Order();
        o.oid = st.newId();
        o.uid = r.s("uid");
        o.cid = r.s("cid");
        o.cname = r.s("cname");
        o.date = r.s("date");
        o.time = r.s("time");
        o.province = r.s("province");
        o.city = r.s("city");
        o.price = r.s("price");
        o.number = r.s("number");
        o.remarks = r.s("remarks");
        o.ishide = "1".equals(r.s("ishide")) ? "1" : "0";
        o.addtime = Store.now();
        st.orders.put(o.oid, o);
        return code("200");
    }

    /** Orders uid published, newest first; state "1" once a grabber is chosen. */
    Object myorder(Req r) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.uid.equals(r.s("uid"))) list.add(0, o);
        return rows(page(list, r));
    }

    /**
     * Orders uid grabbed, newest grab first; state "1" when uid is the chosen grabber. The date goes as a date-time
     * ("yyyy/MM/dd H:mm:ss"), the form the grabs list parses.
     */
    Object robbing(Req r) {
        List<Object> data = new ArrayList<>();
        List<Store.Grab> mine = new ArrayList<>();
        for (Store.Grab g : st.grabs) if (g.uid.equals(r.s("uid")) && st.orders.containsKey(g.oid)) mine.add(0, g);
        for (Store.Grab g : page(mine, r)) {
            Store.Order o = st.orders.get(g.oid);
            Map<String, Object> row = orderRow(o);
            LocalDate day = Store.day(o.date);
            if (day != null) row.put("date", day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) + " 0:00:00");
            row.put("state", g.pid.equals(o.chosen) ? "1" : "0");
            row.put("money", g.money);
            row.put("pid", g.pid);
            data.add(row);
        }
        return list(data);
    }

    /** One order with its grabbers (pid, bid, who). */
    Object orderinfo(Req r) {
        Store.Order o = st.orders.get(r.s("oid"));
        if (o == null) {
            Store.Order none = new Store.Order();
            none.oid = "";
            none.uid = "";
            Map<String, Object> row = orderRow(none);
            row.put("code", "201");
            return row;
        }
        Map<String, Object> row = orderRow(o);
        List<Object> grabbers = new ArrayList<>();
        for (Store.Grab g : st.grabsOf(o.oid)) {
            Store.User gu = st.user(g.uid);
            grabbers.add(obj("pid", g.pid, "uid", g.uid, "money", g.money, "chosen", g.pid.equals(o.chosen) ? "1" : "0",
                    "cnname", gu == null ? "" : gu.cnname, "headimgurl", gu == null ? "" : gu.headimgurl,
                    "trait", gu == null ? "" : gu.trait, "cname", gu == null ? "" : gu.cname));
        }
        row.put("userlist", grabbers);
        row.put("code", "200");
        return row;
    }

    /** The owner uid picks grab pid of puid: "201" no such grab, "202" not the owner, "203" already chosen. */
    Object choose(Req r) {
        Store.Order o = st.orders.get(r.s("oid"));
        Store.Grab g = null;
        if (o != null) for (Store.Grab x : st.grabsOf(o.oid)) if (x.pid.equals(r.s("pid")) && x.uid.equals(r.s("puid"))) g = x;
        if (g == null) return code("201");
        if (!o.uid.equals(r.s("uid"))) return code("202");
        if (o.state.equals("1")) return code("203");
        o.state = "1";
        o.chosen = g.pid;
        return code("200");
    }

    /** The users uid follows (to send an order to). */
    Object follow(Req r) {
        List<Object> data = new ArrayList<>();
        for (int i = st.follows.size() - 1; i >= 0; i--) {
            Store.Follow f = st.follows.get(i);
            Store.User u = st.user(f.uid);
            if (f.myuid.equals(r.s("uid")) && u != null) data.add(userRow(u, r.s("myuid")));
        }
        return list(data);
    }

    /** uid reports order oid ("201" also for one's own order). */
    Object postReport(Req r) {
        Store.Order o = st.orders.get(r.s("oid"));
        return report("order", r.s("oid"), r.s("uid"), o != null && !o.uid.equals(r.s("uid")));
    }

    /**
     * puid bids money on order oid: "201" unknown or closed order or unknown user, "202" one's own order,
     * "203" already grabbed, "204" no price.
     */
    Object grab(Req r) {
        Store.Order o = st.orders.get(r.s("oid"));
        String uid = r.s("puid");
        if (o == null || !o.state.equals("0") || st.user(uid) == null) return code("201");
        if (o.uid.equals(uid)) return code("202");
        for (Store.Grab g : st.grabsOf(o.oid)) if (g.uid.equals(uid)) return code("203");
        if (r.s("money").isEmpty()) return code("204");
        Store.Grab g = new Store.Grab();
        g.pid = st.newId();
        g.oid = o.oid;
        g.uid = uid;
        g.money = r.s("money");
        g.addtime = Store.now();
        st.grabs.add(g);
        return code("200");
    }

    /**
     * Creates the VIP order and answers the fields of a WeChat app payment. The payment never completes here:
     * nothing marks the order paid or makes the user a member.
     */
    Object wxpay(Req r) {
        JsonObject pkg = null;
        for (JsonElement e : st.seedList("packages")) {
            if (e.getAsJsonObject().get("cid").getAsString().equals(r.s("cid"))) pkg = e.getAsJsonObject();
        }
        if (pkg == null || st.user(r.s("uid")) == null || r.s("orderid").isEmpty()) return code("201");
        for (Store.Payment p : st.payments) if (p.orderid.equals(r.s("orderid"))) return code("202");
        Store.Payment p = new Store.Payment();
        p.orderid = r.s("orderid");
        p.uid = r.s("uid");
        p.cid = r.s("cid");
        p.money = pkg.get("cmoney").getAsString();
        p.prepayid = "wx" + hex(16);
        p.addtime = Store.now();
        st.payments.add(p);
        JsonObject pay = st.seedObject("wxpay");
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", pay.get("appid").getAsString());
        fields.put("partnerid", pay.get("partnerid").getAsString());
        fields.put("prepayid", p.prepayid);
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", hex(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) plain.append(f.getKey()).append('=').append(f.getValue()).append('&');
        plain.append("key=").append(pay.get("key").getAsString());
        Map<String, Object> reply = obj("code", "200", "orderid", p.orderid);
        reply.putAll(fields);
        reply.put("sign", md5(plain.toString()).toUpperCase(Locale.ROOT));
        return reply;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte x : d) out.append(String.format("%02x", x));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
