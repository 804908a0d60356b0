/*
 * Fills ten label and value rows of a profile page from a MyUserMessageBean parcelled into the
 * arguments under "myActivityData". onCreateView inflates and binds the views. onActivityCreated,
 * which runs after it, reads the bean and calls initData, so the bound views exist when they are
 * written. Tapping the team row opens TeamCenActivity for the bean's team id, and onDestroyView
 * releases the bindings.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.fragment.MyZiLiaoFragPersenter;
import com.example.juyouyipro.view.activity.activityclass.TeamCenActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyZiLiaoFragment;

public class MyZiLiaoFragment extends BaseFragment<BaseView, MyZiLiaoFragPersenter> implements IMyZiLiaoFragment {

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_content_01)
    TextView tvContent01;
    @BindView(R.id.rela_01)
    RelativeLayout rela01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_content_02)
    TextView tvContent02;
    @BindView(R.id.rela_02)
    RelativeLayout rela02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_content_03)
    TextView tvContent03;
    @BindView(R.id.rela_03)
    RelativeLayout rela03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_content_04)
    TextView tvContent04;
    @BindView(R.id.rela_04)
    RelativeLayout rela04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_content_05)
    TextView tvContent05;
    @BindView(R.id.rela_05)
    RelativeLayout rela05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_content_06)
    TextView tvContent06;
    @BindView(R.id.rela_06)
    RelativeLayout rela06;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_content_07)
    TextView tvContent07;
    @BindView(R.id.rela_07)
    RelativeLayout rela07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.tv_content_08)
    TextView tvContent08;
    @BindView(R.id.rela_08)
    RelativeLayout rela08;
    @BindView(R.id.tv_09)
    TextView tv09;
    @BindView(R.id.tv_content_09)
    TextView tvContent09;
    @BindView(R.id.rela_09)
    RelativeLayout rela09;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_content_10)
    TextView tvContent10;
    @BindView(R.id.rela_10)
    RelativeLayout rela10;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the same bindings.
     */
    private Unbinder unbinder;
    /**
     * Null when the argument is missing; initData then writes nothing and OnClick returns at once.
     */
    MyUserMessageBean myActivityData;
    private View rootview;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_myziliao, null, false);
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here; the bean may be absent, which initData checks.
        myActivityData = getArguments().getParcelable("myActivityData");
        initData();
    }

    private void initData() {
        if (myActivityData != null) {
            tvContent01.setText(myActivityData.getLogtime());
            tvContent02.setText(myActivityData.getAddtime());
            String teamname = myActivityData.getTeamname();
            // A null or empty team name shows a fixed placeholder; otherwise the fixed suffix is
            // appended to the name, so "Alpha" becomes "Alpha团队".
            if (TextUtils.isEmpty(teamname)){
                tvContent03.setText("无");
            }else {
                tvContent03.setText(teamname + "团队");
            }
            // Only an istel value of "0" hides the number behind fixed text; any other value shows
            // getTel.
            if (myActivityData.getIstel().equals("0")) {
                tvContent04.setText("电话号码不显示");
            } else {
                tvContent04.setText(myActivityData.getTel());
            }
            String province = myActivityData.getProvince();
            String city = myActivityData.getCity();
            // Only the city is tested: an empty city blanks the row, otherwise province and city
            // are joined with no separator, so "Zhejiang" and "Hangzhou" give "ZhejiangHangzhou".
            if (TextUtils.isEmpty(city)){
                tvContent05.setText("");
            }else {
                tvContent05.setText(province + city);
            }
            tvContent06.setText(myActivityData.getAge());
            // A sex value of "0" shows one fixed label, and every other value shows the other.
            if (myActivityData.getSex().equals("0")) {
                tvContent07.setText("女");
            } else {
                tvContent07.setText("男");
            }
            tvContent08.setText(myActivityData.getStature());
            tvContent09.setText(myActivityData.getTrait());
            // The synopsis is shown with two leading spaces.
            tvContent10.setText("  " + myActivityData.getSynopsis());
        }
    }

    @Override
    public MyZiLiaoFragPersenter getBasePresenter() {
        return new MyZiLiaoFragPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this, so initData must not run once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.rela_03)
    public void OnClick() {
        // Clicks on the team row do nothing when there is no profile bean or no team name.
        if (myActivityData == null || TextUtils.isEmpty(myActivityData.getTeamname())) {
            return;
        }
        Intent intent = new Intent(getContext(), TeamCenActivity.class);
        // The team name check above means this row only opens TeamCenActivity when a team is set.
        intent.putExtra("teamid", myActivityData.getTeamid());
        startActivity(intent);
    }
}
