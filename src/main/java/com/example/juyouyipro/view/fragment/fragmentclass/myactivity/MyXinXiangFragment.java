/*
 * Shows a profile section for the uid passed in the arguments: a three-column photo grid and a
 * vertical list of comments. onCreateView reads the uid, asks the presenter for the comment list,
 * binds the views and wires the list adapter to the shared data list. Results come back through
 * the show* callbacks, which append comments, open a page or show toasts. Tapping a comment opens
 * a popup with chat, report and follow actions, and tapping its header asks for VIP data. Photos
 * arrive through setUimage, which can run before the view exists, so the string is kept in uimage
 * and replayed by onCreateView.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DetailsEvaluateAdapter;
import com.example.juyouyipro.adapter.activity.PhotoAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.EvaluateBean;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDianPingListBean;
import com.example.juyouyipro.presenter.fragment.MyXinXiangFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyXinXiangFragInter;

import java.util.ArrayList;
import java.util.List;

public class MyXinXiangFragment extends BaseFragment<BaseView, MyXinXiangFragPersenter> implements IMyXinXiangFragInter {


    @BindView(R.id.rc_photo)
    RecyclerView rcPhoto;
    @BindView(R.id.rc_pl)
    RecyclerView rcPl;
    private String uid;
    /**
     * This same list instance is handed to DetailsEvaluateAdapter, so appending to it and calling
     * notifyDataSetChanged refreshes the list; assigning a new list to the field would leave the
     * adapter showing the old one.
     */
    List<EvaluateBean> data = new ArrayList<>();
    DetailsEvaluateAdapter detailsEvaluateAdapter;
    /**
     * Holds the popup most recently built by setpopWindeo_dt_xq; its three click handlers dismiss
     * through this field, which each new popup overwrites.
     */
    private PopupWindow popupWindow;
    /** The photos last given to setUimage, shown once the grid is made. */
    private String uimage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myxinxiang, null, false);
        Bundle arguments = getArguments();
        // getArguments() must hold a Bundle carrying "uid"; a fragment created without arguments
        // fails here.
        uid = arguments.getString("uid");
        // showCommentData appends rather than replaces, so the list is emptied before each new
        // request to stop a recreated view from showing every comment twice.
        data.clear();
        // The request goes out before detailsEvaluateAdapter is assigned further down, and
        // showCommentData uses that adapter, so results must arrive after onCreateView returns.
        basePresenter.getXinxiangCommentListData(getActivity(), uid);
        // Binding fills rcPhoto and rcPl; setUimage treats a null rcPhoto as meaning the view is
        // not built yet.
        ButterKnife.bind(this, view);
        detailsEvaluateAdapter = new DetailsEvaluateAdapter(data, getContext());
        rcPl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcPl.setAdapter(detailsEvaluateAdapter);
        detailsEvaluateAdapter.setOnClick(new DetailsEvaluateAdapter.OnClickListener() {
            @Override
            public void onclick(int position, View v) {
                // position indexes the shared data list, the same list the adapter renders, so it
                // names the tapped comment's author.
                String targetUid = data.get(position).getUid();
                setpopWindeo_dt_xq(v, targetUid, data.get(position).getCnname());
            }

            @Override
            public void onclickHeader(int position) {
                // Sends the viewer's uid and the tapped author's uid; the reply is handled by
                // showUidIsVIPData.
                basePresenter.getMyVIPMessage(getContext(), UserUtils.getUid(getContext()), data.get(position).getUid());
            }
        });
        // Replays photos that were set before the view existed; rcPhoto is bound now, so setUimage
        // gets past its null check.
        if (uimage != null) {
            setUimage(uimage);
        }
        return view;
    }

    @Override
    public MyXinXiangFragPersenter getBasePresenter() {
        return new MyXinXiangFragPersenter();
    }

    @Override
    public void showCommentData(MyDianPingListBean myDianPingListBean) {
        // The local name hides the field; this.data is the adapter's list. An empty response
        // leaves the list as it is and skips the refresh.
        List<EvaluateBean> data = myDianPingListBean.getData();
        if (data.size() > 0) {
            this.data.addAll(data);
            detailsEvaluateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String targetUid) {
        // An expire value of "0" opens MyActivity for the target user; any other value calls showD
        // instead.
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(getContext(), MyActivity.class);
            intent.putExtra("targetUid", targetUid);
            startActivity(intent);
        } else {
            showD();
        }

    }

    @Override
    public void showJubaoData(FollowBean followBean) {
        // Code "200" shows the success toast and "201" the failure toast; every other code falls
        // through to the third message.
        if (followBean.getCode().equals("200")) {
            showToast("举报成功");
        } else if (followBean.getCode().equals("201")) {
            showToast("举报失败");
        } else {
            showToast("已经举报");
        }
    }

    @Override
    public void showGuanZhuData(FollowBean followBean) {
        // Only code "200" counts as success; any other code shows the failure toast.
        if (followBean.getCode().equals("200")) {
            showToast("关注成功");
        } else {
            showToast("关注失败");
        }
    }

    /**
     * Takes a comma-separated list of image URLs. Entries rejected by CommonUtils.isExist are
     * skipped, and the grid is hidden when the whole string is rejected. Each call builds a new
     * three-column adapter. Before the view is made, the string is kept for onCreateView.
     */
    public void setUimage(String uurl) {
        // Stored before the null check, so a call made before onCreateView is not lost.
        uimage = uurl;
        if (rcPhoto == null) {
            return;
        }
        if (CommonUtils.isExist(uurl)){
            List<String> list = new ArrayList<>();
               rcPhoto.setVisibility(View.VISIBLE);
                // For "a.jpg,b.jpg" the list gets a.jpg then b.jpg, in that order, provided
                // CommonUtils.isExist accepts each one.
                String[] split = uurl.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (CommonUtils.isExist(split[i]) && !split[i].contains(",")) {
                        list.add(split[i]);
                    }
                }
                // A new three-column vertical layout manager and adapter are set on every call,
                // replacing whatever grid was there before.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
                rcPhoto.setLayoutManager(gridLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(getContext(), list);
                rcPhoto.setAdapter(photoAdapter);
        }else {
            rcPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the action popup for one comment author and shows it next to the tapped view v;
     * targetUid and name are captured by the three handlers.
     */
    private void setpopWindeo_dt_xq(View v, final String targetUid, final String name) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_dongtai_xq, null, false);
        RelativeLayout relaMess = (RelativeLayout) inflate.findViewById(R.id.rela_mess);
        relaMess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action closes the popup first, so only one action runs per popup.
                popupWindow.dismiss();
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("id", targetUid);
                startActivity(intent);
            }
        });
        RelativeLayout relaJubao = (RelativeLayout) inflate.findViewById(R.id.rela_jubao);
        relaJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Reports and follows are sent by the viewer, not the page's owner.
                basePresenter.postReportUser(getContext(), UserUtils.getUid(getContext()), targetUid);
            }
        });
        RelativeLayout relaGuanzhu = (RelativeLayout) inflate.findViewById(R.id.rela_guanzhu);
        relaGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                basePresenter.requestFollow(getContext(), UserUtils.getUid(getContext()), targetUid);
            }
        });
        // The last argument makes the popup focusable, so it takes input away from the screen
        // behind it while it is open.
        popupWindow=new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setAnimationStyle(R.anim.anim_pop_xitong);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // shift the popup to the left of the anchor view
        v.measure(0, 0);
        // measure(0, 0) measures with no constraints, so this is the natural width; for a 100 px
        // wide anchor offx is -120, placing the popup 120 px left and 30 px up from the anchor's
        // bottom-left corner.
        int offx = -(v.getMeasuredWidth() + 20);
        int offy = -30;
        popupWindow.showAsDropDown(v, offx, offy);
    }
}
