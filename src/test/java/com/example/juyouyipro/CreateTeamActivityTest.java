/*
 * Covers team creation in two parts. From the home screen's fifth tab, the my-team entry opens a
 * dialog that leads to a create dialog; submitting a name padded with spaces must make the user an
 * admin of a team with the trimmed name. CreateTeamActivity is then built straight from an intent.
 * Its trait entry starts SelectTraitsActivity, and picking one tag there must return that tag
 * alone in the "tedian" string array.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.view.activity.activityclass.CreateTeamActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CreateTeamActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void myTabCreatesATeamAndTheCreateScreenPicksTraits() throws Exception {
        Store.User me = backend.loggedIn("13800000001", "张三");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_five).performClick();
        // The logged-in name showing is the sign that the fifth tab's page has loaded.
        Screens.waitFor(() -> Screens.texts(home).contains("张三"));
        home.findViewById(R.id.rela_my_team).performClick();
        // The my-team dialog's create option opens a second dialog, which is read next as the
        // latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_create).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.ed_create_name)).setText(" 星光乐队 ");
        create.findViewById(R.id.tv_createTeam).performClick();
        Screens.waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // The user's membership record gives both the admin flag and the id of the team just
        // created.
        Store.Member member = backend.server.store.membership(me.uid);
        assertTrue(member.admin);
        assertEquals("星光乐队", backend.server.store.teams.get(member.teamid).teamname);

        // CreateTeamActivity is started by its intent (nothing in the app starts it)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity.class);
        CreateTeamActivity screen = Robolectric.buildActivity(CreateTeamActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_geren_con).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectTraitsActivity.class.getName(), next.getComponent().getClassName());
        // Building the traits screen from the started intent passes along whatever extras
        // CreateTeamActivity put in it.
        SelectTraitsActivity traits = Robolectric.buildActivity(SelectTraitsActivity.class, next).setup().get();
        TagFlowLayout tags = traits.findViewById(R.id.id_flowlayout);
        Screens.waitFor(() -> tags.getChildCount() > 1);
        // The second tag (index 1) is tapped, so the wait above needs more than one child.
        TextView tag = (TextView) tags.getChildAt(1);
        tag.performClick();
        traits.findViewById(R.id.tv_next).performClick();
        assertTrue(traits.isFinishing());
        // The returned array must hold exactly that one label, compared trimmed so padding in the
        // tag's text does not count.
        assertArrayEquals(new String[]{tag.getText().toString().trim()},
                shadowOf(traits).getResultIntent().getStringArrayExtra("tedian"));
    }
}
