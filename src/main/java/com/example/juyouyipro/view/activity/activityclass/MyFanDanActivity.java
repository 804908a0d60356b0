/*
 * Shows the current user's own posted orders as a paged vertical list of ten rows per page, with
 * pull-to-refresh and load-more. The user id is read once in onCreate and passed with the page
 * number to the presenter. The presenter answers through showmyFadanData, which appends each
 * non-empty page to dataBeanList, the same list the adapter renders. Refresh resets to page 1 and
 * empties the list first, while load-more raises page and appends, so rows build up in page order.
 * Tapping a row opens the order detail screen with that row's oid.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.MyFaDanAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyFaDanBean;
import com.example.juyouyipro.presenter.activity.MyFanDanAcPersent;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyFanDanAcInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFanDanActivity extends BaseActivity<BaseView, MyFanDanAcPersent> implements IMyFanDanAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_Myfadan)
    RelativeLayout relaTitleMyfadan;
    /**
     * Last page requested, starting at 1. The refresh and load-more listeners change it before
     * each fetch.
     */
    int page = 1;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This same instance is handed to the adapter, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    List<MyFaDanBean.DataBean> dataBeanList = new ArrayList<>();
    MyFaDanAdapter myFaDanAdapter;
    private String uid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fadan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // uid has to be set before the first getData call, because getData reads this field.
        uid = UserUtils.getUid(this);
        getData(page);
        myFaDanAdapter = new MyFaDanAdapter(dataBeanList, this);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(myFaDanAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the fetch keeps page 1 from being appended after stale rows.
                // Notifying now empties the screen at once.
                dataBeanList.clear();
                myFaDanAdapter.notifyDataSetChanged();
                getData(page);
                // The spinner closes after a fixed 1000 ms delay, not when the data arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: once pages 1 and 2 have loaded, page becomes 3 and the next ten rows
                // are requested.
                page = page + 1;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
        myFaDanAdapter.setOnItemClickListener(new MyFaDanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MyFanDanActivity.this, DingDanDetailActivity.class);
                // position indexes dataBeanList, which holds the adapter's rows in order.
                intent.putExtra("oid", dataBeanList.get(position).getOid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public MyFanDanAcPersent getBasePresenter() {
        return new MyFanDanAcPersent();
    }


    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showmyFadanData(MyFaDanBean myFaDanBean) {
        // A null or empty page changes nothing, so the rows already shown stay as they are.
        if (myFaDanBean.getData() != null && myFaDanBean.getData().size() > 0) {
            dataBeanList.addAll(myFaDanBean.getData());
            myFaDanAdapter.notifyDataSetChanged();
        }
    }

    private void getData(int page) {
        // The page size is fixed at 10 here.
        basePresenter.getFaDanData(this, uid, page, 10);
    }
}
