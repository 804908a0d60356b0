/*
 * Shows a team's post feed in pages of 10, with pull-to-refresh, load-more, and per-item actions
 * that go to a presenter. getData is used by the first load, by refresh and by load-more, and
 * showTeamDongTaiListData appends each returned page to dataBeanList, which the adapter shares.
 * Deletes are tracked in pendingDeletes between the tap and the server's reply, so the item that
 * was tapped is the one removed.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.example.juyouyipro.presenter.TeamDongTaiListFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamDongTaiListFragInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamDongTaiListFragment extends BaseFragment<BaseView, TeamDongTaiListFragPersenter> implements ITeamDongTaiListFragInter {

    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    String uid;
    /**
     * This is the page currently requested, and it starts at 1. Refresh resets it to 1, and
     * load-more increments it before requesting.
     */
    int page = 1;
    List<MyDongTaiListBean.DataBean> dataBeanList=new ArrayList<>();
    String teamid;
    AllFriendClidAdapter allFriendClidAdapter;
    TeamDongTaiListFragPersenter teamDongTaiListFragPersenter;
    /**
     * Maps the position tapped for delete to the item that was at that position at tap time. A
     * second delete tap on the same position before the reply arrives overwrites the entry.
     */
    private final Map<Integer, MyDongTaiListBean.DataBean> pendingDeletes = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clidfragment_dongtai, container, false);
        ButterKnife.bind(this, view);
        teamid = getArguments().getString("id");
        uid = UserUtils.getUid(getActivity());
        page = 1;
        // The fragment instance keeps its list across view recreation, so clearing it here avoids
        // showing old pages again.
        dataBeanList.clear();
        getData(page);
        allFriendClidAdapter = new AllFriendClidAdapter(getContext(), dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        rc1.setAdapter(allFriendClidAdapter);
        // Refresh empties the list and notifies the adapter before it requests page 1, so the old
        // rows disappear at once. The indicator is closed after 1000 ms whether or not the reply
        // has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                dataBeanList.clear();
                allFriendClidAdapter.notifyDataSetChanged();
                getData(page);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the reply arrives, so a page that comes back
                // empty still moves page forward.
                page++;
                getData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
        // This has to run after the adapter exists, because it registers listeners on
        // allFriendClidAdapter.
        SetOnClick();
        return view;
    }
    @Override
    public TeamDongTaiListFragPersenter getBasePresenter() {
        // Two separate instances are used here: the field is given one instance and a different
        // one is returned. The click handlers call the field, while getData calls basePresenter.
        teamDongTaiListFragPersenter = new TeamDongTaiListFragPersenter();
        return new TeamDongTaiListFragPersenter();
    }

    @Override
    public void showTeamDongTaiListData(MyDongTaiListBean dongTaiListBean) {
        // A null reply or an empty page leaves the list unchanged. A non-null reply whose
        // getData() is null throws on size().
        if(!(dongTaiListBean == null)){
            if(dongTaiListBean.getData().size()>0){
                dataBeanList.addAll(dongTaiListBean.getData());
                allFriendClidAdapter.notifyDataSetChanged();
            }
        }
    }
    private void SetOnClick() {
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int index,View view) {
                ((ImageView) view).setImageResource(R.mipmap.likes2);
                teamDongTaiListFragPersenter.getDongTaiDianZan(getActivity(), uid, dataBeanList.get(index).getNid(),TeamDongTaiListFragment.this);
            }

            @Override
            public void OnClickHeader(int index) {
                teamDongTaiListFragPersenter.getMyVIPMessage(getActivity(), uid,dataBeanList.get(index).getUid(), TeamDongTaiListFragment.this);
            }
            @Override
            public void OnClickDelete(int index) {
                // Remembers the item itself, not only its position, so showDelete can remove the
                // right object even if the list has shifted since the tap.
                pendingDeletes.put(index, dataBeanList.get(index));
                teamDongTaiListFragPersenter.deleteDontai(getContext(), uid, dataBeanList.get(index).getNid(),index,TeamDongTaiListFragment.this);
            }
            @Override
            public void OnClickJubaoPl(int i, String s) {
                //评论举报
                teamDongTaiListFragPersenter.postReportUser(getContext(), uid, s,TeamDongTaiListFragment.this);
            }
            @Override
            public void OnClickJubaoDongtai(int i, String s) {
                //动态举报
                teamDongTaiListFragPersenter.getDongTaiJuBao(getActivity(), uid, s,TeamDongTaiListFragment.this);
            }

            @Override
            public void OnClickPlHeader(int i, int p) {
                //点击评论人
                teamDongTaiListFragPersenter.getMyVIPMessage(getActivity(), uid, ((EvaluateBean) dataBeanList.get(i).getCommentslist().get(p)).getUid(),TeamDongTaiListFragment.this);
            }
        });
    }
    @Override
    public void showDianZanData(FollowBean followBean) {
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "点赞成功");
        }
    }
    @Override
    public void showJuBaoData(FollowBean followBean) {
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "举报成功");
        }
    }
    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String touid) {
        // When expire is "0", MyActivity opens with the tapped user's uid in "targetUid". Any
        // other value calls showD instead.
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", touid);
            startActivity(intent);
        }else{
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
    public void showDelete(FollowBean followBean, int index) {
        // The item is removed only after the server confirms with "200". index is the position
        // captured when delete was tapped, used to look up the item that was tapped.
        MyDongTaiListBean.DataBean deleted = pendingDeletes.remove(index);
        if (followBean.getCode().equals("200")){
            showToast("删除成功");
            dataBeanList.remove(deleted);
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
    private void getData(int page) {
        // Requests the given page of 10 posts for teamid on behalf of uid, and the result returns
        // through showTeamDongTaiListData.
        basePresenter.getMyTeamDongTaiListData(getActivity(),teamid,uid,page,10,this);
    }
}
