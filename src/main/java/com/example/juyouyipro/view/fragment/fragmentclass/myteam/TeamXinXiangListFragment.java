/*
 * Shows a team's comments in a vertical list and its photos in a three-column grid, and lets the
 * user act on a commenter. onCreateView reads the team id, asks the presenter for comments and
 * sets up the list adapter. The presenter answers through the show* callbacks, which append
 * comments or show a toast for a result code. Tapping a comment opens a popup whose rows start a
 * chat, report the commenter or follow them; tapping a header asks for VIP data first. A photo
 * string given to setUimage before the view exists is kept and applied once onCreateView runs.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myteam;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DetailsEvaluateAdapter;
import com.example.juyouyipro.adapter.activity.PhotoAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.EvaluateBean;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyTeamDianPingListBean;
import com.example.juyouyipro.presenter.fragment.TeamXinXiangListFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.ITeamXinXiangListFragmentInter;

import java.util.ArrayList;
import java.util.List;

public class TeamXinXiangListFragment extends BaseFragment<BaseView,TeamXinXiangListFragPersenter> implements ITeamXinXiangListFragmentInter {


    @BindView(R.id.rc_photo)
    RecyclerView rcPhoto;
    @BindView(R.id.rc_pl)
    RecyclerView rcPl;
    /**
     * Team id read from the "id" argument and sent with the comment request.
     */
    private String teamid;
    /**
     * Comments shown by the list; cleared when the view is made and grown only by showCommentData.
     */
    List<EvaluateBean> data=new ArrayList<>();
    DetailsEvaluateAdapter detailsEvaluateAdapter;
    /** The photos last given to setUimage, shown once the grid is made. */
    private String teamImageUrls;
    /**
     * Set by ButterKnife.bind in onCreateView; unbinding nulls rcPhoto and rcPl, so a setUimage
     * call after onDestroyView only stores its string.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teamxinxiang, container, false);
        teamid = getArguments().getString("id");
        // The list is a field and outlives the view, so without this a recreated view would show
        // the earlier comments again before the new page is added.
        data.clear();
        // The request goes out before the views are bound; the reply is delivered through
        // showCommentData.
        basePresenter.getTeamXinXiangCommentListData(getActivity(),teamid);
        unbinder = ButterKnife.bind(this, view);
        detailsEvaluateAdapter = new DetailsEvaluateAdapter(data, getContext());
        rcPl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcPl.setAdapter(detailsEvaluateAdapter);
        detailsEvaluateAdapter.setOnClick(new DetailsEvaluateAdapter.OnClickListener() {
            @Override
            public void onclick(int position, View view) {
                // position indexes data, the list the adapter was built with, so the row and its
                // uid and name match.
                String uid = data.get(position).getUid();
                setpopWindeo_dt_xq(view,uid,data.get(position).getCnname());
            }

            @Override
            public void onclickHeader(int position) {
                // Sends the user's own uid and the commenter's uid; showUidIsVIPData handles the
                // VIP reply.
                basePresenter.getMyVIPMessage(getContext(), UserUtils.getUid(getContext()),data.get(position).getUid());

            }
        });
        // Replays a photo string that setUimage stored while rcPhoto was still null.
        if (teamImageUrls != null) {
            setUimage(teamImageUrls);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rcPhoto and rcPl; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public TeamXinXiangListFragPersenter getBasePresenter() {
        // Returns a new presenter each time it is called.
        return new TeamXinXiangListFragPersenter();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showCommentData(MyTeamDianPingListBean data) {
        List<EvaluateBean> evaluate = data.getData();
        // An empty page changes nothing; a non-empty page is appended, so replies add up until the
        // view is recreated.
        if(evaluate.size()>0){
            this.data.addAll(evaluate);
            detailsEvaluateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showJubaoData(FollowBean followBean) {
        // Codes "200" and "201" each get their own toast, and any other code gets a third one.
        if (followBean.getCode().equals("200")) {
            showToast("举报成功");
        } else if (followBean.getCode().equals("201")) {
            showToast("举报失败");
        } else {
            showToast("已经举报");
        }
    }
    /**
     * Holds the latest popup; every row listener dismisses it through this field before acting.
     */
    private PopupWindow popupWindow;
    //创建弹出框
    private void setpopWindeo_dt_xq(View v, final String uid, final String name) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_dongtai_xq, null, false);
        RelativeLayout rela_mess = view.findViewById(R.id.rela_mess);
        rela_mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                // The chat opens with the commenter's name and uid as the extras "name" and "id".
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("id", uid);
                startActivity(intent);

            }
        });
        RelativeLayout rela_jubao = view.findViewById(R.id.rela_jubao);
        rela_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Reports the commenter on behalf of the current user, whose uid comes from
                // UserUtils.
                basePresenter.postReportUser(getContext(), UserUtils.getUid(getContext()), uid);
            }
        });
        RelativeLayout rela_guanzhu = view.findViewById(R.id.rela_guanzhu);
        rela_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                basePresenter.requestFollow(getContext(),UserUtils.getUid(getContext()),uid);
            }
        });
        // The last argument makes the popup focusable, so it takes key events, and touching
        // outside it closes it.
        popupWindow = new PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setAnimationStyle(R.anim.anim_pop_xitong);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the anchor's wanted
        // size, which is known even before layout.
        v.measure(0, 0);
        int width = v.getMeasuredWidth();
        // Moves the popup left by the anchor width plus 20 px; for example, a 60 px anchor gives
        // an xoff of -80.
        int xoff = -(width + 20);

        /**
         *设置窗口显示的位置。将窗口显示在锚View的下面。
         *第一个参数：参照物。
         *第二个参数：窗口相对于锚View x轴的偏移值；
         *第三个参数：窗口相对于锚View y轴的偏移值。
         */
        popupWindow.showAsDropDown(v, xoff, -30);

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean,String targetUid) {
        // An expire value of "0" opens MyActivity for targetUid; any other value calls showD
        // instead.
        if(myVIPDataBean.getExpire().equals("0")){
            Intent intent = new Intent(getContext(), MyActivity.class);
            intent.putExtra("targetUid",targetUid);
            startActivity(intent);
        }else {
            showD();
        }
    }

    @Override
    public void showGuanZhuData(FollowBean followBean) {
        // Only "200" counts as success; every other code shows the failure toast.
        if(followBean.getCode().equals("200")){
            showToast("关注成功");
        }else {
            showToast("关注失败");
        }
    }
    /**
     * Splits a comma-separated image list and drops blank entries. For example, "a.jpg,,b.jpg"
     * gives [a.jpg, b.jpg]. A blank or missing string hides the grid. Before the view is made, the
     * string is kept for onCreateView.
     */
    public void setUimage(final String teamImageUrls){
        this.teamImageUrls = teamImageUrls;
        if (rcPhoto == null) {
            return;
        }
        if(CommonUtils.isExist(teamImageUrls)){
            List<String> list= new ArrayList<>();
            rcPhoto.setVisibility(View.VISIBLE);
            String[] str = teamImageUrls.split(",");
            for(int i=0;i<str.length;i++){
                if(CommonUtils.isExist(str[i])){
                    if(!str[i].contains(",")){
                        list.add(str[i]);
                    }
                }
            }
            // Three columns, filled row by row: seven photos make three rows, and the last row
            // holds one photo.
            GridLayoutManager mgr = new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false);
            rcPhoto.setLayoutManager(mgr);
            // A new adapter is built on every call and replaces any earlier photo list.
            PhotoAdapter photoAdapter = new PhotoAdapter(getContext(),list);
            rcPhoto.setAdapter(photoAdapter);

        }else {
            rcPhoto.setVisibility(View.GONE);
        }
    }
}
