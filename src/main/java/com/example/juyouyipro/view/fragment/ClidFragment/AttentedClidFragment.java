/*
 * Shows a paged list of users for the logged-in uid, fetched ten at a time through the presenter's
 * getMyFocusListData and drawn by FocusAdapter. The same dataBeans list object is given to the
 * adapter, and every callback changes it in place and then calls notifyDataSetChanged. Pull-down
 * refresh and a successful follow or unfollow clear the list and restart at page 1, while pull-up
 * load increments page and appends. Tapping a row requests VIP data, and isVip either opens
 * MyActivity for that target or calls showD. Views must be bound and uid read before initList
 * runs, since it uses rc and uid at once.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.FocusAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.presenter.fragment.FocusClidFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AttentedClidFragment extends BaseFragment<BaseView, FocusClidFragPersenter> implements IFocusClidFragment {

    FocusAdapter focusAdapter;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;
    String uid ;
    /**
     * One-based page index sent with each request; reset to 1 on refresh or follow change and
     * incremented on each load-more.
     */
    int page = 1;
    /**
     * The same list object is handed to FocusAdapter, so it is cleared and appended in place
     * rather than reassigned.
     */
    List<FocusBean.DataBean>dataBeans = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.clid_fragment_focus_guanzhu, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        uid = UserUtils.getUid(getActivity());

        // Fragment fields outlive its view, so paging and the list are reset each time the view is
        // created again.
        page = 1;
        dataBeans.clear();
        initList();
        return inflate;
    }


    @BindView(R.id.rc)
    RecyclerView rc;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public FocusClidFragPersenter getBasePresenter() {
        return new FocusClidFragPersenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();


    }


    private void initList() {
        getData(page);
        focusAdapter = new FocusAdapter(getContext(), dataBeans);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(focusAdapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dataBeans.clear();
                focusAdapter.notifyDataSetChanged();
                page = 1;
                getData(page);
                // Stops the refresh animation after a fixed 1000 ms, whenever the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page, one load-more sends page 2 and a second sends
                // page 3, each asking for ten more entries appended after the earlier ones.
                page++;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });

        focusAdapter.setOnClick(new FocusAdapter.OnClickListener() {
            @Override
            public void OnClickItem(int position) {
                // The tapped row's uid is sent as the target; isVip later forwards a targetUid to
                // MyActivity.
                basePresenter.getMyVIPMessage(getActivity(),uid,dataBeans.get(position).getUid(),AttentedClidFragment.this);
            }

            @Override
            public void OnSiled(int position, View view) {
                // A row whose isfollow is exactly "0" gets a follow request; any other value gets
                // a cancel request.
                if (dataBeans.get(position).getIsfollow().equals("0")) {
                    basePresenter.requestFollow(getActivity(), uid, dataBeans.get(position).getUid(), AttentedClidFragment.this);
                } else {
                    basePresenter.requestCancelFollow(getActivity(), uid, dataBeans.get(position).getUid(), AttentedClidFragment.this);
                }
            }
        });
    }


    @Override
    public void showFocusListData(FocusBean o) {
        // Appends rather than replaces, so earlier pages stay; null or empty data adds nothing but
        // the adapter is still notified.
        if (o.getData() != null && o.getData().size() > 0) {
            dataBeans.addAll(o.getData());
        }

        focusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFansListData(FocusBean o) {
        if (o.getData() != null && o.getData().size() > 0) {
            dataBeans.addAll(o.getData());
        }

        focusAdapter.notifyDataSetChanged();
    }


    /**
     * 取消关注
     */
    @Override
    public void CancelUserFocusData(FollowBean o) {

        // Only code "200" counts as success; the list is then cleared and reloaded from page 1,
        // dropping pages loaded by scrolling. Other codes change nothing.
        if (o.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(),"取消关注");
            dataBeans.clear();
            focusAdapter.notifyDataSetChanged();
            page = 1;
            getData(page);
        }

    }

    /**
     * 关注
     */
    @Override
    public void FollowUserData(FollowBean o) {
        // Same success check and full reload from page 1 as CancelUserFocusData, with a different
        // toast.
        if (o.getCode().equals("200")) {

            ToastUtils.showMsg(getActivity(),"关注成功");
            dataBeans.clear();
            focusAdapter.notifyDataSetChanged();
            page = 1;
            getData(page);
        }
    }

    @Override
    public void showFriendListData(FocusBean o) {
        // Appends like showFocusListData, so any of the three list callbacks adds rows to this
        // fragment.
        if (o.getData() != null && o.getData().size() > 0) {
            dataBeans.addAll(o.getData());
        }

        focusAdapter.notifyDataSetChanged();

    }

    @Override
    public void isVip(MyVIPDataBean my,String targetUid) {

        // Exact string match: only "0" opens MyActivity with targetUid as an extra; every other
        // expire value calls showD instead.
        if (my.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid",targetUid);
            startActivity(intent);
        } else {
            showD();
        }
    }




    /**
     * @param page 分页参数
     */
    private void getData(int page) {
        // Page size is fixed at 10, the logged-in uid is passed both as owner and viewer, and the
        // fragment passes itself as the view.
        basePresenter.getMyFocusListData(getActivity(), uid, page, 10, uid,this);
    }


}
