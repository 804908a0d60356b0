/*
 * Lists one page owner's posts ten at a time with pull-to-refresh and load-more, and routes the
 * adapter's click actions (like, profile, delete, report) to the presenter. Presenter results come
 * back through the show methods, which append pages, show toasts, open a profile or remove a
 * deleted post. dataBeanList is shared with the adapter, so changes to it are followed by a
 * notify. pageNum tracks the last page requested, and pendingDeletes links each delete request to
 * the post it targeted.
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
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.activity.MyDongtaiClidFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDongtaiClidFragment extends BaseFragment<BaseView, MyDongtaiClidFragPersenter> implements IMyDongtaiFragment {
    @BindView(R.id.rc1)
    RecyclerView rc1;
    AllFriendClidAdapter allFriendClidAdapter;
    String uid;
    int pageNum = 1;
    List<MyDongTaiListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Maps the position at click time to the post that was clicked, held until the delete reply
     * arrives.
     */
    private final Map<Integer, MyDongTaiListBean.DataBean> pendingDeletes = new HashMap<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set only in getBasePresenter; every presenter call in this fragment goes through this field,
     * so that method must have run before onCreateView.
     */
    MyDongtaiClidFragPersenter myDongtaiClidFragPersenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clidfragment_dongtai, null, false);
        ButterKnife.bind(this, view);
        // The viewer acts (like, delete, report, VIP check); the page owner's posts are listed.
        uid = UserUtils.getUid(getActivity());
        dataBeanList.clear();
        getData(pageNum);
        allFriendClidAdapter = new AllFriendClidAdapter(getContext(), dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(allFriendClidAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and clears the list before asking, so the first page replaces
                // the old items instead of being appended to them.
                pageNum = 1;
                dataBeanList.clear();
                allFriendClidAdapter.notifyDataSetChanged();
                getData(pageNum);
                // finishRefresh with 1000 ends the refresh animation after that many milliseconds,
                // without waiting for the reply.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more asks for the next page: after two pulls on a fresh list, page 3
                // is requested.
                pageNum++;
                getData(pageNum);
                refreshlayout.finishLoadMore(1000);
            }
        });
        SetOnClick();
        return view;
    }


    private void SetOnClick() {
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int pos, View view) {
                ImageView iv_zan = (ImageView) view;
                // The liked icon is set at once, before the server replies.
                iv_zan.setImageResource(R.mipmap.likes2);
                myDongtaiClidFragPersenter.getDongTaiDianZan(getActivity(), uid, dataBeanList.get(pos).getNid(), MyDongtaiClidFragment.this);

            }

            @Override
            public void OnClickHeader(int pos) {

                // Sends the viewer uid and the post author's uid for a VIP check.
                myDongtaiClidFragPersenter.getMyVIPMessage(getActivity(), uid, dataBeanList.get(pos).getUid(), MyDongtaiClidFragment.this);

            }

            @Override
            public void OnClickDelete(int pos) {
                // The post is saved before the request so the reply can remove that exact post
                // even if the list has shifted.
                pendingDeletes.put(pos, dataBeanList.get(pos));
                myDongtaiClidFragPersenter.deleteDontai(getContext(), uid, dataBeanList.get(pos).getNid(), pos, MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickJubaoPl(int pos, String commenterUid) {
                myDongtaiClidFragPersenter.postReportUser(getContext(), uid, commenterUid, MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickJubaoDongtai(int pos, String nid) {
                myDongtaiClidFragPersenter.getDongTaiJuBao(getActivity(), uid, nid, MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickPlHeader(int pos, int plPos) {
                // The comment at plPos is cast to EvaluateBean to get the commenter's uid.
                myDongtaiClidFragPersenter.getMyVIPMessage(getActivity(), uid, ((EvaluateBean) dataBeanList.get(pos).getCommentslist().get(plPos)).getUid(), MyDongtaiClidFragment.this);
            }
        });
    }

    @Override
    public void showDongtaiList(MyDongTaiListBean myDongTaiListBean) {
        if (myDongTaiListBean != null) {
            // A null reply or an empty page leaves the list as it is; a new page is appended after
            // what is already shown.
            if (myDongTaiListBean.getData().size() > 0) {
                dataBeanList.addAll(myDongTaiListBean.getData());
                allFriendClidAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void showDianZanData(FollowBean followBean) {
        // Only code "200" shows a toast; any other code is ignored.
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
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String otheruid) {
        // An expire value of "0" opens MyActivity for the other user; any other value calls showD
        // instead.
        if (myVIPDataBean.getExpire().equals("0")){
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid",otheruid);
            startActivity(intent);
        }else {
            showD();
        }

    }

    @Override
    public void showJuBaopl(FollowBean followBean) {
        if (followBean.getCode().equals("200")) {
            showToast("举报成功");
        }
    }

    @Override
    public void showDelete(FollowBean followBean, int pos) {
        // The saved post leaves the map whatever the result, so failed deletes leave no entry
        // behind.
        MyDongTaiListBean.DataBean deleted = pendingDeletes.remove(pos);
        if (followBean.getCode().equals("200")) {
            showToast("删除成功");
            // Removes the entry that was at this position when delete was clicked.
            if (dataBeanList.remove(deleted)) {
                // The adapter is notified only when the post was still in the list; when it was
                // not, remove returns false and nothing is redrawn.
                allFriendClidAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public MyDongtaiClidFragPersenter getBasePresenter() {
        // The field gets one instance for this fragment's own calls, and a separate instance is
        // returned to the base class.
        myDongtaiClidFragPersenter = new MyDongtaiClidFragPersenter();
        return new MyDongtaiClidFragPersenter();
    }

    /**
     * Asks for one page of 10 posts, passing the owner uid from the arguments, then the viewer
     * uid, then the page number.
     */
    private void getData(int pageNum) {
        myDongtaiClidFragPersenter.getDongTaiListData(getActivity(),
                getArguments().getString("uid"), uid,
                pageNum, 10, MyDongtaiClidFragment.this);
    }

    @Override
    public void getTag(TagBean tagBean) {

    }
}
