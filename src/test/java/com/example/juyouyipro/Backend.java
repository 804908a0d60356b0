package com.example.juyouyipro;

import android.content.Context;

import org.junit.rules.ExternalResource;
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
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** A registered user, logged in on this device as the login screens leave it. */
    public Store.User loggedIn(String tel, String name) {
        Store.User user = new Store.User();
        user.uid = server.store.newUid();
        user.tel = tel;
        user.cnname = name;
        user.cid = "1,";
        server.store.users.put(user.uid, user);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("uid", user.uid).putString("oldPhoneNum", tel).commit();
        return user;
    }

    /** A team founded by admin (its admin member), as addteam stores it. */
    public Store.Team team(Store.User admin, String name) {
        Store.Team team = new Store.Team();
        team.teamid = server.store.newId();
        team.uid = admin.uid;
        team.teamname = name;
        team.addtime = Store.now();
        server.store.teams.put(team.teamid, team);
        Store.Member member = new Store.Member();
        member.teamid = team.teamid;
        member.uid = admin.uid;
        member.admin = true;
        server.store.members.add(member);
        return team;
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
}
