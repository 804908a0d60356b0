/*
 * Shows a list of entries fetched by the presenter for the classify and subClassify values passed
 * in the launching Intent, and lets the user open an entry's page or follow and unfollow its user.
 * onCreate reads the filters and the current uid, then asks for page 1 with 10 items. Every list
 * response goes to showTypeListData, which rebuilds the adapter and re-registers the refresh and
 * load-more listeners. Refresh, load-more and both follow results all send a new getTypeListData
 * request, so each change re-fetches and redraws the whole list rather than patching rows.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.TypeListRecyclerviewAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.presenter.activity.TypeListPersent;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.ITypeListAcInter;
import com.example.juyouyipro.view.customview.RecyclerView.MainClidItemDecoration;
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;

import java.util.List;

public class TypeListActivity extends BaseActivity<BaseView, TypeListPersent> implements IHomeFragment, ITypeListAcInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_typelist)
    RelativeLayout relaTitleTypelist;
    @BindView(R.id.swipe_refresh_xuqiuList)
    SuperEasyRefreshLayout swipeRefreshXuqiuList;
    @BindView(R.id.recy_xuqiuList)
    SlideWrapRecyclerView recyXuqiuList;

    /**
     * Filters sent with every list request; classify and subClassify come from the Intent, while
     * province and city are set to empty strings in initData and are not changed again in this
     * class.
     */
    private String classify;
    private String subClassify;
    private String province;
    private String city;
    /**
     * Starts at 10 and only grows on load-more: the first load-more asks for 20 items, the second
     * for 30, and so on.
     */
    private int size = 10;
    /**
     * Signed-in user's id, sent as the requester on list, follow and VIP lookups; it is set in
     * onCreate before the first request uses it.
     */
    private String uid;
    /**
     * Created after the first list request, but only item clicks use it, and they can only happen
     * after onCreate has returned.
     */
    HomeFragPersenter homeFragPersenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Added once here rather than in setRecyclerView, which runs again on every list response.
        MainClidItemDecoration mainClidItemDecoration = new MainClidItemDecoration(this,R.drawable.itemdecoration);
        recyXuqiuList.addItemDecoration(mainClidItemDecoration);
        // Must run before the request below, because it fills the filter fields that the request
        // sends.
        initData();
        uid = UserUtils.getUid(this);
        // First load: page 1 with 10 items, matching the starting value of size.
        basePresenter.getTypeListData(this, province, city, classify, subClassify, 1, 10,uid);
        homeFragPersenter = new HomeFragPersenter();
    }

    private void initData() {
        province = "";
        city = "";
        // The launching Intent must carry a Bundle under "bundle"; without it getBundleExtra
        // returns null and the next line throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        classify = bundle.getString("classify");
        subClassify = bundle.getString("subClassify");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_typelist;
    }

    @Override
    public TypeListPersent getBasePresenter() {
        return new TypeListPersent();
    }

    @Override
    public void showTypeListData(TypeListBean typeListBean) {
        // Receives every list response (initial load, refresh, load-more and the reloads after
        // follow changes), and each one replaces the whole list.
        setRecyclerView(typeListBean.getData());
    }

    //RecyclerView适配
    private void setRecyclerView(final List<TypeListBean.DataBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyXuqiuList.setLayoutManager(linearLayoutManager);
        TypeListRecyclerviewAdapter adapter = new TypeListRecyclerviewAdapter(list,this,R.layout.item_typelist_recyclerview);
        adapter.setOnItemClickListener(new TypeListRecyclerviewAdapter.OnItemClickListener<TypeListBean.DataBean>() {
            @Override
            public void onItemClick(int position, List<TypeListBean.DataBean> data) {
                homeFragPersenter.getMyVIPMessage(TypeListActivity.this, uid, data.get(position).getUid(), TypeListActivity.this);
            }

            @Override
            public void onCeHuaItemClick(int position, List<TypeListBean.DataBean> data) {
                TypeListBean.DataBean dataBean = data.get(position);
                String user = dataBean.getUid();
                // Only the value "0" counts as not followed and sends a follow request; any other
                // value sends a cancel request, and a null value throws here.
                if(dataBean.getIsfollow().equals("0")){
                    //关注
                    basePresenter.requestFollow(TypeListActivity.this,uid, user);

                }else {
                    //取消关注
                    basePresenter.requestCancelFollow(TypeListActivity.this,uid, user);
                }
            }
        });
        WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(adapter);
        recyXuqiuList.setAdapter(wrapRecyclerAdapter);
        // Runs after every response, so the listeners are set again each time the list is rebuilt.
        initRefrshLoad();

    }

    private void initRefrshLoad() {
        swipeRefreshXuqiuList.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 2000 ms, then hides the spinner and asks again for page 1 with 10 items;
                // size is left as it is, so after two load-mores (size 30) a refresh shows 10 rows
                // and the next load-more asks for 40.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.setRefreshing(false);
                        basePresenter.getTypeListData(TypeListActivity.this, province, city, classify, subClassify, 1, 10, uid);
                    }
                }, 2000);
            }
        });
        swipeRefreshXuqiuList.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.finishLoadMore();
                        // Load-more does not request the next page; it asks again for page 1 with
                        // a larger count, so the full list comes back and is rebuilt.
                        size = size + 10;
                        basePresenter.getTypeListData(TypeListActivity.this, province, city, classify, subClassify, 1, size, uid);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Empty: this screen shows no progress indicator, and the other empty callbacks below likewise
     * have no effect here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {

    }

    @Override
    public void showSetListData(List<String> listdata) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {

    }

    @Override
    public void showBannerData(HomeFragmentBannerBean homeFragmentBannerBean, int type) {

    }

    @Override
    public void showFujinListData(HomeFragFujinBean homeFragFujinBean) {

    }

    @Override
    public void showXitongListData(HomeFragXiTongBean homeFragXiTongBeen) {

    }

    @Override
    public void showUserIsTrueData(UserIsTrueBean userIsTrueBean) {

    }

    @Override
    public void showFollowResult(FollowBean followBean) {
        ToastUtils.showMsg(this,"已关注");
        // Reloads with the current size so the list keeps the number of rows already loaded and
        // shows the changed follow state.
        basePresenter.getTypeListData(TypeListActivity.this, province, city, classify, subClassify, 1, size, uid);
    }

    @Override
    public void showCancelFollowResult(FollowBean followBean) {
        ToastUtils.showMsg(this,"已取消");
        // Same reload as after a follow, so both outcomes redraw the list in the same way.
        basePresenter.getTypeListData(TypeListActivity.this, province, city, classify, subClassify, 1, size, uid);

    }

    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMyActivityResult(int requestCode, int resCode, Intent data) {

    }

    @Override
    public void follow(FollowBean mFollowBean, View view) {

    }

    @Override
    public void cancelfollow(FollowBean mCancelFollowBean, View view) {

    }

    // Opens the user's page when the VIP has not expired, otherwise shows the dialog
    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String uid) {
        // Only an expire value of "0" opens MyActivity, with the uid argument passed as
        // "targetUid"; any other value calls showD instead, and a null expire throws here.
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(TypeListActivity.this, MyActivity.class);
            intent.putExtra("targetUid", uid);
            startActivity(intent);
        } else {
            showD();

        }
    }
}
