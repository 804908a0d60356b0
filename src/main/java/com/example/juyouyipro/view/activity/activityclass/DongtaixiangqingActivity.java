/*
 * Shows one post's detail screen. On creation it reads the signed-in user's uid and the post's nid
 * from the intent, then asks the presenter for the post and for its comment list. The header,
 * photos and comment list are filled as the presenter calls back the show methods. Sending a
 * comment and opening a commenter's profile both go through getMyVIPMessage first, and
 * showUidIsVIPData then branches on the returned expire value and the target uid. One popup for
 * messaging, reporting and following serves both the post owner and each commenter, and a type
 * flag tells them apart.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.DetailsEvaluateAdapter;
import com.example.juyouyipro.adapter.activity.PhotoAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.EvaluateBean;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DongtaiXiangqingBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.MyDongTaiXiangQingBottomListBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;
import com.example.juyouyipro.presenter.activity.DongtaixiangqingPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IDongtaixiangqingAcInter;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * action:动态详情
 */
public class DongtaixiangqingActivity extends BaseActivity<BaseView,DongtaixiangqingPersenter> implements IDongtaixiangqingAcInter {


    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.rela_title_detail)
    RelativeLayout relaTitleDetail;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rc_photo)
    RecyclerView rcPhoto;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.iv_pl)
    ImageView ivPl;
    @BindView(R.id.tv_evluate_num)
    TextView tvEvluateNum;
    @BindView(R.id.rc_pl)
    RecyclerView rcPl;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send_pl)
    TextView tvSendPl;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    /**
     * Post id from the launching intent's "nid" extra; every presenter request about this post
     * uses it, including the reload after a comment is sent.
     */
    private String nid;
    /**
     * First post returned by the detail request. It stays null until showDongTaixiangqingList
     * runs, which is why the more button checks it before opening the popup.
     */
    private DongtaiXiangqingBean.DataBean dataBean;
    /**
     * Popup last built by setpopWindeo_dt_xq. Each call replaces it, and the popup's entries
     * dismiss whatever this field holds when they are clicked.
     */
    private PopupWindow popupWindow;

    /**
     * Signed-in user's id, read once in onCreate and sent as the acting user with likes, reports,
     * follows and comments.
     */
    private String uid;
    /**
     * Backing list shared with detailsEvaluateAdapter. It is cleared and refilled in place and
     * never reassigned, so the adapter keeps working on the same list object.
     */
    List<EvaluateBean> data = new ArrayList<>();
    DetailsEvaluateAdapter detailsEvaluateAdapter;

    @Override
    public DongtaixiangqingPersenter getBasePresenter() {
        return new DongtaixiangqingPersenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before rcPl or any other bound view is used below; until then
        // those fields are null.
        ButterKnife.bind(this);
        //定义相关数据
        uid = UserUtils.getUid(this);
        nid = getIntent().getStringExtra("nid");
        //直接请求服务器数据
        basePresenter.getDongTaiXiangQingList(uid, nid, this);
        // Together with the detail request above, this loads the comments for nid. The answers
        // come back through showDongTaixiangqingList and showDongTaiXiangQingBottomListData.
        basePresenter.getDTXiangQingBottomListData(this,nid);
        //设置评论列表
        detailsEvaluateAdapter = new DetailsEvaluateAdapter(data, this);
        rcPl.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcPl.setAdapter(detailsEvaluateAdapter);
        // A row click opens the popup for that commenter with type 2, so its report entry reports
        // the user rather than the post.
        detailsEvaluateAdapter.setOnClick(new DetailsEvaluateAdapter.OnClickListener() {
            @Override
            public void onclick(int position,View view) {
                //弹起popWindow
                String uid = data.get(position).getUid();
                // The local uid shadows the field here, so the commenter's id reaches the popup as
                // targetUid.
                setpopWindeo_dt_xq(view,uid,data.get(position).getCnname(),2);
            }

            // Here uid is the field, meaning the signed-in user. The commenter's id goes in as the
            // target, and showUidIsVIPData turns that into a profile launch.
            @Override
            public void onclickHeader(int position) {
                //跳转到个人页面
                basePresenter.getMyVIPMessage(DongtaixiangqingActivity.this,uid,data.get(position).getUid());
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @OnClick({R.id.img_title_left, R.id.iv_like, R.id.tv_send_pl, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.iv_like:
                // The liked icon is shown at once, before the presenter answers through
                // showDianZanData.
                ivLike.setImageResource(R.mipmap.likes2);
                basePresenter.getDongTaiDianZan(this,uid,nid);
                break;
            case R.id.tv_send_pl:
                // Passing "0000" as the target uid tells showUidIsVIPData to post the typed
                // comment instead of opening a profile.
                basePresenter.getMyVIPMessage(this,UserUtils.getUid(this),"0000");
                break;
            case R.id.rl_more:
                //动态信息尚未加载时不弹出
                if (dataBean != null) {
                    String uid1 = dataBean.getUid();
                    // Type 1 marks the popup as being about the post itself, so its report entry
                    // reports nid.
                    setpopWindeo_dt_xq(rlMore,uid1,dataBean.getCnname(),1);
                }
                break;
        }
    }

    /**
     * 显示popWinDeo
     * @param view
     */
    private void setpopWindeo_dt_xq(View view, String targetUid, String name, int type) {
        // A fresh popup is built on every call. name and targetUid go to the chat screen, and type
        // picks between reporting the post (1) and reporting the user (any other value). The
        // follow entry always targets targetUid.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_dongtai_xq, null, false);
        RelativeLayout rela_mess = contentView.findViewById(R.id.rela_mess);
        rela_mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The chat screen gets the display name under "name" and the other user's id under
                // "id".
                Intent intent2 = new Intent(DongtaixiangqingActivity.this, ChatActivity.class);
                intent2.putExtra("name", name);
                intent2.putExtra("id", targetUid);
                startActivity(intent2);
            }
        });
        RelativeLayout rela_jubao = contentView.findViewById(R.id.rela_jubao);
        rela_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (type == 1) {
                    basePresenter.getDongTaiJuBao(DongtaixiangqingActivity.this,uid,nid);
                }else {
                    basePresenter.postReportUser(DongtaixiangqingActivity.this,uid,targetUid);
                }

            }
        });
        RelativeLayout rela_guanzhu = contentView.findViewById(R.id.rela_guanzhu);
        rela_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                basePresenter.requestFollow(DongtaixiangqingActivity.this,uid,targetUid);
            }
        });

        // The last argument makes the popup focusable, so it receives key events while shown.
        popupWindow=new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //弹起动画
        popupWindow.setAnimationStyle(R.anim.anim_pop_xitong);
        //设置可触摸
        popupWindow.setTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //测量锚点视图的宽度
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        // The anchor is measured with UNSPECIFIED to get its wanted width. For example, a 100 px
        // wide anchor gives x = -(100 + 20) = -120, so the popup opens 120 px left of the anchor
        // and 30 px higher than a plain drop-down.
        int x=-(view.getMeasuredWidth()+20);
        popupWindow.showAsDropDown(view,x,-30);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dongtai_detail;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showDongTaixiangqingList(DongtaiXiangqingBean dongtaiXiangqingBean) {
        // Only the first returned post is used. An empty list leaves dataBean and the header as
        // they were.
        List<DongtaiXiangqingBean.DataBean> data = dongtaiXiangqingBean.getData();
        if (!data.isEmpty()) {
            dataBean = data.get(0);
            //设置顶部信息
            setTopMessage(dataBean);
        }
    }



    /**
     * 设置顶部栏的动态信息
     * @param dataBean
     */
    private void setTopMessage(DongtaiXiangqingBean.DataBean dataBean) {
        if (dataBean != null) {
            //加载头像
            Glide.with(this).load(dataBean.getHeadimgurl()).into(ivHeader);
            //昵称
            tvName.setText(dataBean.getCnname());
            //地址
            tvAdress.setText(dataBean.getPlace());
            //设置文字内容
            if (CommonUtils.isExist(dataBean.getWriting())) {
                tvContent.setText(dataBean.getWriting());
                tvContent.setVisibility(View.VISIBLE);
            }else {
                tvContent.setVisibility(View.GONE);
            }
            //设置视频
            if (!CommonUtils.isExist(dataBean.getVideo())) {
                rlVideo.setVisibility(View.GONE);
            }else {
                rlVideo.setVisibility(View.VISIBLE);
            }
            //设置点赞状态
            if ("1".equals(dataBean.getDingstate())) {//已点赞
                // Only the exact string "1" counts as liked; any other value, including null,
                // shows the plain icon.
                ivLike.setImageResource(R.mipmap.likes2);
            }else {//未点赞
                ivLike.setImageResource(R.mipmap.likes);
            }
            //设置点赞数量
            tvLikeNum.setText(dataBean.getDings());
            //设置评论数量
            tvEvluateNum.setText(dataBean.getComments());
            //设置图片
            if (CommonUtils.isExist(dataBean.getImages())) {
                // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg," splits
                // into two entries, because String.split drops trailing empty strings. Parts that
                // CommonUtils.isExist rejects are skipped, and the rest fill a three-column grid.
                List<String> list = new ArrayList<>();
                rcPhoto.setVisibility(View.VISIBLE);
                String[] split = dataBean.getImages().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (CommonUtils.isExist(split[i])) {
                        if (!split[i].contains(",")) {//不包含
                            list.add(split[i]);
                        }
                    }
                }
                // A new layout manager and adapter are set each time a post is shown, replacing
                // any earlier ones.
                GridLayoutManager layoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
                rcPhoto.setLayoutManager(layoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(this, list);
                rcPhoto.setAdapter(photoAdapter);
            }else {
                rcPhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showJubaoData(FollowBean followBean) {
        // Code "200" means the report went through and "201" that it failed; any other code is
        // shown as already reported.
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(this,"举报成功");
        }else if (followBean.getCode().equals("201")) {
            ToastUtils.showMsg(this,"举报失败");
        }else {
            ToastUtils.showMsg(this,"已经举报");
        }
    }

    @Override
    public void showGuanZhuData(FollowBean followBean) {
        // Only "200" counts as success; every other code shows the failure toast.
        if (followBean.getCode().equals("200")) {
            ToastUtils.showMsg(this,"关注成功");
        }else {
            ToastUtils.showMsg(this,"关注失败");
        }
    }

    @Override
    public void showFabuDTPingLunData(MyFabuDongTaiPingLunBean myFabuDongTaiPingLunBean) {
        if (myFabuDongTaiPingLunBean.getCode().equals("200")) {
            // The old comments are cleared and the adapter notified before the list is fetched
            // again. If that fetch returns nothing, the list stays empty, because
            // showDongTaiXiangQingBottomListData replaces data only on a non-empty result.
            data.clear();
            detailsEvaluateAdapter.notifyDataSetChanged();
            ToastUtils.showMsg(this,"发布成功");
            etContent.setText("");
            basePresenter.getDTXiangQingBottomListData(this,nid);
        }else {
            ToastUtils.showMsg(this,"发布失败");
        }
    }

    @Override
    public void showDongTaiXiangQingBottomListData(MyDongTaiXiangQingBottomListBean myDongTaiXiangQingBottomListBean) {
        List<EvaluateBean> data1 = myDongTaiXiangQingBottomListBean.getData();
        // An empty response keeps the current comments instead of wiping them; the adapter is
        // notified in both cases.
        if (data1.size() > 0) {
            data.clear();
            data.addAll(data1);
        }
        detailsEvaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDianZanData(FollowBean followBean) {
        // Only code "200" produces a toast. For other codes the liked icon set in onViewClicked
        // stays as it is.
        if (followBean.getCode().equals("200")) {
            showToast("点赞成功");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String targetUid) {
        // Only an expire value of "0" lets either action go ahead; any other value calls showD. A
        // targetUid of "0000" means the send button started the check, so the trimmed input is
        // posted as a comment when it is not empty. Any other id opens MyActivity with that id
        // under "targetUid".
        if (myVIPDataBean.getExpire().equals("0")) {
            if (targetUid.equals("0000")) {//为0000，发送评论
                String s = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showMsg(this,"发送内容为空！");
                }else {
                    basePresenter.getDTFabuPingLunData(this,nid,uid,s);
                }
            }else {//跳转到个人资料页面
                Intent myIntent = new Intent(this, MyActivity.class);
                myIntent.putExtra("targetUid",targetUid);
                startActivity(myIntent);
            }

        }else {
            showD();
        }
    }
}
