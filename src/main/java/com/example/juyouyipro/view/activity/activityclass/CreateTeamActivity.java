/*
 * Screen for creating a team that binds its layout's views with ButterKnife and handles clicks on
 * three of them. BaseActivity is typed with CreateTeamAcPersenter, and getBasePresenter supplies a
 * fresh instance of it. The progress and activity-result callbacks are left empty. Tapping the
 * trait entry opens SelectTraitsActivity with a marker extra, and the back text closes the screen.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import com.example.juyouyipro.presenter.activity.CreateTeamAcPersenter;
import com.example.juyouyipro.view.activity.activityinter.ICreateTeamAcInter;
import com.example.juyouyipro.view.customview.CircleImageView;

public class CreateTeamActivity extends BaseActivity<BaseView,CreateTeamAcPersenter> implements ICreateTeamAcInter {


    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.cir_header)
    CircleImageView cirHeader;
    @BindView(R.id.jiben)
    TextView jiben;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_name)
    TextView tvNameName;
    @BindView(R.id.rela_my_name)
    RelativeLayout relaMyName;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rela_my_jianjie)
    RelativeLayout relaMyJianjie;
    @BindView(R.id.tv_geren)
    TextView tvGeren;
    @BindView(R.id.tv_geren_con)
    TextView tvGerenCon;
    @BindView(R.id.img_geren)
    ImageView imgGeren;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_jianjie_con)
    TextView tvJianjieCon;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.img_hangye)
    ImageView imgHangye;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.mycen)
    TextView mycen;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up every @BindView id in the current content view and throws if a required
        // one is absent, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public CreateTeamAcPersenter getBasePresenter() {
        return new CreateTeamAcPersenter();
    }

    /**
     * Both progress callbacks are empty, so calls to them have no visible effect.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void disimissProgress() {

    }

    /**
     * Only these three ids get ButterKnife listeners, so the switch needs no default case. img_bg
     * is registered but does nothing when tapped.
     */
    @OnClick({R.id.img_bg, R.id.tv_geren_con,R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Closing the activity returns to whichever screen started it.
                finish();
                break;
            case R.id.img_bg:
                break;
            case R.id.tv_geren_con:
                //选择特质
                startActivity(new Intent(this,SelectTraitsActivity.class).putExtra("bianji", "1"));
                break;
        }
    }
}
