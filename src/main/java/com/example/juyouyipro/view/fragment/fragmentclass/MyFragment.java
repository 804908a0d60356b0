/*
 * Shows the signed-in user's profile page inside the home screen. It asks the presenter for the
 * user's data, fills the header, statistics and VIP views when the data comes back, and saves a
 * few of those values to preferences for other screens. Profile data is loaded again when the view
 * is created, on an enter animation and on every resume. The header title fades in as the page
 * scrolls. Taps on the menu rows open other screens, show team dialogs, or log the user out.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.fragment.MyFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MyFanDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamMangerActivity;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * Implements IMyFragment so the presenter can pass results back through showMyUserMessage and
 * createTeamSuccessDate.
 */
public class MyFragment extends BaseFragment<BaseView, MyFragPersenter> implements IMyFragment {


    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.myself_title)
    TextView myselfTitle;
    /**
     * Kept across onCreateView calls, so the layout is inflated once and then reused when the
     * fragment's view is rebuilt.
     */
    private View rootview;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.cir_header)
    RelativeLayout cirHeader;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_Cnname)
    TextView tvCnname;
    @BindView(R.id.tv_xinge)
    TextView tvXinge;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.zhuce_time)
    TextView zhuceTime;
    @BindView(R.id.zhuce_time_content)
    TextView zhuceTimeContent;
    @BindView(R.id.tv_key_01)
    TextView tvKey01;
    @BindView(R.id.tv_value_01)
    TextView tvValue01;
    @BindView(R.id.tv_unitName)
    TextView tvUnitName;
    @BindView(R.id.tv_key_02)
    TextView tvKey02;
    @BindView(R.id.tv_value_02)
    TextView tvValue02;
    @BindView(R.id.tv_key_03)
    TextView tvKey03;
    @BindView(R.id.tv_value_03)
    TextView tvValue03;
    @BindView(R.id.tv_key_04)
    TextView tvKey04;
    @BindView(R.id.tv_value_04)
    TextView tvValue04;
    @BindView(R.id.lin_data)
    LinearLayout linData;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.img_dt)
    ImageView imgDt;
    @BindView(R.id.tv_dt)
    TextView tvDt;
    @BindView(R.id.img_fb)
    ImageView imgFb;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.yellow)
    RelativeLayout yellow;
    @BindView(R.id.myDuihua)
    ImageView myDuihua;
    @BindView(R.id.duihua_num)
    TextView duihuaNum;
    @BindView(R.id.rela_my_duihua)
    RelativeLayout relaMyDuihua;
    @BindView(R.id.myChongzhi)
    ImageView myChongzhi;
    @BindView(R.id.huiyuan_time)
    TextView huiyuanTime;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.rela_my_chongzhi)
    RelativeLayout relaMyChongzhi;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.myZiliao)
    ImageView myZiliao;
    @BindView(R.id.rela_my_ziliao)
    RelativeLayout relaMyZiliao;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.myFadan)
    ImageView myFadan;
    @BindView(R.id.rela_my_fadan)
    RelativeLayout relaMyFadan;
    @BindView(R.id.mycen)
    ImageView mycen;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.mySet)
    ImageView mySet;
    @BindView(R.id.rela_my_set)
    RelativeLayout relaMySet;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Stays null until the first profile response arrives; click handlers read VIP and team fields
     * from it.
     */
    private MyUserMessageBean myUserMessageBean;
    /**
     * Read again from UserUtils on every profile load, so it follows the stored login.
     */
    private String uid;
    private String uimage;
    /**
     * Set on each profile response; an empty or null value makes the team row open the join/create
     * dialog.
     */
    private String teamnameString;   //  当前用户的团队名称
    /**
     * Team choice dialog; it is held in a field so its button listeners can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Team creation dialog; its cancel and create buttons both dismiss it through this field.
     */
    private AlertDialog alertDialog_create;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the cached view.
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_my_centre, container, false);
        }
        // Binding runs on every call so the @BindView fields and click handlers point at the
        // current root view.
        ButterKnife.bind(this, rootview);
        initEvent();
        getUesrNewMessage();
        return rootview;

    }


    /**
     * 透明度的变换
     */
    public int changeAlpha(int pressedColor, float alpha) {
        // Scales only the alpha channel and keeps the RGB values, e.g. opaque white with alpha 0.5
        // gives 255*0.5 = 127.5, cast to 127.
        int red = Color.red(pressedColor);
        int green = Color.green(pressedColor);
        int blue = Color.blue(pressedColor);
        return Color.argb((int) (alpha * Color.alpha(pressedColor)), red, green, blue);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initEvent() {
        nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 140 px the title background alpha follows the scroll distance, e.g.
                // scrollY 70 gives 70/140 = 0.5; Math.abs turns a negative overscroll value
                // positive.
                if (scrollY < 140) {
                    tvTitle.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), Math.abs(scrollY * 1.0f) / 140));

                } else {
                    // From 140 px on, the background stays fully opaque.
                    tvTitle.setBackgroundColor(changeAlpha(getResources().getColor(R.color.app_color_white), 1));
                }
                // Between 50 and 139 px neither branch runs, so the text keeps whichever color was
                // set last.
                if (scrollY < 50) {
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else if (scrollY >= 140) {
                    tvTitle.setTextColor(getResources().getColor(R.color.app_black));
                }


            }


        });
    }


    /**
     * Stops repeated enter animations from reloading the profile twice; cleared on exit animations
     * and in onPause.
     */
    private boolean isGetData = false;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only an enter transition with the flag clear triggers a reload; any other call clears
        // the flag so the next enter loads again.
        if (enter && !isGetData) {
            isGetData = true;
            getUesrNewMessage();
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    /**
     * Refreshes uid from storage before each request, then passes it as both user arguments.
     */
    private void getUesrNewMessage() {
        uid = UserUtils.getUid(getActivity());
        // The fragment passes itself as the callback, so the result comes back through
        // showMyUserMessage.
        basePresenter.getMyUserMessage(getActivity(), uid, uid, this);

    }

    @Override
    public MyFragPersenter getBasePresenter() {
        // A new presenter object is built on each call.
        return new MyFragPersenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in screens opened from here show when the user
        // returns.
        getUesrNewMessage();
    }

    /**
     * One handler covers every clickable row and text view bound here; the switch dispatches on
     * the clicked view's id.
     */
    @OnClick({R.id.rela_huyuanTime, R.id.rela_my_duihua, R.id.rela_my_chongzhi, R.id.tv_exit, R.id.rela_my_ziliao, R.id.rela_my_team, R.id.rela_my_fadan, R.id.rela_my_cen, R.id.rela_my_set, R.id.tv_dt, R.id.tv_fb})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rela_my_chongzhi:
                // Taps before the first profile response has arrived are ignored.
                if (myUserMessageBean == null) {
                    break;
                }
                intent = new Intent(getActivity(), VipXuFeiActivity.class);
                // Only the expired branch sends name, phone, avatar and expiry time; the phone
                // comes from the stored "oldPhoneNum" value and defaults to "".
                if (!myUserMessageBean.getExpire().equals("0")) {
                    //  VIP未过期

                    intent.putExtra("type", 1);
                } else {
                    //   VIP 过期

                    intent.putExtra("type", 2);
                    intent.putExtra("name", myUserMessageBean.getCnname());
                    intent.putExtra("phone", CommonUtils.getValue(getActivity(), "oldPhoneNum", ""));
                    intent.putExtra("header", myUserMessageBean.getHeadimgurl());
                    intent.putExtra("time", myUserMessageBean.getExpiretime());
                }
                getActivity().startActivity(intent);
                break;
            case R.id.rela_huyuanTime:
                // Builds the same intent as the recharge row.
                intent = new Intent(getActivity(), VipXuFeiActivity.class);
                if (!myUserMessageBean.getExpire().equals("0")) {
                    //   VIP 未过期

                    intent.putExtra("type", 1);
                } else {
                    //  VIP 过期

                    intent.putExtra("type", 2);
                    intent.putExtra("name", myUserMessageBean.getCnname());
                    intent.putExtra("phone", CommonUtils.getValue(getActivity(), "oldPhoneNum", ""));
                    intent.putExtra("header", myUserMessageBean.getHeadimgurl());
                    intent.putExtra("time", myUserMessageBean.getExpiretime());

                }
                getActivity().startActivity(intent);
                break;
            case R.id.tv_exit:

                //退出登录
                SharedPreferences.Editor edit = getActivity().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isFrist", true);
                edit.commit();

                exitIMLogin();
                // Finishing the host activity ends the session screen without waiting for the chat
                // logout callback.
                getActivity().finish();


                break;
            case R.id.rela_my_ziliao:
                //  资料
                startActivity(new Intent(getActivity(), BianjiActivity.class));
                break;

            case R.id.rela_my_fadan:
                startActivity(new Intent(getActivity(), MyFanDanActivity.class));

                break;

            case R.id.rela_my_team:
                //   团队

                if (TextUtils.isEmpty(teamnameString))    //  当前用户没有团队
                {
                    setDialog_team();
                } else {
                    intent = new Intent(getActivity(), TeamMangerActivity.class);
                    // The team manager screen gets the team id from the same profile response.
                    intent.putExtra("teamid", myUserMessageBean.getTeamid());
                    startActivity(intent);
                }

                break;

            case R.id.rela_my_set:
                //   设置

                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;

            case R.id.rela_my_duihua:
                //  对话
                ((HomeActivity) getActivity()).setTwo();
                break;

            case R.id.rela_my_cen:
                //  个人主页
                intent = new Intent(getActivity(), MyActivity.class);
                // Both extras get the current user's uid, so the profile screen opens on the
                // user's own page.
                intent.putExtra("myUid", uid);
                intent.putExtra("targetUid", uid);
                startActivity(intent);

                break;

            case R.id.tv_dt:
                //    跳转到团队动态
                intent = new Intent(getActivity(), FabudongtaiActivity.class);
                // Both posting screens get teamSign "0" from here.
                intent.putExtra("teamSign", "0");
                startActivity(intent);
                break;

            case R.id.tv_fb:
                //  跳转到团队档期
                intent = new Intent(getActivity(), FabuDangQiActivity.class);
                intent.putExtra("teamSign", "0");
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void exitIMLogin() {
        // The true flag is passed through to the chat client's logout; all three callbacks are
        // empty, so the outcome is not reported.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Gives a dialog a fixed 240 x 160 dp size, converted to px for the screen density, and
     * centers it; both callers apply it after show().
     */
    private void setDialogUpWH(AlertDialog alertDialog) {
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dp2px(getActivity(), 240); // 宽度
        lp.height = DensityUtil.dp2px(getActivity(), 160); // 高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    private void setDialog_team() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog view is inflated with no parent, so the builder's setView supplies its
        // container.
        View view1 = inflater.inflate(R.layout.dialog_myfrag_myteam, null, false);
        builder.setView(view1);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setDialogUpWH(alertDialog);

        TextView tv_create = (TextView) view1.findViewById(R.id.tv_create);
        TextView tv_addTeam = (TextView) view1.findViewById(R.id.tv_addTeam);
        tv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The create dialog opens first and then this choice dialog is dismissed.
                setDialog_create_team();
                alertDialog.dismiss();
            }
        });
        tv_addTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joining an existing team is done in the team list screen; this dialog closes
                // after starting it.
                startActivity(new Intent(getActivity(), TeamListActivity.class));
                alertDialog.dismiss();
            }
        });

    }

    //    创建团队
    private void setDialog_create_team() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view1 = inflater.inflate(R.layout.dialog_myfrag_myteam_create, null, false);
        builder.setView(view1);
        builder.setCancelable(false);
        alertDialog_create = builder.create();
        alertDialog_create.show();
        alertDialog_create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setDialogUpWH(alertDialog_create);

        TextView tv_cancel = (TextView) view1.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showMsg(getActivity(), "取消创建");
                alertDialog_create.dismiss();
            }
        });
        // Declared final so the anonymous click listener below can read it.
        final EditText ed_create_name = (EditText) view1.findViewById(R.id.ed_create_name);
        TextView tv_createTeam = (TextView) view1.findViewById(R.id.tv_createTeam);
        tv_createTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showMsg(getActivity(), "创建团队");
                // The name is trimmed of surrounding whitespace before it is sent with the user's
                // uid.
                String teamName = ed_create_name.getText().toString().trim();
                // The result returns through createTeamSuccessDate.
                basePresenter.createTeam(getActivity(), uid, teamName);
                alertDialog_create.dismiss();

            }
        });

    }

    /**
     * Progress callbacks required by the view interface; this page shows no progress indicator.
     */
    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMyUserMessage(MyUserMessageBean myUserMessageBean) {
        // Kept in a field; nothing else in this class reads it.
        uimage = myUserMessageBean.getUimage();
        // Avatar and background image are loaded through two different UserUtils helpers.
        UserUtils.setImage(getActivity(), myUserMessageBean.getHeadimgurl(), ivHeader);
        UserUtils.setOldImage(getActivity(), myUserMessageBean.getBgimg(), imgBg);
        tvCnname.setText(myUserMessageBean.getCnname());
        tvXinge.setText(myUserMessageBean.getCname());
        zhuceTimeContent.setText(myUserMessageBean.getAddtime());

        teamnameString = myUserMessageBean.getTeamname();
        // Empty or null names clear the label; otherwise the name is wrapped in the "来自…团队" text.
        if (TextUtils.isEmpty(teamnameString)) {
            teamName.setText("");
        } else {
            String colleage = "来自" + teamnameString + "团队";
            teamName.setText(colleage);
        }
        // The four value views show bill, order, follow and balance counts as the strings sent by
        // the server.
        tvValue01.setText(myUserMessageBean.getMbill());
        tvValue02.setText(myUserMessageBean.getMorder());
        tvValue03.setText(myUserMessageBean.getFollow());
        tvValue04.setText(myUserMessageBean.getBalance());
        huiyuanTime.setText(myUserMessageBean.getExpiretime());
        // Saves the team id in the "user" preferences for other screens.
        initTeamidToShard(myUserMessageBean.getTeamid());
        // The VIP status and the chat avatar and name are saved through CommonUtils so other
        // screens can read them without a new request.
        CommonUtils.setValue(getContext(), "vipStatu", myUserMessageBean.getExpire());  //  vip状态
        CommonUtils.setValue(getContext(), "hx_header", myUserMessageBean.getHeadimgurl());   //  环信头像保存
        CommonUtils.setValue(getContext(), "hx_name", myUserMessageBean.getCnname());   //  环信名称
        // The bean is stored only after the views are filled; click handlers use it from then on.
        this.myUserMessageBean = myUserMessageBean;
        // A grade of "0" hides the badge; any other value shows it with a V prefix, e.g. grade "3"
        // shows "V3".
        if ("0".equals(myUserMessageBean.getGrade())) {
            tvVip.setVisibility(View.GONE);
        } else {
            tvVip.setText("V" + myUserMessageBean.getGrade());
            tvVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createTeamSuccessDate(FollowBean followBean) {
        // Only code "200" counts as success; the page is not reloaded here, so the new team name
        // shows after the next profile load.
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "创建成功");
        } else {
            ToastUtils.showMsg(getActivity(), "创建失败");
        }
    }

    private void initTeamidToShard(String teamid) {
        // Uses commit, so the write finishes before the method returns.
        SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        edit.putString("teamid", teamid);
        edit.commit();
    }
}
