/*
 * Checks that the settings screen shows the stored privacy choices and that saving sends each
 * group, including the groups left untouched. The first visit changes one choice and saves; the
 * second visit must show that change, changes another group, and the store must keep the earlier
 * values.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.example.juyouyipro.view.activity.activityclass.MySetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MySetActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void storedChoicesAreShownAndAnUntouchedOneIsSavedAsStored() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        MySetActivity first = Robolectric.buildActivity(MySetActivity.class).setup().get();
        assertTrue(((CheckBox) first.findViewById(R.id.r11)).isChecked());
        first.findViewById(R.id.r13).performClick();
        first.findViewById(R.id.tv_up).performClick();
        Screens.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing r13 and saving is expected to store istalk as "2".
        assertEquals("2", me.istalk);

        MySetActivity again = Robolectric.buildActivity(MySetActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.r13)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.r21)).isChecked());
        again.findViewById(R.id.r32).performClick();
        again.findViewById(R.id.tv_up).performClick();
        // This waits on istel and not on the toast: the toast text is the same as after the first
        // save, so checking it would pass before this save lands.
        Screens.waitFor(() -> "1".equals(me.istel));
        // Groups not touched on this visit keep their stored values and are not reset to defaults.
        assertEquals("2", me.istalk);
        assertEquals("0", me.isschedule);
    }
}
