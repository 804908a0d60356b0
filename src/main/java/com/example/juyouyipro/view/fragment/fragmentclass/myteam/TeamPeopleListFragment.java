/*
 * Lists a team's members with pull-to-refresh and load-more. Each reply to showTeamPeopleListData
 * either shows the empty text or builds a new adapter over the returned members. Refresh asks for
 * 10 members again, while load-more raises the static size by 10 and asks for that many, so each
 * reply replaces the whole list rather than appending to it. Tapping a member's avatar asks the
 * presenter for VIP data, and showUidIsVIPData then decides whether to open MyActivity.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.TeamPeopleRecyclerViewAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamPeopleBean;
import com.example.juyouyipro.presenter.fragment.TeamPeopleListPersenter;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.customview.RecyclerView.MainClidItemDecoration;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamPeopleListFragInter;

import java.util.List;

public class TeamPeopleListFragment extends BaseFragment<BaseView, TeamPeopleListPersenter> implements ITeamPeopleListFragInter {

    @BindView(R.id.recy_peopleList)
    RecyclerView recyPeopleList;
    @BindView(R.id.swipe_refresh)
    SuperEasyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The inflated root is kept and reused across onCreateView calls, so the layout is inflated
     * only once per fragment instance.
     */
    private View rootview;
    private String teamid;
    Unbinder unbinder;
    private String uid;
    /**
     * This is static, so the count is shared by all instances and keeps its value after a new
     * fragment is made or refresh runs. For example, two load-mores make it 30, and the next
     * load-more anywhere then asks for 40.
     */
    private static int size=10;
    private MainClidItemDecoration mainClidItemDecoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootview == null){
            rootview = inflater.inflate(R.layout.fragment_teampeople, container, false);
        }
        uid = UserUtils.getUid(getActivity());
        teamid = getArguments().getString("id");
        // The first request, like refresh, asks for 10 members with the literal 10 rather than
        // size.
        basePresenter.getTeamPeopleListData(getActivity(),1,teamid,1,10);
        // ButterKnife.bind runs on every onCreateView, including when rootview is reused, because
        // onDestroyView unbinds the views each time.
        unbinder = ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public TeamPeopleListPersenter getBasePresenter() {
        return new TeamPeopleListPersenter();
    }

    @Override
    public void showTeamPeopleListData(MyTeamPeopleBean teamPeopleBean) {
        // A null list from getData() would throw here. An empty list hides the RecyclerView and
        // shows tvEmpty.
        List<MyTeamPeopleBean.DataBean> data = teamPeopleBean.getData();
        if(data.isEmpty()){
            tvEmpty.setVisibility(View.VISIBLE);
            recyPeopleList.setVisibility(View.GONE);
        }else{
            tvEmpty.setVisibility(View.GONE);
            recyPeopleList.setVisibility(View.VISIBLE);
            setRecyclerView(data);
        }
    }
    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String touid) {
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", touid);
            startActivity(intent);
        }else{
            showD();
        }
    }

    private void setRecyclerView(List<MyTeamPeopleBean.DataBean> data) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyPeopleList.setLayoutManager(manager);
            // Each reply gets a new adapter wrapped in WrapRecyclerAdapter, so the scroll position
            // and rows from the previous reply are replaced.
            TeamPeopleRecyclerViewAdapter adapter = new TeamPeopleRecyclerViewAdapter(data, getActivity(), R.layout.item_fragment_people);
            adapter.setOnItemClickListener(new TeamPeopleRecyclerViewAdapter.OnItemClickListener<MyTeamPeopleBean.DataBean>() {
                @Override
                public void onItemClick(int index, List<MyTeamPeopleBean.DataBean> data) {
                    //点击头像跳转
                    basePresenter.getMyVIPMessage(getActivity(), uid, data.get(index).getUid(),TeamPeopleListFragment.this);
                }
            });
            WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(adapter);
            recyPeopleList.setAdapter(wrapRecyclerAdapter);
        // The null check makes sure the decoration is added only once, because this method runs on
        // every reply and each addItemDecoration would otherwise add another divider.
        if (mainClidItemDecoration == null) {
            mainClidItemDecoration = new MainClidItemDecoration(getActivity(), R.drawable.itemdecoration);
            recyPeopleList.addItemDecoration(mainClidItemDecoration);
        }
        // Runs on every non-empty reply and sets the listeners again, replacing the ones set
        // before.
        initRefrshLoad();
    }
    private void initRefrshLoad() {
        swipeRefresh.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                // The runnable fires 2000 ms later and may outlive the view.
                                // unbind sets swipeRefresh to null, so this check stops it from
                                // using a destroyed view.
                                if (swipeRefresh == null) {
                                    return;
                                }
                                swipeRefresh.setRefreshing(false);
                                //刷新时相关的业务
                                basePresenter.getTeamPeopleListData(getActivity(),1,teamid,1,10);
                            }
                        }, 2000);

            }
        });
        swipeRefresh.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (swipeRefresh == null) {
                                    return;
                                }
                                swipeRefresh.finishLoadMore();
                                // The count grows by 10 on each load, for example 10 to 20, and
                                // the whole list is requested again with the new count.
                                size+=10;
                                //加载时相关的业务
                                basePresenter.getTeamPeopleListData(getActivity(),1,teamid,1,size);
                            }
                        }, 2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
