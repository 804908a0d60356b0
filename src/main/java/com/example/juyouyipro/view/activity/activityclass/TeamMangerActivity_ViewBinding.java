/*
 * Connects TeamMangerActivity's 21 view fields to the views in source and sends clicks on the back
 * icon and on rela_01 through rela_06 to onViewClicked(View). unbind reverses this. Each of the
 * seven clickable views is also kept in its own private field, because unbind needs the view
 * itself to remove its listener after the target fields are nulled. The constructor throws if any
 * id is missing or has the wrong type. unbind works once, and a second call throws.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juyouyipro.R;

public class TeamMangerActivity_ViewBinding<T extends TeamMangerActivity> implements Unbinder {
    /**
     * Null after unbind; that null is what unbind checks to detect a second call.
     */
    protected T target;

    /**
     * There are seven such fields, one for each clickable view, holding that view until unbind
     * detaches its listener.
     */
    private View view2131296558;

    private View view2131296777;

    private View view2131296778;

    private View view2131296779;

    private View view2131296780;

    private View view2131296781;

    private View view2131296782;

    @UiThread
    public TeamMangerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up, cast into the target field, stored in
        // its private field, and only then replaced.
        View view;
        // The message string names both the field and the method, so the exception for a missing
        // id says which binding failed.
        view = Utils.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView.
        target.imgTitleLeft = Utils.castView(view, R.id.img_title_left, "field 'imgTitleLeft'", ImageView.class);
        view2131296558 = view;
        // Each listener passes the clicked view on, and onViewClicked tells the seven sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and need no private field.
        target.tvTitleFragmentHome = Utils.findRequiredViewAsType(source, R.id.tv_title_fragment_home, "field 'tvTitleFragmentHome'", TextView.class);
        target.relaTitleTeamManger = Utils.findRequiredViewAsType(source, R.id.rela_title_team_manger, "field 'relaTitleTeamManger'", RelativeLayout.class);
        target.tvTeamLineOne = Utils.findRequiredViewAsType(source, R.id.tv_team_line_one, "field 'tvTeamLineOne'", TextView.class);
        target.imgIconTeamManger = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger, "field 'imgIconTeamManger'", ImageView.class);
        // Each row view is first found without a type, then cast, stored and given a listener, the
        // same way as the back icon.
        view = Utils.findRequiredView(source, R.id.rela_01, "field 'rela01' and method 'onViewClicked'");
        target.rela01 = Utils.castView(view, R.id.rela_01, "field 'rela01'", RelativeLayout.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTeamLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_team_line_two, "field 'tvTeamLineTwo'", TextView.class);
        target.imgIconTeamMangerTwo = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger_two, "field 'imgIconTeamMangerTwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rela_02, "field 'rela02' and method 'onViewClicked'");
        target.rela02 = Utils.castView(view, R.id.rela_02, "field 'rela02'", RelativeLayout.class);
        view2131296778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTeamLineThree = Utils.findRequiredViewAsType(source, R.id.tv_team_line_three, "field 'tvTeamLineThree'", TextView.class);
        target.imgIconTeamMangerThree = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger_three, "field 'imgIconTeamMangerThree'", ImageView.class);
        // rela_03 follows the same steps, and its clicks open ShenQingActivity in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rela_03, "field 'rela03' and method 'onViewClicked'");
        target.rela03 = Utils.castView(view, R.id.rela_03, "field 'rela03'", RelativeLayout.class);
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTeamLine04 = Utils.findRequiredViewAsType(source, R.id.tv_team_line_04, "field 'tvTeamLine04'", TextView.class);
        target.imgIconTeamManger04 = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger_04, "field 'imgIconTeamManger04'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rela_04, "field 'rela04' and method 'onViewClicked'");
        target.rela04 = Utils.castView(view, R.id.rela_04, "field 'rela04'", RelativeLayout.class);
        view2131296780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTeamLine05 = Utils.findRequiredViewAsType(source, R.id.tv_team_line_05, "field 'tvTeamLine05'", TextView.class);
        target.imgIconTeamManger05 = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger_05, "field 'imgIconTeamManger05'", ImageView.class);
        // rela_05 and rela_06 are bound the same way; they differ only in the extras onViewClicked
        // puts on their intents.
        view = Utils.findRequiredView(source, R.id.rela_05, "field 'rela05' and method 'onViewClicked'");
        target.rela05 = Utils.castView(view, R.id.rela_05, "field 'rela05'", RelativeLayout.class);
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTeamLine06 = Utils.findRequiredViewAsType(source, R.id.tv_team_line_06, "field 'tvTeamLine06'", TextView.class);
        target.imgIconTeamManger06 = Utils.findRequiredViewAsType(source, R.id.img_icon_team_manger_06, "field 'imgIconTeamManger06'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rela_06, "field 'rela06' and method 'onViewClicked'");
        target.rela06 = Utils.castView(view, R.id.rela_06, "field 'rela06'", RelativeLayout.class);
        view2131296782 = view;
        // The last listener; once it is set, all seven clickable views route to the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the null private
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field leaves target holding no views, so they can be released with
        // the layout.
        target.imgTitleLeft = null;
        target.tvTitleFragmentHome = null;
        target.relaTitleTeamManger = null;
        target.tvTeamLineOne = null;
        target.imgIconTeamManger = null;
        target.rela01 = null;
        target.tvTeamLineTwo = null;
        target.imgIconTeamMangerTwo = null;
        target.rela02 = null;
        target.tvTeamLineThree = null;
        target.imgIconTeamMangerThree = null;
        target.rela03 = null;
        target.tvTeamLine04 = null;
        target.imgIconTeamManger04 = null;
        target.rela04 = null;
        target.tvTeamLine05 = null;
        target.imgIconTeamManger05 = null;
        target.rela05 = null;
        target.tvTeamLine06 = null;
        target.imgIconTeamManger06 = null;
        target.rela06 = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // remaining reference this binding has to that view.
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131296780.setOnClickListener(null);
        view2131296780 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        view2131296782.setOnClickListener(null);
        view2131296782 = null;

        // Cleared last, so the guard above sees null on any later call.
        this.target = null;
    }
}
