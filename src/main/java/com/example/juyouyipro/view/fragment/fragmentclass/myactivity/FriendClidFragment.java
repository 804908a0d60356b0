/*
 * Shows a paged, pull-to-refresh feed of posts from users the current user follows, and handles
 * likes, deletes, reports and avatar taps on it. getBasePresenter returns a
 * MyDongtaiClidFragPersenter as the base presenter, but it also stores a
 * DongtaiClidFragmentPersenter, and every request in this class goes through that second one. That
 * means getBasePresenter must run before onCreateView calls getData. Results come back through the
 * IDongtaiFragment callbacks, which append pages to dataBeanList, remove deleted rows or show
 * toasts.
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
import java.util.List;

public class FriendClidFragment extends BaseFragment<BaseView, MyDongtaiClidFragPersenter> implements IDongtaiFragment {
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. Refresh resets to 1, and load-more raises the page by one before
     * each request.
     */
    int currentPage = 1;
    List<MyDongTaiListBean.DataBean> dataBeanList = new ArrayList<>();
    AllFriendClidAdapter allFriendClidAdapter;
    /**
     * Set once in onCreateView and used for the click requests, while getData reads the uid from
     * UserUtils again.
     */
    String uid;
    /**
     * Assigned only in getBasePresenter, and null before that runs.
     */
    DongtaiClidFragmentPersenter dongtaiClidFragmentPersenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clid, null, false);
        ButterKnife.bind(this, view);
        uid = UserUtils.getUid(getActivity());
        // The field outlives the view, and results are only appended, so the list is emptied
        // and loading starts again from page 1.
        currentPage = 1;
        dataBeanList.clear();
        // The first page is requested before the adapter is built, and its result is appended to
        // this same list.
        getData(currentPage);
        allFriendClidAdapter = new AllFriendClidAdapter(getContext(), dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(allFriendClidAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                dataBeanList.clear();
                allFriendClidAdapter.notifyDataSetChanged();
                getData(currentPage);
                // The indicator closes after a fixed 1000 ms whether or not the feed has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request, so starting from page 1, two pull-ups ask
                // for pages 2 and 3.
                currentPage++;
                getData(currentPage);
                refreshLayout.finishLoadMore(1000);

            }
        });
        SetOnClick();
        return view;
    }

    private void SetOnClick() {
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int postion, View view) {
//                点赞效果
                ImageView img = (ImageView) view;
                // The liked icon is shown right away, before the server answers, and
                // showDianZanData does not change it back.
                img.setImageResource(R.mipmap.likes2);
                dongtaiClidFragmentPersenter.getDongTaiDianZan(getActivity(),uid,dataBeanList.get(postion).getNid(),FriendClidFragment.this);
            }

            @Override
            public void OnClickHeader(int position) {
                // Checks VIP status for the poster's uid. showUidIsVIPData then opens that user's
                // profile or calls showD.
                dongtaiClidFragmentPersenter.getMyVIPMessage(getActivity(), uid,dataBeanList.get(position).getUid(),FriendClidFragment.this);
            }

            @Override
            public void OnClickDelete(int id) {
//删除
                dongtaiClidFragmentPersenter.deleteDontai(getContext(), uid,dataBeanList.get(id).getNid(),id,FriendClidFragment.this);
            }

            @Override
            public void OnClickJubaoPl(int postPosition, String commenterUid) {

//举报
                dongtaiClidFragmentPersenter.postReportUser(getContext(), uid,commenterUid,FriendClidFragment.this);
            }

            @Override
            public void OnClickJubaoDongtai(int position, String nid) {

//举报动态
                dongtaiClidFragmentPersenter.getDongTaiJuBao(getActivity(),uid,nid,FriendClidFragment.this);
            }

            @Override
            public void OnClickPlHeader(int postion, int plid) {

                // plid indexes the post's comment list, and that element is cast to EvaluateBean
                // to read the commenter's uid.
                dongtaiClidFragmentPersenter.getMyVIPMessage(getActivity(), uid,((EvaluateBean) dataBeanList.get(postion).getCommentslist().get(plid)).getUid(),FriendClidFragment.this);


            }
        });
    }

    @Override
    public MyDongtaiClidFragPersenter getBasePresenter() {
        // Besides returning the base presenter, this sets the field that getData and every click
        // handler use.
        dongtaiClidFragmentPersenter = new DongtaiClidFragmentPersenter();
        return new MyDongtaiClidFragPersenter();
    }

    private void getData(int page) {
        // Requests ten posts per page for the current user's followed feed.
        dongtaiClidFragmentPersenter.getDongTaiMyFocusList(getActivity(), UserUtils.getUid(getActivity()), page, 10, FriendClidFragment.this);

    }

    @Override
    public void disimissProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showDianZanData(FollowBean bean) {

        if (bean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"点赞成功");

        }

    }

    /**
     * Left empty, because this feed arrives through showDongTaiMyFocusListData instead.
     */
    @Override
    public void showDongtaiList(MyDongTaiListBean bean) {

    }

    @Override
    public void showJuBaoData(FollowBean bean) {
        if (bean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"举报成功");
        }

    }

    @Override
    public void showDongTaiMyFocusListData(MyDongTaiListBean bean) {
        // A null bean or an empty page leaves the list and adapter unchanged, so a load-more past
        // the end adds nothing.
        if (bean != null && bean.getData().size() > 0) {
            dataBeanList.addAll(bean.getData());
            allFriendClidAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean,  String targetUid) {
        // An expire value of "0" opens the target user's profile in MyActivity. Any other value
        // goes to showD.
        if (bean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", targetUid);
            startActivity(intent);

        } else {
            showD();
        }
    }

    @Override
    public void showJuBaopl(FollowBean bean) {
        if (bean.getCode().equals("200")){
            ToastUtils.showMsg(getActivity(),"举报成功");
        }
    }

    @Override
    public void showDelete(FollowBean bean, int plid) {

        if (bean.getCode().equals("200")){
            showToast("删除成功");
            // Removes the row at the index recorded when delete was tapped, then redraws the whole
            // list.
            dataBeanList.remove(plid);
            allFriendClidAdapter.notifyDataSetChanged();
        }

    }
}
