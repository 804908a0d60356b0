/*
 * Shows a team's page: a collapsing header with two images, name, type and introduction, a
 * four-tab pager of team lists, and a review input bar. onCreate reads the team id from the Intent
 * and asks the presenter for the team's basic data. It then builds the tabs and pager and jumps to
 * the page index passed as "posi". The presenter calls back into showTeamBasicData, which fills
 * the header and hands the team image value to the first tab's fragment. It calls
 * showTeamDianPingData after a review is sent from onViewClicked. The header title switches
 * between white and black as the app bar collapses.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyTeamBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingBean;
import com.example.juyouyipro.presenter.activity.TeamCenPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyTeamActivityInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamDangQiListFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamDongTaiListFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamPeopleListFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myteam.TeamXinXiangListFragment;

import java.util.ArrayList;

public class TeamCenActivity extends BaseActivity<BaseView,TeamCenPersenter> implements IMyTeamActivityInter  {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.cir_header)
    RelativeLayout cirHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ftv_fadan)
    TextView ftvFadan;
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.tv_sees)
    TextView tvSees;
    @BindView(R.id.img_left_title)
    RelativeLayout imgLeftTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_top_01)
    ImageView imgTop01;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbaretail)
    Toolbar toolbaretail;
    @BindView(R.id.tab_my)
    TabLayout tabMy;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.et_dianping)
    EditText etDianping;
    @BindView(R.id.tv_dianping)
    TextView tvDianping;
    @BindView(R.id.rl_dingping)
    RelativeLayout rlDingping;

    /**
     * Tab titles, applied by index in initView. Their order and count must match the four
     * fragments added in setFragmentData, since getTabAt returns null for a missing index.
     */
    private String[] mTitles = {"形象", "成员", "档期", "动态"};
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Initial page index from the Intent; 0 when the extra is absent.
     */
    private  int posi;
    private String teamid;
    private String uid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_cen;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before any use of the annotated view fields below.
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller passed no "teamid". That null then goes to
        // both the presenter request and every fragment's arguments.
        teamid = getIntent().getStringExtra("teamid");
        uid = UserUtils.getUid(TeamCenActivity.this);
        // The response is handled by showTeamBasicData, which uses teamXinXiangListFragment; that
        // fragment exists only once initView below has run.
        basePresenter.getMyTeamBasicData(TeamCenActivity.this, teamid);

        initView();

        posi = getIntent().getIntExtra("posi", 0);
        // This is called after initView registered the tab listener. For a start index other than
        // 0, the linked TabLayout reports the selection and the review bar is hidden; for 0
        // nothing changes.
        viewpager.setCurrentItem(posi);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset in pixels, 0 when fully expanded and negative
                // while collapsing. At -40 the title stays white; at -150 it turns black.
                if (Math.abs(i) < 100){
                    tvTitle.setTextColor(Color.WHITE);
                }else{
                    tvTitle.setTextColor(Color.BLACK);
                }
            }
        });

    }

    TeamXinXiangListFragment teamXinXiangListFragment;
    private void initView() {
        setFragment();
        // Must follow setFragment, because setupWithViewPager creates one tab per adapter page;
        // the loop below then overwrites their titles.
        tabMy.setupWithViewPager(viewpager);

        for (int i = 0; i < mTitles.length; i++) {
            tabMy.getTabAt(i).setText(mTitles[i]);
        }

        // The review input bar is only shown on the first tab
        tabMy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==0){
                    rlDingping.setVisibility(View.VISIBLE);
                }else {
                    rlDingping.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setFragment() {
        setFragmentData();

        HomeActivityPagerAdapter adapter = new HomeActivityPagerAdapter(getSupportFragmentManager(), fragmentArrayList);

        viewpager.setAdapter(adapter);

        // A limit of 3 with four pages keeps all four pages attached at once instead of rebuilding
        // them on swipe.
        viewpager.setOffscreenPageLimit(3);
    }
    private void setFragmentData() {
        fragmentArrayList = new ArrayList<>();
        // The same Bundle instance is set as the arguments of all four fragments, and each
        // receives the team id under "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", teamid);
        teamXinXiangListFragment = new TeamXinXiangListFragment();
        teamXinXiangListFragment.setArguments(bundle);

        TeamPeopleListFragment teamPeopleListFragment = new TeamPeopleListFragment();
        teamPeopleListFragment.setArguments(bundle);

        TeamDangQiListFragment teamDangQiListFragment = new TeamDangQiListFragment();
        teamDangQiListFragment.setArguments(bundle);

        TeamDongTaiListFragment teamDongTaiListFragment = new TeamDongTaiListFragment();
        teamDongTaiListFragment.setArguments(bundle);

        fragmentArrayList.add(teamXinXiangListFragment);
        fragmentArrayList.add(teamPeopleListFragment);
        fragmentArrayList.add(teamDangQiListFragment);
        fragmentArrayList.add(teamDongTaiListFragment);
    }

    @Override
    public TeamCenPersenter getBasePresenter() {
        return new TeamCenPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @OnClick({R.id.img_left_title, R.id.tv_dianping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left_title:
                finish();
                break;
            case R.id.tv_dianping:
                // Whitespace-only input trims to an empty string and is not sent.
                String content = etDianping.getText().toString().trim();
                if (content.isEmpty()) {
                    break;
                }
                // Sends the trimmed text with the team id and the current user's id; the result
                // arrives in showTeamDianPingData.
                basePresenter.getTeamSendDianpingData(TeamCenActivity.this, teamid, uid, content);
                break;
        }
    }

    @Override
    public void showTeamBasicData(MyTeamBean teamBean) {
        // Glide loads both images asynchronously, tied to this activity's lifecycle.
        Glide.with(TeamCenActivity.this).load(teamBean.getTeamimg()).into(ivHeader);
        Glide.with(TeamCenActivity.this).load(teamBean.getTeambg()).into(ivBg);
        tvName.setText(teamBean.getTeamname());
        tvType.setText(teamBean.getCname());
        tvIntroduce.setText(teamBean.getTeamsynopsis());

        // Only the first tab's fragment receives data from this response; the other three get just
        // the id from their arguments.
        teamXinXiangListFragment.setUimage(teamBean.getTeamimage());
    }

    @Override
    public void showTeamDianPingData(MyTeamDianPingBean myTeamDianPingBean) {
        // Any code other than "200" counts as failure and shows the second message; a null code
        // throws here.
        if (myTeamDianPingBean.getCode().equals("200")){
            ToastUtils.showMsg(TeamCenActivity.this,"发布成功");
        }else{
            ToastUtils.showMsg(TeamCenActivity.this,"发布失败");
        }
    }
}
