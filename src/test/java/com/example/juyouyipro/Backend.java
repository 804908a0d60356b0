package com.example.juyouyipro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.LoginPYZActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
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
}
