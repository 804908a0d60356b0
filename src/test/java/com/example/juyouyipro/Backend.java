package com.example.juyouyipro;

import android.content.Context;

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
}
