/*
 * Shows a paged feed of posts for the "id" argument given to newInstance, with like, delete,
 * report and profile actions on each row. Every request goes through dongtaiClidFragmentPersenter,
 * which getBasePresenter creates as a side effect. Replies come back through the IDongtaiFragment
 * callbacks, which append rows, start MyActivity or show toasts. A delete is tied to its reply by
 * a token, so the row removed is the one that was tapped.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.AllFriendClidAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.EvaluateBean;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.activity.MyDongtaiClidFragPersenter;
import com.example.juyouyipro.presenter.fragment.DongtaiClidFragmentPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.ClidFragment.IDongtaiFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllClidFragment extends BaseFragment<BaseView,MyDongtaiClidFragPersenter> implements IDongtaiFragment  {
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with a page size of 10; refresh resets it to 1, and load-more
     * increments it before fetching.
     */
    int page=1;
    List<MyDongTaiListBean.DataBean> dataBeanList=new ArrayList<>();
    AllFriendClidAdapter allFriendClidAdapter;
    DongtaiClidFragmentPersenter dongtaiClidFragmentPersenter;
    /**
     * Counter for delete requests, incremented before use, so the first token is 1 and each tap
     * gets a new value within this instance.
     */
    private int deleteToken;
    /**
     * Maps each delete token to the row captured at tap time, so the row is still known if
     * positions shift before the reply; showDelete removes the entry whatever the result code.
     */
    private final Map<Integer, MyDongTaiListBean.DataBean> pendingDeletes = new HashMap<>();
    /**
     * getData reads the "id" argument, so the fragment must be created here; without arguments
     * getArguments() returns null and the fetch fails.
     */
    public static AllClidFragment newInstance(String id){
        AllClidFragment allClidFragment=new AllClidFragment();
        Bundle args=new Bundle();
        args.putString("id",id);
        allClidFragment.setArguments(args);
        return allClidFragment;
    }
    String uid;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_clid,null,false);
        ButterKnife.bind(this,view);
        uid= UserUtils.getUid(getActivity());
        // Starts again from page 1 with an empty list, so rows from an earlier view are not kept.
        page = 1;
        dataBeanList.clear();
        getData(page);
        allFriendClidAdapter=new AllFriendClidAdapter(getContext(),dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rc1.setAdapter(allFriendClidAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                dataBeanList.clear();
                allFriendClidAdapter.notifyDataSetChanged();
                getData(page);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
        SetOnClick();
        return view;
    }
    private void SetOnClick() {
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int position, View v) {
                // The liked icon is set at once, before the server answers, and showDianZanData
                // never puts the old icon back.
                ImageView imageView = (ImageView) v;
                imageView.setImageResource(R.mipmap.likes2);
                dongtaiClidFragmentPersenter.getDongTaiDianZan(getActivity(), uid,dataBeanList.get(position).getNid(),AllClidFragment.this);
            }

            @Override
            public void OnClickHeader(int position) {
                // The reply arrives in showUidIsVIPData, which gets the tapped author's uid.
                dongtaiClidFragmentPersenter.getMyVIPMessage(getActivity(),uid,dataBeanList.get(position).getUid(),AllClidFragment.this);
            }

            @Override
            public void OnClickDelete(int position) {
                // A token is passed along so showDelete can remove the same post once the
                // server confirms.
                int token = ++deleteToken;
                pendingDeletes.put(token, dataBeanList.get(position));
                dongtaiClidFragmentPersenter.deleteDontai(getContext(),uid,dataBeanList.get(position).getNid(),token,AllClidFragment.this);
            }

            @Override
            public void OnClickJubaoPl(int position, String commenterUid) {
                dongtaiClidFragmentPersenter.postReportUser(getContext(),uid,commenterUid,AllClidFragment.this);
            }

            @Override
            public void OnClickJubaoDongtai(int position, String nid) {
                dongtaiClidFragmentPersenter.getDongTaiJuBao(getActivity(),uid,nid,AllClidFragment.this);
            }

            @Override
            public void OnClickPlHeader(int position, int child) {
                // Items of the post's comment list are cast to EvaluateBean; child is the
                // comment's index within that post.
                dongtaiClidFragmentPersenter.getMyVIPMessage(getActivity(),uid,((EvaluateBean) dataBeanList.get(position).getCommentslist().get(child)).getUid(),AllClidFragment.this);

            }
        });
    }

    @Override
    public MyDongtaiClidFragPersenter getBasePresenter() {
        // Every request here goes through this field, so getBasePresenter must run before
        // onCreateView calls getData.
        dongtaiClidFragmentPersenter=new DongtaiClidFragmentPersenter();
        return new MyDongtaiClidFragPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    private void getData(int page){
        // Reads the user id again on each call instead of using the cached uid; page size is 10.
        dongtaiClidFragmentPersenter.getDongtaiListData(getActivity(),UserUtils.getUid(getActivity()),page,10,getArguments().getString("id"),this);
    }

    @Override
    public void showDongtaiList(MyDongTaiListBean myDongTaiListBean) {
        // A null bean appends nothing, and the adapter is told only when rows were added.
        if (myDongTaiListBean!=null && myDongTaiListBean.getData().size()>0){
            dataBeanList.addAll(myDongTaiListBean.getData());
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDongTaiMyFocusListData(MyDongTaiListBean myDongTaiListBean) {

    }

    @Override
    public void showDianZanData(FollowBean followBean) {
        // Only code "200" shows a toast; any other code passes silently, as in the report
        // callbacks below.
        if (followBean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"点赞成功");
        }
    }

    @Override
    public void showJuBaoData(FollowBean followBean) {
        if (followBean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"举报成功");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String uid) {
        // An expire value of "0" opens MyActivity for the given uid; any other value calls showD
        // instead.
        if (myVIPDataBean.getExpire().equals("0")){
            Intent intent=new Intent(getActivity(),MyActivity.class);
            intent.putExtra("targetUid",uid);
            startActivity(intent);
        }else {
            showD();
        }
    }

    @Override
    public void showJuBaopl(FollowBean followBean) {
        if (followBean.getCode().equals("200")){
            showToast("举报成功");
        }
    }

    @Override
    public void showDelete(FollowBean deleteXb, int ids) {
        // The token entry is removed first, so failed deletes leave nothing behind in the map. On
        // "200" the captured row is removed with List.remove(Object), which changes nothing if
        // that row is no longer in the list, for example after a refresh.
        MyDongTaiListBean.DataBean deleted = pendingDeletes.remove(ids);
        if (deleteXb.getCode().equals("200")){
            showToast("删除成功");
            // Removes the post recorded when delete was tapped, if it is still in the list.
            dataBeanList.remove(deleted);
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }
}
