/*
 * Shows a paged list of users for the logged-in uid, fetched ten at a time through the presenter's
 * getMyFansListData and drawn by FocusAdapter over the shared dataBeans list. Only
 * showFansListData appends to that list; showFocusListData and showFriendListData do nothing here.
 * Pull-down refresh and a successful follow or unfollow clear the list and restart at page 1,
 * while pull-up load increments page. Tapping a row requests VIP data, and sliding a row follows
 * or unfollows it according to its isfollow value.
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

public class FocusClidFragment extends BaseFragment<BaseView, FocusClidFragPersenter> implements IFocusClidFragment {

    FocusAdapter focusAdapter;
    String uid ;
    /**
     * One-based page index; example: the first load sends 1, two load-mores send 2 then 3, and a
     * refresh goes back to 1.
     */
    int page = 1;
    /**
     * Handed to FocusAdapter at creation and updated in place before each notifyDataSetChanged.
     */
    List<FocusBean.DataBean>dataBeans = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.clid_fragment_focus_guanzhu, container, false);
        ButterKnife.bind(this, inflate);
        uid = UserUtils.getUid(getActivity());

        // The fragment instance keeps these fields when its view is rebuilt, so they are reset
        // here before the first request.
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
    public FocusClidFragPersenter getBasePresenter() {
        // Creates a new presenter instance on every call.
        return new FocusClidFragPersenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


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
                // Notifies right after clearing so the RecyclerView holds no positions for rows
                // that are gone.
                focusAdapter.notifyDataSetChanged();
                page = 1;
                getData(page);
                // Ends the refresh animation after a fixed 1000 ms, whenever the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next batch of ten; page grows by one per pull-up gesture.
                page++;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });

        focusAdapter.setOnClick(new FocusAdapter.OnClickListener() {
            @Override
            public void OnClickItem(int position) {
                // The row's uid goes out as the target, which isVip later forwards to MyActivity
                // as targetUid.
                basePresenter.getMyVIPMessage(getActivity(),uid,dataBeans.get(position).getUid(),FocusClidFragment.this);
            }

            @Override
            public void OnSiled(int position, View view) {
                // Rows marked "0" get a follow request; every other value gets an unfollow
                // request.
                if (dataBeans.get(position).getIsfollow().equals("0")) {
                    basePresenter.requestFollow(getActivity(), uid, dataBeans.get(position).getUid(), FocusClidFragment.this);
                } else {
                    basePresenter.requestCancelFollow(getActivity(), uid, dataBeans.get(position).getUid(), FocusClidFragment.this);
                }
            }
        });
    }





    @Override
    public void showFocusListData(FocusBean o) {

    }

    @Override
    public void showFansListData(FocusBean o) {
        // Null or empty data appends nothing, but the adapter is still notified.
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

        // Success is code "200" only; the list is then dropped and reloaded from page 1, so pages
        // loaded by scrolling must be fetched again.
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
        // Same success handling as CancelUserFocusData, with a different toast.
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


    }

    @Override
    public void isVip(MyVIPDataBean my,String targetUid) {

        // Exact string match on "0" opens MyActivity carrying the target uid; any other expire
        // value calls showD.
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
        // Page size is 10; the logged-in uid is both the list owner and the viewer.
        basePresenter.getMyFansListData(getActivity(), uid, page, 10, uid, this);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }


}
