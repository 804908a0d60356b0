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
        // Spinners report a selection as on a device (Robolectric's default calls the listener inside setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        // Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks, which is static.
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

    /** A registered user (name and occupation given), not logged in on this device. */
    public Store.User user(String tel, String name) {
        Store.User user = new Store.User();
        user.uid = server.store.newUid();
        user.tel = tel;
        user.cnname = name;
        user.cid = "1,";
        server.store.users.put(user.uid, user);
        return user;
    }

    /** Stores that myuid follows uid. */
    public void follow(Store.User me, Store.User other) {
        Store.Follow f = new Store.Follow();
        f.myuid = me.uid;
        f.uid = other.uid;
        server.store.follows.add(f);
    }
}
