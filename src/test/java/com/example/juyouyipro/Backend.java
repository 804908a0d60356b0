package com.example.juyouyipro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.LoginPYZActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.Store;
import stubserver.StubServer;

/** The stub back end on a free loopback port, with the app pointed at it, for one test. */
public class Backend extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        // runs what the test left queued, such as ButterKnife's re-enabling of clicks (a static flag)
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** A registered user, logged in on this device as the login screens leave it. */
    public Store.User loggedIn(String tel, String name) {
        Store.User user = user(tel, name);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("uid", user.uid).putString("oldPhoneNum", tel).commit();
        return user;
    }

    /** A registered user, not logged in on this device. */
    public Store.User user(String tel, String name) {
        Store.User user = new Store.User();
        user.uid = server.store.newUid();
        user.tel = tel;
        user.cnname = name;
        user.cid = "1,";
        server.store.users.put(user.uid, user);
        return user;
    }

    /** An open order of uid in the province (city alike), as the publish screen stores one. */
    public Store.Order order(String uid, String province) {
        Store.Order o = new Store.Order();
        o.oid = server.store.newId();
        o.uid = uid;
        o.cid = "1,101,";
        o.cname = "主持,婚礼主持,";
        o.date = "2026/12/17";
        o.time = "4";
        o.province = province;
        o.city = province;
        o.price = "100 - 300";
        o.number = "2";
        o.remarks = "婚礼";
        o.addtime = Store.now();
        server.store.orders.put(o.oid, o);
        return o;
    }

    /** uid's grab of the order at the price. */
    public Store.Grab grab(Store.Order order, String uid, String money) {
        Store.Grab g = new Store.Grab();
        g.pid = server.store.newId();
        g.oid = order.oid;
        g.uid = uid;
        g.money = money;
        g.addtime = Store.now();
        server.store.grabs.add(g);
        return g;
    }

    /** A team founded by admin (its admin member), as addteam stores it. */
    public Store.Team team(Store.User admin, String name) {
        Store.Team team = new Store.Team();
        team.teamid = server.store.newId();
        team.uid = admin.uid;
        team.teamname = name;
        team.addtime = Store.now();
        server.store.teams.put(team.teamid, team);
        member(team, admin).admin = true;
        return team;
    }

    /** user in the team, as an approved join request leaves it. */
    public Store.Member member(Store.Team team, Store.User user) {
        Store.Member member = new Store.Member();
        member.teamid = team.teamid;
        member.uid = user.uid;
        member.addtime = Store.now();
        server.store.members.add(member);
        return member;
    }

    /** user's pending request to join the team, as postJoin stores it. */
    public Store.Application asked(Store.Team team, Store.User user) {
        Store.Application asked = new Store.Application();
        asked.teamid = team.teamid;
        asked.uid = user.uid;
        asked.addtime = Store.now();
        server.store.applications.add(asked);
        return asked;
    }

    /** A booked slot ("0".."4") of a user's or team's day (kind "user" / "team"), as addschedule stores it. */
    public void booked(String kind, String owner, LocalDate day, String times, String remark) {
        Store.Schedule s = new Store.Schedule();
        s.kind = kind;
        s.owner = owner;
        s.date = Store.dayText(day);
        s.times = times;
        s.schedule = "1";
        s.remarks = remark;
        server.store.schedules.add(s);
    }

    /** Logs in through the phone and code screens with the code the server made; returns what the code screen starts. */
    public Intent logIn(String tel) throws InterruptedException {
        LoginPhoneNumActivity phone = Robolectric.buildActivity(LoginPhoneNumActivity.class).setup().get();
        shadowOf(phone).getNextStartedActivity(); // the permission request
        ((EditText) phone.findViewById(R.id.et_phonenumadd)).setText(tel);
        ((CheckBox) phone.findViewById(R.id.rb_phonenumadd)).setChecked(true);
        phone.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        Intent codeScreen = shadowOf(phone).getNextStartedActivity();
        Screens.waitFor(phone::isFinishing);
        LoginPYZActivity pyz = Robolectric.buildActivity(LoginPYZActivity.class, codeScreen).setup().get();
        ((EditText) pyz.findViewById(R.id.ver_phoneyanzhen)).setText(server.codeFor(tel));
        pyz.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        Screens.waitFor(pyz::isFinishing);
        return shadowOf(pyz).getNextStartedActivity();
    }

    /** A personal post by the user, stored as the publish screen leaves one. */
    public Store.Post post(Store.User author, String writing, String tag) {
        Store.Post p = new Store.Post();
        p.nid = server.store.newId();
        p.uid = author.uid;
        p.writing = writing;
        p.tag = tag;
        p.addtime = Store.now();
        server.store.posts.put(p.nid, p);
        return p;
    }

    /** A comment on the post. */
    public void comment(Store.User author, Store.Post post, String writing) {
        Store.Comment c = new Store.Comment();
        c.id = server.store.newId();
        c.kind = "news";
        c.target = post.nid;
        c.uid = author.uid;
        c.writing = writing;
        c.addtime = Store.now();
        server.store.comments.add(c);
    }

    /** Stores that myuid follows uid. */
    public void follow(Store.User me, Store.User other) {
        Store.Follow f = new Store.Follow();
        f.myuid = me.uid;
        f.uid = other.uid;
        server.store.follows.add(f);
    }
}
