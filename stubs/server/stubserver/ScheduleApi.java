// Part of the stand-in for the app's back end: schedules (five slots a day) of users and teams, and the schedule list.
package stubserver;

import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.obj;

class ScheduleApi extends Api {
    ScheduleApi(StubServer srv) { super(srv); }

    @Override
    void register() {
        srv.route("user", "addschedule", r -> add(r, "user", r.s("uid"), st.user(r.s("uid")) != null));
        srv.route("team", "addschedule", r -> add(r, "team", r.s("teamid"), st.teams.containsKey(r.s("teamid"))));
        srv.route("user", "schedule", r -> days(r, "user", r.s("uid")));
        srv.route("team", "schedule", r -> days(r, "team", r.s("teamid")));
        srv.route("user", "scheduleinfo", r -> visible(r.s("uid"), r.s("muid")) ? dayInfo(r, "user", r.s("uid")) : list(new ArrayList<>()));
        srv.route("team", "scheduleinfo", r -> dayInfo(r, "team", r.s("teamid")));
        srv.route("user", "month", r -> visible(r.s("uid"), r.s("muid")) ? month(r, "user", r.s("uid")) : list(new ArrayList<>()));
        srv.route("team", "month", r -> month(r, "team", r.s("teamid")));
        srv.route("schedule", "schedule", this::browse);
    }

    /** Whether viewer may see uid's schedule (the owner's isschedule setting). */
    private boolean visible(String uid, String viewer) {
        Store.User u = st.user(uid);
        return u != null && st.allowed(u.isschedule, u, viewer);
    }

    private static Map<String, Object> slot(Store.Schedule s) {
        return obj("times", s.times, "schedule", s.schedule, "state", s.schedule, "remarks", s.remarks);
    }

    /**
     * Replaces one day: slot i is booked when s<i> is 1, t<i> is its slot ("0".."4"), r<i> its remark.
     * A day with nothing booked and no remark is removed. "201" unknown owner, "202" a bad date.
     */
    Object add(Req r, String kind, String owner, boolean exists) {
        if (!exists) return code("201");
        LocalDate day = Store.day(r.s("date"));
        if (day == null) return code("202");
        String date = Store.dayText(day);
        st.schedules.removeIf(s -> s.kind.equals(kind) && s.owner.equals(owner) && s.date.equals(date));
        List<Store.Schedule> slots = new ArrayList<>();
        boolean worth = false;
        for (int i = 0; i < 5; i++) {
            int t = r.i("t" + i, i);
            if (t < 0 || t > 4) continue;
            Store.Schedule s = new Store.Schedule();
            s.kind = kind;
            s.owner = owner;
            s.date = date;
            s.times = String.valueOf(t);
            s.schedule = r.i("s" + i, 0) == 1 ? "1" : "0";
            s.remarks = r.s("r" + i);
            worth |= s.schedule.equals("1") || !s.remarks.isEmpty();
            slots.add(s);
        }
        if (worth) st.schedules.addAll(slots);
        return code("200");
    }

    /** The owner's slots in a month, by day ("yyyy/M/d"). */
    private TreeMap<LocalDate, List<Store.Schedule>> byDay(String kind, String owner, YearMonth m) {
        TreeMap<LocalDate, List<Store.Schedule>> days = new TreeMap<>();
        if (m == null) return days;
        for (Store.Schedule s : st.schedules) {
            LocalDate d = Store.day(s.date);
            if (s.kind.equals(kind) && s.owner.equals(owner) && YearMonth.from(d).equals(m)) {
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(s);
            }
        }
        return days;
    }

    /** The days of a month (date "yyyy-MM") that have a booked slot, for the calendar marks. */
    Object days(Req r, String kind, String owner) {
        List<Object> data = new ArrayList<>();
        byDay(kind, owner, Store.month(r.s("date"))).forEach((d, slots) -> {
            if (slots.stream().anyMatch(s -> s.schedule.equals("1"))) data.add(obj("date", Store.dayText(d)));
        });
        return list(data);
    }

    /** The five slots of one day (date "yyyy/MM/dd"); empty when the day was never published. */
    Object dayInfo(Req r, String kind, String owner) {
        LocalDate day = Store.day(r.s("date"));
        List<Object> data = new ArrayList<>();
        for (Store.Schedule s : st.schedules) {
            if (day != null && s.kind.equals(kind) && s.owner.equals(owner) && s.date.equals(Store.dayText(day))) data.add(slot(s));
        }
        return list(data);
    }

    /** The days of a month with their slots; state "1" keeps booked slots only, "0" free ones, "" all. */
    Object month(Req r, String kind, String owner) {
        List<Object> data = new ArrayList<>();
        byDay(kind, owner, Store.month(r.s("date"))).forEach((d, slots) -> {
            List<Object> kept = new ArrayList<>();
            for (Store.Schedule s : slots) if (r.s("state").isEmpty() || s.schedule.equals(r.s("state"))) kept.add(slot(s));
            if (!kept.isEmpty()) data.add(obj("date", Store.dayText(d), "schedule", kept));
        });
        return list(data);
    }

    /**
     * The schedule list: one row per published slot of other users whose schedule the viewer uid may see,
     * by place, category, day, slot (time "0".."4") and state ("0" free, "1" booked); "" means all.
     */
    Object browse(Req r) {
        String viewer = r.s("uid");
        LocalDate day = Store.day(r.s("date"));
        List<Store.Schedule> list = new ArrayList<>();
        for (Store.Schedule s : st.schedules) {
            Store.User u = st.user(s.owner);
            if (!s.kind.equals("user") || u == null || !u.complete() || u.uid.equals(viewer)) continue;
            if (!st.allowed(u.isschedule, u, viewer)) continue;
            if (!inPlace(u.province, u.city, r.s("province"), r.s("city")) || !inCategory(u.cid, r.s("classify"), r.s("subclassify"))) continue;
            if (!r.s("date").isEmpty() && (day == null || !day.equals(Store.day(s.date)))) continue;
            if (!r.s("time").isEmpty() && !r.s("time").equals(s.times)) continue;
            if (!r.s("state").isEmpty() && !r.s("state").equals(s.schedule)) continue;
            list.add(s);
        }
        list.sort(Comparator.comparing((Store.Schedule s) -> Store.day(s.date)).thenComparing(s -> s.times));
        List<Object> data = new ArrayList<>();
        for (Store.Schedule s : page(list, r)) {
            Map<String, Object> row = userRow(st.user(s.owner), viewer);
            row.put("date", s.date);
            row.put("time", SLOTS[Integer.parseInt(s.times)]);
            row.put("state", s.schedule);
            row.put("remarks", s.remarks);
            data.add(row);
        }
        return list(data);
    }
}
