/*
 * Lists a team's pending join applications, ten per page, fetched through the presenter. Refresh
 * restarts at page 1 with an emptied list, and load-more requests the next page and appends it.
 * Approving an applicant also reloads from page 1. The adapter renders dataBeanList itself, so
 * every change is made in place and followed by notifyDataSetChanged. teamid comes from the
 * "teamid" extra and goes with every list and approval request.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.ShenQingListRecyclerViewAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.presenter.activity.ShenqingPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.IShenQingListAcInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Join applications of one team, paged with pull-to-refresh and load-more. "通过" approves an
 * applicant; a row tap opens the applicant's page.
 */
public class ShenQingActivity extends BaseActivity<BaseView, ShenqingPersenter> implements IShenQingListAcInter {
    RecyclerView recyShenqing;
    SmartRefreshLayout refreshShenqing;
    ShenQingListRecyclerViewAdapter adapter;
    List<ShenQingUserBean.DataBean> dataBeanList = new ArrayList<>();
    private String teamid;
    /**
     * The page to request next, starting at 1. Load-more advances it before requesting, and reload
     * resets it.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shen_qing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamid = getIntent().getStringExtra("teamid");
        findViewById(R.id.img_back_shenqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyShenqing = findViewById(R.id.recy_shenqing);
        refreshShenqing = findViewById(R.id.refresh_shenqing);
        recyShenqing.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShenQingListRecyclerViewAdapter(dataBeanList, this, R.layout.item_shenqing_recyclerview);
        adapter.setOnItemClickListener(new ShenQingListRecyclerViewAdapter.OnItemClickListener<ShenQingUserBean.DataBean>() {
            @Override
            public void onItemClick(int position, List<ShenQingUserBean.DataBean> list) {
                Intent intent = new Intent(ShenQingActivity.this, MyActivity.class);
                // The tapped applicant's uid is handed to MyActivity as "targetUid".
                intent.putExtra("targetUid", list.get(position).getUid());
                startActivity(intent);
            }

            @Override
            public void onApplyAddTeamItemClick(View view, int position, List<ShenQingUserBean.DataBean> list) {
                //通过申请: applicant uid, then team id
                basePresenter.getPassTeamApplyData(ShenQingActivity.this, list.get(position).getUid(), teamid);
            }
        });
        recyShenqing.setAdapter(adapter);
        refreshShenqing.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
                // The refresh spinner closes after one second whether or not the response has
                // arrived; rows appear whenever showShenQingListData runs.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshShenqing.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so after the first page the next pull asks for
                // page 2 with ten rows.
                page++;
                getData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
        getData(page);
    }

    private void getData(int page) {
        // The page size is fixed at 10 rows per request.
        basePresenter.getShenQingListData(this, teamid, page, 10);
    }

    /**
     * Reset page, clear and notify come before the request, so stale rows vanish at once and the
     * response appends to an empty list.
     */
    private void reload() {
        page = 1;
        dataBeanList.clear();
        adapter.notifyDataSetChanged();
        getData(page);
    }

    @Override
    public void showShenQingListData(ShenQingUserBean shenQingUserBean) {
        // Pages are only ever appended. A null or empty page adds nothing, and a fresh start
        // relies on reload having cleared the list.
        if (shenQingUserBean != null && shenQingUserBean.getData() != null
                && shenQingUserBean.getData().size() > 0) {
            dataBeanList.addAll(shenQingUserBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPassAddTeamData(FollowBean followBean) {
        // Success means the code string equals "200". Writing the comparison this way also copes
        // with a null code. A null bean or any other code shows the failure toast.
        if (followBean != null && "200".equals(followBean.getCode())) {
            ToastUtils.showMsg(this, "已通过");
            // The approved applicant leaves the pending list.
            reload();
        } else {
            ToastUtils.showMsg(this, "操作失败");
        }
    }

    @Override
    public ShenqingPersenter getBasePresenter() {
        return new ShenqingPersenter();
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
}
