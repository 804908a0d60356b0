/*
 * Shows a paged, pull-to-refresh list of teams and lets the user open a team or ask to join one.
 * getData sends the user's uid, four empty strings, the page number and a page size of 10 to the
 * presenter. The presenter answers through showTeamListData, which appends to dataBeanList. That
 * is the same list the adapter was built on, so a notify is enough to redraw. Refresh resets page
 * to 1 and clears the list before fetching, while load-more advances page and appends. Join
 * requests answer through showTeamAddSuccess, which turns the reply code into a toast.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.TeamAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.presenter.activity.TeamListAcPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.ITeamListAcInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends BaseActivity<BaseView, TeamListAcPersenter> implements ITeamListAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    TeamAdapter teamAdapter;
    /**
     * Shared with teamAdapter by reference and only changed through addAll or clear, so the
     * adapter always sees the live list and click positions index straight into it.
     */
    List<TeamListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Page of the most recent request, starting at 1; refresh puts it back to 1 and load-more
     * advances it before fetching.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the code below dereferences rc and refreshLayout, which
        // are null until bound.
        ButterKnife.bind(this);
        getData(page);
        teamAdapter = new TeamAdapter(this, dataBeanList);
        rc.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(new TeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //团队中心
                Intent intent = new Intent(TeamListActivity.this, TeamCenActivity.class);
                // The adapter position is used directly as the list index, so tapping the third
                // row sends the tid of dataBeanList.get(2).
                intent.putExtra("teamid", dataBeanList.get(position).getTid());
                startActivity(intent);
            }

            @Override
            public void addTeam(int position) {
                //申请数据
                basePresenter.getShenQingAddTeamData(TeamListActivity.this, UserUtils.getUid(TeamListActivity.this), dataBeanList.get(position).getTid());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing and notifying before the fetch removes old rows at once, so the new
                // page 1 is not appended after stale data.
                dataBeanList.clear();
                teamAdapter.notifyDataSetChanged();
                getData(page);
                // The spinner is closed after 1000 ms on a timer, without waiting for the
                // presenter's reply.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request, so after a refresh (page 1) the first load-more
                // asks for page 2.
                page++;
                getData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public TeamListAcPersenter getBasePresenter() {
        return new TeamListAcPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showTeamListData(TeamListBean teamListBean) {
        // A null response, null data or an empty page adds nothing and skips the notify, and page
        // keeps whatever value it was given.
        if (teamListBean != null && teamListBean.getData() != null) {
            if (teamListBean.getData().size() > 0) {
                dataBeanList.addAll(teamListBean.getData());
                teamAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTeamAddSuccess(FollowBean teamAddBean) {
        // Only codes "200" to "203" show a toast, each with its own message, and any other code
        // shows nothing; getCode() must not be null here.
        if (teamAddBean.getCode().equals("200")) {
            ToastUtils.showMsg(TeamListActivity.this, "申请成功");
        } else if (teamAddBean.getCode().equals("201")) {
            ToastUtils.showMsg(TeamListActivity.this, "申请失败");
        } else if (teamAddBean.getCode().equals("202")) {
            ToastUtils.showMsg(TeamListActivity.this, "已有团队");
        } else if (teamAddBean.getCode().equals("203")) {
            ToastUtils.showMsg(TeamListActivity.this, "已经申请");
        }
    }

    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * The parameter shadows the field, so callers pass the field's current value; page size is
     * fixed at 10.
     */
    private void getData(int page) {
        basePresenter.getTeamListData(TeamListActivity.this, UserUtils.getUid(TeamListActivity.this),
                "", "", "", "", page, 10);
    }
}
