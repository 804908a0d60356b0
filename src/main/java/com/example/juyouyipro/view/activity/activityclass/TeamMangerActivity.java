/*
 * Manager menu for a single team. onCreate reads the team id from the launching intent's "teamid"
 * extra into teamid, and onViewClicked forwards it to the screens opened from six rows. The first
 * two rows both open TeamCenActivity, the second adding posi = 1. Rows three and four open
 * ShenQingActivity and TeamBianJiActivity with the same id. Rows five and six open
 * FabudongtaiActivity and FabuDangQiActivity with teamSign "1" and no team id.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.activity.TeamMangerPersenter;
import com.example.juyouyipro.view.activity.activityinter.ITeamMangerAcInter;

public class TeamMangerActivity extends BaseActivity<BaseView, TeamMangerPersenter> implements ITeamMangerAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_team_manger)
    RelativeLayout relaTitleTeamManger;
    @BindView(R.id.tv_team_line_one)
    TextView tvTeamLineOne;
    @BindView(R.id.img_icon_team_manger)
    ImageView imgIconTeamManger;
    @BindView(R.id.rela_01)
    RelativeLayout rela01;
    @BindView(R.id.tv_team_line_two)
    TextView tvTeamLineTwo;
    @BindView(R.id.img_icon_team_manger_two)
    ImageView imgIconTeamMangerTwo;
    @BindView(R.id.rela_02)
    RelativeLayout rela02;
    @BindView(R.id.tv_team_line_three)
    TextView tvTeamLineThree;
    @BindView(R.id.img_icon_team_manger_three)
    ImageView imgIconTeamMangerThree;
    @BindView(R.id.rela_03)
    RelativeLayout rela03;
    @BindView(R.id.tv_team_line_04)
    TextView tvTeamLine04;
    @BindView(R.id.img_icon_team_manger_04)
    ImageView imgIconTeamManger04;
    @BindView(R.id.rela_04)
    RelativeLayout rela04;
    @BindView(R.id.tv_team_line_05)
    TextView tvTeamLine05;
    @BindView(R.id.img_icon_team_manger_05)
    ImageView imgIconTeamManger05;
    @BindView(R.id.rela_05)
    RelativeLayout rela05;
    @BindView(R.id.tv_team_line_06)
    TextView tvTeamLine06;
    @BindView(R.id.img_icon_team_manger_06)
    ImageView imgIconTeamManger06;
    @BindView(R.id.rela_06)
    RelativeLayout rela06;
    /**
     * Set once in onCreate; it is null when the intent has no "teamid" String extra, and that null
     * is then passed on unchanged.
     */
    String teamid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_teammanger;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any click can reach onViewClicked, since the bound rows deliver those
        // clicks.
        ButterKnife.bind(this);
        teamid = getIntent().getStringExtra("teamid");
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public TeamMangerPersenter getBasePresenter() {
        return new TeamMangerPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    /**
     * One handler for seven ids, called with the clicked view; the switch picks the action by that
     * view's id.
     */
    @OnClick({R.id.img_title_left, R.id.rela_01, R.id.rela_02, R.id.rela_03, R.id.rela_04, R.id.rela_05, R.id.rela_06})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                // The back icon only closes this screen and passes no result.
                finish();
                break;
            case R.id.rela_01:
                Intent intent = new Intent(TeamMangerActivity.this, TeamCenActivity.class);
                intent.putExtra("teamid", teamid);
                startActivity(intent);
                break;
            case R.id.rela_02:
                Intent intent2 = new Intent(TeamMangerActivity.this, TeamCenActivity.class);
                intent2.putExtra("teamid", teamid);
                // Goes to the same screen as rela_01 and differs only by the extra posi = 1.
                intent2.putExtra("posi", 1);
                startActivity(intent2);
                break;
            case R.id.rela_03:
                // Builds and starts the intent in one expression, relying on putExtra returning
                // the same Intent.
                startActivity(new Intent(TeamMangerActivity.this, ShenQingActivity.class).putExtra("teamid", teamid));
                break;
            case R.id.rela_04:
                Intent intent3 = new Intent(TeamMangerActivity.this, TeamBianJiActivity.class);
                intent3.putExtra("teamid", teamid);
                startActivity(intent3);
                break;
            case R.id.rela_05:
                Intent intent4 = new Intent(TeamMangerActivity.this, FabudongtaiActivity.class);
                // These two rows mark the request with teamSign "1" rather than passing teamid.
                intent4.putExtra("teamSign", "1");
                startActivity(intent4);
                break;
            case R.id.rela_06:
                Intent intent5 = new Intent(TeamMangerActivity.this, FabuDangQiActivity.class);
                intent5.putExtra("teamSign", "1");
                startActivity(intent5);
                break;
        }
    }
}
