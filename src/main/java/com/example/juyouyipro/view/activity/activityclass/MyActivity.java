/*
 * Shows a user's profile page for the uid passed in the "targetUid" extra, with a collapsing
 * header, four tabbed fragments and a bottom action bar. onCreate decides from that uid whether
 * the viewer is the owner and asks MyAcPersenter for the profile data. showMyUserMessage then
 * stores the result, builds the tabs and fills the header. Clicks from the bound views all arrive
 * in onViewClicked, which opens the image viewer, editor or chat, places a confirmed call, opens
 * the review dialog, sends a follow through HomeFragPersenter, or shares to WeChat Moments.
 * Presenter results come back through the show... and follow callbacks.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.juyouyipro.MyApplication;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.MyAcPersenter;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.CommomDialog;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyActivityInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDongtaiClidFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyXinXiangFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyZiLiaoFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */

@Route(path = "/test/outerActivity")
public class MyActivity extends BaseActivity<BaseView, MyAcPersenter> implements IMyActivityInter, IHomeFragment {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.cir_header)
    RelativeLayout cirHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ftv_fadan)
    TextView ftvFadan;
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.tab_my)
    TabLayout tabMy;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_gz)
    LinearLayout llGz;
    @BindView(R.id.ll_dp)
    LinearLayout llDp;
    @BindView(R.id.ll_duih)
    LinearLayout llDuih;
    @BindView(R.id.ll_dhua)
    LinearLayout llDhua;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_left_title)
    RelativeLayout imgLeftTitle;
    @BindView(R.id.img_top_01)
    ImageView imgTop01;
    @BindView(R.id.tv_sees)
    TextView tvSees;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbaretail)
    Toolbar toolbaretail;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Tab labels in page order; initView applies them by index, so their order must match the
     * order in which setFragmentData adds the fragments.
     */
    private String[] mTitles = {"形象", "资料", "档期", "动态"};
    /**
     * Null until showMyUserMessage runs; the call and chat clicks check it and do nothing before
     * the profile has loaded, and setFragmentData hands its current value to the 资料 tab.
     */
    private MyUserMessageBean UserMessageBean = null;
    /**
     * Uid of the profile being shown, read from the intent and compared with the logged-in uid to
     * choose owner or visitor mode.
     */
    private String targetUid;
    /**
     * Image URLs handed to ShowImageViewActivity; after each profile load it holds only the head
     * image URL.
     */
    private List<String> path = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Kept as a field because showMyUserMessage pushes the uimage data into it after the tabs are
     * built.
     */
    MyXinXiangFragment myXinXiangFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here, before the visibility changes below touch them.
        ButterKnife.bind(this);
        //取出跳转过来的Intent，再取出传递的ID
        targetUid = getIntent().getStringExtra("targetUid");
        // Owner mode applies when the logged-in uid equals the target uid: the bottom bar is
        // hidden and the share icon and edit text are shown. Visitor mode is the reverse.
        if (UserUtils.getUid(MyActivity.this).equals(targetUid)) {
            llBottom.setVisibility(View.GONE);
            imgTop01.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);//文本编辑都出来
        } else {
            llBottom.setVisibility(View.VISIBLE);
            imgTop01.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);//文本编辑隐藏
        }
        //请求用户信息
        basePresenter.getMyUserMessage(this, targetUid, UserUtils.getUid(this));//需要传递一个对方的uid
        // Recolours the title while the header collapses. i is the app bar's vertical offset: 0
        // when fully expanded and negative as it scrolls up. For example, -40 keeps the title
        // white, while -150 gives a magnitude of 150, which is not below 100, so the title turns
        // black.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (Math.abs(i) < 100) {
                    tvTitle.setTextColor(Color.WHITE);
                } else {
                    tvTitle.setTextColor(Color.BLACK);
                }
            }
        });
    }

    /**
     * Builds the tab pages. It runs only from showMyUserMessage, after UserMessageBean is set, so
     * the 资料 fragment receives the loaded data.
     */
    private void initView() {
        //设置fragment
        setFragment();
        //与viewpager绑定
        tabMy.setupWithViewPager(viewpager);
        //设置Tab名
        for (int index = 0; index < mTitles.length; index++) {
            // setupWithViewPager creates the tabs from the adapter, so their text is set
            // afterwards; this relies on the adapter having at least as many pages as mTitles has
            // entries.
            tabMy.getTabAt(index).setText(mTitles[index]);
        }

    }

    private void setFragment() {
        setFragmentData();
        //初始化Adapter
        HomeActivityPagerAdapter homeActivityPagerAdapter = new HomeActivityPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        //绑定适配器
        viewpager.setAdapter(homeActivityPagerAdapter);
        // A limit of 3 with four pages keeps every tab's fragment alive while switching, so none
        // is destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * Creates the four pages in tab order. The 形象, 档期 and 动态 fragments share one Bundle carrying
     * only the target uid, while 资料 gets its own Bundle with the profile bean as a Parcelable.
     */
    private void setFragmentData() {
        // A new list is made on each call, so a rebuild replaces the previous pages rather than
        // appending to them.
        fragmentArrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("uid", targetUid);
        //形象
        myXinXiangFragment = new MyXinXiangFragment();
        myXinXiangFragment.setArguments(bundle);
        fragmentArrayList.add(myXinXiangFragment);
        //资料
        MyZiLiaoFragment myZiLiaoFragment = new MyZiLiaoFragment();
        Bundle bundle_zi = new Bundle();
        bundle_zi.putParcelable("myActivityData", UserMessageBean);//传递个人信息
        myZiLiaoFragment.setArguments(bundle_zi);//传递个人数据
        fragmentArrayList.add(myZiLiaoFragment);
        //档期
        MyDangQiListFragment myDaoqiListFragment = new MyDangQiListFragment();
        myDaoqiListFragment.setArguments(bundle);
        fragmentArrayList.add(myDaoqiListFragment);
        //动态
        MyDongtaiClidFragment myDongtaiFragment = new MyDongtaiClidFragment();
        myDongtaiFragment.setArguments(bundle);
        fragmentArrayList.add(myDongtaiFragment);
    }

    @Override
    public MyAcPersenter getBasePresenter() {
        // Besides creating the main presenter, this method assigns homeFragPersenter as a side
        // effect; the follow click uses that field, so the field is set only once this method has
        // run.
        homeFragPersenter = new HomeFragPersenter();
        return new MyAcPersenter();
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Single handler for all eight clickable views bound in MyActivity_ViewBinding; it branches on
     * the clicked view's id.
     */
    @OnClick({R.id.iv_header, R.id.tv_edit, R.id.ll_gz, R.id.ll_dp, R.id.ll_duih, R.id.ll_dhua, R.id.img_left_title, R.id.img_top_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left_title:
                finish();
                break;
            case R.id.iv_header:
                // Opens the head image full screen, starting at index 0 of path; the cast holds
                // because path is created as an ArrayList.
                Intent intent_image = new Intent(this, ShowImageViewActivity.class);
                intent_image.putStringArrayListExtra("path", (ArrayList<String>) path);
                intent_image.putExtra("posi", 0);
                startActivity(intent_image);
                break;
            case R.id.tv_edit://编辑
                Intent intent = new Intent(this, BianjiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_dhua://打电话
                // Before the profile loads there is no phone data, so the click is ignored.
                if (UserMessageBean == null) {
                    break;
                }
                // An istel value of "0" marks a hidden number and only shows a toast; any other
                // value, including null, goes on to the confirmation dialog.
                if (!"0".equals(UserMessageBean.getIstel())) {
                    callPhone(UserMessageBean.getTel());//打电话
                } else {
                    showToast("对方电话已隐藏，暂不可拨打");
                }
                break;
            case R.id.ll_dp://点评
                setDialog_dianping();
                break;
            case R.id.ll_duih://对话
                if (UserMessageBean == null) {
                    break;
                }
                // Chat is allowed only when huanxin is exactly "0"; the chat screen gets the
                // nickname and uid from the loaded profile.
                if (UserMessageBean.getHuanxin().equals("0")) {
                    Intent intent_chat = new Intent(MyActivity.this, ChatActivity.class);
                    intent_chat.putExtra("name", UserMessageBean.getNickname());
                    intent_chat.putExtra("id", UserMessageBean.getUid());
                    startActivity(intent_chat);
                } else {
                    showToast("不可聊天");
                }
                break;
            case R.id.ll_gz://关注
                // Sends a follow from the logged-in uid to targetUid; the result comes back to
                // follow() on this activity.
                homeFragPersenter.requestFollow(MyActivity.this, UserUtils.getUid(MyActivity.this), targetUid, llGz, MyActivity.this);
                break;
            case R.id.img_top_01://分享
                shareWx();
                break;
            default:
                break;
        }
    }

    /**
     * Posts a web-page card to WeChat Moments through the shared api in MyApplication; the link
     * carries the logged-in user's uid.
     */
    private void shareWx() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://m.share.example/User/User.html?uid=" + UserUtils.getUid(MyActivity.this);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "聚优艺 ";
        msg.description = "聚优艺";
        // The app logo is decoded and converted to bytes to serve as the card's thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp serves as the id, so shares made at different moments get
        // different ids.
        req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;//SceneSession是分享到好友会话，SceneTimeline是到朋友圈
        MyApplication.api.sendReq(req);
    }

    private void setDialog_dianping() {
        // Opens a full-width dialog that rises from the bottom for writing a review of the target
        // user.
        FRDialog dialog = new FRDialog.CommonBuilder(MyActivity.this).setContentView(R.layout.dialog_dianping).setFullWidth().setFromBottom().show();
        EditText editText = dialog.findViewById(R.id.et_dianping);
        // On submit, the text is trimmed and sent with targetUid and the logged-in uid, then the
        // dialog closes. A blank entry is sent as an empty string, and the outcome arrives in
        // showSendDianPingData.
        dialog.setOnClickListener(R.id.tv_dianping, v -> {
            String toString = editText.getText().toString().trim();
            String uid = UserUtils.getUid(MyActivity.this);
            basePresenter.sendMyDianping(MyActivity.this, targetUid, uid, toString);
            //填充評論信息
            dialog.dismiss();
            return false;
        });

    }

    /**
     * Callback for the profile request made in onCreate. The bean is stored before initView so the
     * 资料 tab is built with it, and setUimage is called last because myXinXiangFragment exists only
     * after initView.
     */
    @Override
    public void showMyUserMessage(MyUserMessageBean bean) {
        //收集图片地址，传递给图片展示activity
        path.clear();//清除
        path.add(bean.getHeadimgurl());
        UserMessageBean = bean;//保存用户信息的bean
        //初始化数据
        initView();
        //设置头像
        Glide.with(this).load(bean.getHeadimgurl()).into(ivHeader);
        //设置背景
        Glide.with(this).load(bean.getBgimg()).into(ivBg);
        //姓名
        tvName.setText(bean.getCnname());
        //类型
        tvType.setText(bean.getCname());
        //签名
        String autograph = bean.getAutograph();
        tvIntroduce.setText(autograph);
        //发单数
        ftvFadan.setText(bean.getMbill());
        //访问量
        tvSees.setText(bean.getVisit());
        //粉丝数
        tvFans.setText(bean.getFollow());
        //积分
        tvSocre.setText(bean.getBalance());
        //距离
        String distanceString="距离"+bean.getDistance();
        // The distance is prefixed with 距离, so a distance of "2km" displays as "距离2km".
        tvDistance.setText(distanceString);
        // A grade of "0" hides the VIP badge; any other grade is shown with a V prefix, so grade
        // "3" displays as "V3".
        if ("0".equals(bean.getGrade())) {
            tvVip.setVisibility(View.GONE);
        } else {
            tvVip.setText("V" + bean.getGrade());
            tvVip.setVisibility(View.VISIBLE);
        }
        myXinXiangFragment.setUimage(bean.getUimage());
    }


    @Override
    public void showSendDianPingData(MyDianpingBean bean) {
        // Only code "200" counts as success; any other code shows the failure toast.
        if (bean.getCode().equals("200")) {
            ToastUtils.showMsg(MyActivity.this, "发送成功");
        } else {
            ToastUtils.showMsg(MyActivity.this, "发送失败");
        }
    }

    /**
     * Asks for confirmation before dialing. On confirm it builds a tel: URI for ACTION_CALL and
     * starts the call only when CALL_PHONE is already granted.
     */
    void callPhone(String phone) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "你确定拨打电话？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            //用intent启动拨打电话
                            Uri uri = Uri.parse("tel:" + phone);
                            Intent intent = new Intent(Intent.ACTION_CALL, uri);
                            if (ActivityCompat.checkSelfPermission(MyActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);

                        }
                        // Choosing cancel reaches this line directly and closes the dialog; a
                        // confirmed, permitted call also closes it after the call starts.
                        dialog.dismiss();
                    }
                }).setTitle("提示");
        dialog.show();

    }

    /**
     * The IHomeFragment result callbacks from here through showUidIsVIPData have empty bodies, so
     * such results are discarded on this screen.
     */
    @Override
    public void showUserIsTrueData(UserIsTrueBean bean) {

    }

    @Override
    public void showXitongListData(HomeFragXiTongBean bean) {

    }

    @Override
    public void showBannerData(HomeFragmentBannerBean bean, int number) {

    }

    @Override
    public void showFujinListData(HomeFragFujinBean bean) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean bean) {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {

    }

    @Override
    public void showSetListData(List<String> bean) {

    }

    //对方是否为VIP
    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String name) {

    }

    /**
     * Second presenter, used only for the follow request; it is assigned in getBasePresenter
     * rather than here.
     */
    HomeFragPersenter homeFragPersenter;

    @Override
    public void follow(FollowBean followBean, View view) {
        // Only a "200" code gives feedback; other codes produce no message.
        if ("200".equals(followBean.getCode())) {
            showToast("关注成功");
        }
    }

    @Override
    public void cancelfollow(FollowBean followBean, View view) {
    }

    /**
     * The progress callbacks are empty, so no loading indicator is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
