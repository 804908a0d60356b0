/*
 * Shows one record identified by the "oid" intent extra, asks the presenter for its detail, and
 * fills text views and a user list from the returned bean. The presenter answers through three
 * callbacks: showDingDanDetail fills the screen, showChooseQiangdanTarget handles the result of a
 * choose request, and showUidIsVIPData handles the VIP check for a tapped user. A row tap starts
 * that VIP check for the row's user. A slide on a row, or the tv_sure button for the first row,
 * sends a choose request built from oid, the bean's uid and the chosen user's pid and uid.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DingDanDetailAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;
import com.example.juyouyipro.presenter.activity.DingDanDetailPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IDingDanDetailAcInter;

import java.util.ArrayList;
import java.util.List;

public class DingDanDetailActivity extends BaseActivity<BaseView, DingDanDetailPersenter> implements IDingDanDetailAcInter {


    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.tv_xuqiuNo)
    TextView tvXuqiuNo;
    @BindView(R.id.tv_name_fujinRecy)
    TextView tvNameFujinRecy;
    @BindView(R.id.uesrlist_recy)
    RecyclerView uesrlistRecy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_content)
    TextView tvTimeContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_content)
    TextView tvPriceContent;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_beizhu_content)
    TextView tvBeizhuContent;
    @BindView(R.id.rela_xuqiu_top)
    RelativeLayout relaXuqiuTop;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.zanshi_qiangdan)
    TextView zanshiQiangdan;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * The same list object is handed to the adapter, and the screen refreshes it by appending
     * entries and then calling notifyDataSetChanged. Keep mutating this instance rather than
     * assigning a new list.
     */
    List<DingDanDetailBean.UserlistBean> userlist = new ArrayList<>();

    DingDanDetailAdapter dingDanDetailAdapter;
    /**
     * Stays null until showDingDanDetail runs; onViewClicked checks for null before reading it.
     */
    DingDanDetailBean dingDanDetailBean;
    private String oid;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Kept in a field because both choose requests send it along with the detail request.
        oid = getIntent().getStringExtra("oid");
        basePresenter.getDingDanDetail(oid, this);
        dingDanDetailAdapter = new DingDanDetailAdapter(this, userlist);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(dingDanDetailAdapter);
        dingDanDetailAdapter.setOnItemClickListener(new DingDanDetailAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
                // pos indexes userlist, so the tapped row's uid is the target and the logged-in
                // user's uid from UserUtils is the requester. The answer arrives in
                // showUidIsVIPData.
                basePresenter.getMyVIPMessage(DingDanDetailActivity.this, UserUtils.getUid(DingDanDetailActivity.this), userlist.get(pos).getUid(), DingDanDetailActivity.this);
            }

            @Override
            public void OnSlideClick(int pos) {
                // This is the same request that tv_sure sends, except that it uses the slid row
                // instead of row 0. The success or failure result comes back in
                // showChooseQiangdanTarget.
                basePresenter.requestXuQiuChooseQiangDanData(
                        DingDanDetailActivity.this,
                        oid,
                        dingDanDetailBean.getUid(),
                        userlist.get(pos).getPid(),userlist.get(pos).getUid());
            }
        });
    }

    @Override
    public DingDanDetailPersenter getBasePresenter() {
        return new DingDanDetailPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dingdandetail;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @OnClick({R.id.img_title_left, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_sure:
                // Ignores taps that arrive before the detail has been delivered.
                if (dingDanDetailBean == null) break;
                // The bean's list is checked, but entries are read from the field userlist.
                // showDingDanDetail copied a non-empty bean list into that field, so index 0
                // exists there as well.
                if (dingDanDetailBean.getUserlist().size() > 0) {
                    // Confirm the first user who grabbed the order
                    basePresenter.requestXuQiuChooseQiangDanData(this,
                            oid,
                            dingDanDetailBean.getUid(),
                            userlist.get(0).getPid(),
                            userlist.get(0).getUid());
                } else {
                    showToast("还没有人抢单哦！");
                }

                break;
        }
    }

    @Override
    public void showDingDanDetail(DingDanDetailBean bean) {
        dingDanDetailBean = bean;
        // Entries are added only when the bean's list is non-empty, and they are appended to
        // whatever the list already holds.
        if (bean.getUserlist().size() > 0)
            userlist.addAll(bean.getUserlist());
        dingDanDetailAdapter.notifyDataSetChanged();
        initView(bean, bean.getUserlist());
    }

    @Override
    public void showChooseQiangdanTarget(FollowBean bean) {
        // On code "200", the screen switches to the state initView uses for state "1": the button
        // is hidden and ivState is shown. Any other code leaves the views as they were.
        if (bean.getCode().equals("200")) {
            tvSure.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
            ToastUtils.showMsg(this,"选择成功");
        } else {
            ToastUtils.showMsg(this,"选择失败");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String targetUid) {
        // An expire value of "0" opens MyActivity and passes the tapped user's uid as "targetUid".
        // Any other value calls showD instead.
        if (bean.getExpire().equals("0")) {
            Intent mIntent = new Intent(this, MyActivity.class);
            mIntent.putExtra("targetUid", targetUid);
            startActivity(mIntent);
        } else {
            showD();
        }
    }

    private void initView(DingDanDetailBean bean, List<DingDanDetailBean.UserlistBean> userlist) {
        tvNameFujinRecy.setText(bean.getCname());
        // The two strings are joined with no separator, so date "A" and time "B" display as "AB".
        // Province and city on the next line are joined the same way.
        tvTimeContent.setText(bean.getDate() + bean.getTime());
        tvAddressContent.setText(bean.getProvince() + bean.getCity());
        tvPriceContent.setText(bean.getPrice());
        tvBeizhuContent.setText(bean.getRemarks());
        tvXuqiuNo.setText(bean.getNumber());
        // Calling equals on the literal also handles a null state, so null or any value other than
        // "1" shows the button and hides ivState.
        if ("1".equals(bean.getState()))
        {
            tvSure.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
        }else {
            tvSure.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by the binding class like the other views even though it is declared after the
     * methods. initView and showChooseQiangdanTarget toggle it against tvSure.
     */
    @BindView(R.id.iv_state)
    ImageView ivState;
}
