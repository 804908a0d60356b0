/*
 * Drives the phone-number login flow under Robolectric against the stub server held by the Backend
 * rule. The first test logs in twice through backend.logIn. It checks which activity each login
 * leads to and which uid UserUtils then reports. The second test works a real
 * LoginPhoneNumActivity: it clicks the code button with bad input, then carries the started intent
 * into LoginPYZActivity and submits a code that differs from the one the server issued. Toasts and
 * the next started activity are what every step is judged by.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPYZActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneNumActivityTest {
    /**
     * The rule gives each test the stub server and the helpers that seed users and log them in.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void knownUserGoesHomeNewUserGoesToRegistration() throws Exception {
        // The number is seeded as an existing user, which is what sends its login to HomeActivity
        // below.
        Store.User known = backend.loggedIn("13800000001", "张三");
        Intent home = backend.logIn("13800000001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The uid stored on the device after login must be the seeded user's uid, not a newly made
        // one.
        assertEquals(known.uid, UserUtils.getUid(RuntimeEnvironment.getApplication()));

        // A number the store has not seen leads to ZhuCeActivity instead.
        Intent register = backend.logIn("13800000002");
        assertEquals(ZhuCeActivity.class.getName(), register.getComponent().getClassName());
        // Even the unknown number leaves a uid on the device, and the store must hold a user under
        // that uid with this phone number, so login itself creates the user record.
        String uid = UserUtils.getUid(RuntimeEnvironment.getApplication());
        assertEquals("13800000002", backend.server.store.users.get(uid).tel);
    }

    @Test
    public void wrongCodeShortPhoneAndUntickedBoxAreRefused() throws Exception {
        // setup runs the lifecycle through resume, so the layout exists before any click.
        LoginPhoneNumActivity phone = Robolectric.buildActivity(LoginPhoneNumActivity.class).setup().get();
        shadowOf(phone).getNextStartedActivity(); // the permission request
        EditText number = phone.findViewById(R.id.et_phonenumadd);
        CheckBox agreed = phone.findViewById(R.id.rb_phonenumadd);
        // Ten digits, one short of the eleven the screen requires; the box is ticked so that only
        // the length check can refuse.
        number.setText("1380000000");
        agreed.setChecked(true);
        phone.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        assertEquals("手机号位数不是11位，请重新输入！", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> true); // ButterKnife takes the next click after the looper ran
        number.setText("13800000003");
        // Now the number is valid but the box is unticked, so the agreement check is the one that
        // fails.
        agreed.setChecked(false);
        phone.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        assertEquals("未点击已阅读协议，或者未填写手机号", ShadowToast.getTextOfLatestToast());
        // Neither refusal may open the code screen.
        assertNull(shadowOf(phone).getNextStartedActivity());

        Screens.waitFor(() -> true);
        agreed.setChecked(true);
        phone.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        // With both conditions met the click starts the code screen; its intent is kept so
        // LoginPYZActivity is built with the same extras.
        Intent codeScreen = shadowOf(phone).getNextStartedActivity();
        // The code is issued asynchronously, so wait until the stub server has recorded one for
        // this number.
        Screens.waitFor(() -> backend.server.codeFor("13800000003") != null);
        LoginPYZActivity pyz = Robolectric.buildActivity(LoginPYZActivity.class, codeScreen).setup().get();
        // Picks a code that is sure to differ: 1111 if the issued code is 0000, otherwise 0000.
        String wrong = backend.server.codeFor("13800000003").equals("0000") ? "1111" : "0000";
        ((EditText) pyz.findViewById(R.id.ver_phoneyanzhen)).setText(wrong);
        pyz.findViewById(R.id.tv_phonemunadd_yanzhenma).performClick();
        // The error toast is awaited rather than asserted at once, since it may only appear after
        // background work.
        Screens.waitFor(() -> "验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pyz).getNextStartedActivity());
    }
}
