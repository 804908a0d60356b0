package com.example.juyouyipro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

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
        // runs what the test left queued: butterknife takes clicks again only after its posted reset
        shadowOf(Looper.getMainLooper()).idle();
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
}
