/*
 * Shows the user's grabbed orders in a wrapped recycler list inside a custom refresh layout, ten
 * rows per page. The first load and every refresh call getMyQiangDanData for page 1. That reply
 * rebuilds the adapter and, through initRefrshLoad, registers the refresh and load-more listeners
 * again. Load-more calls getMyQiangDanAddData for the next page, and that reply appends to the
 * current adapter. An empty first page hides the list and shows tvZanwu instead.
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
import com.example.juyouyipro.adapter.activity.MyQiangDanRecyclerViewAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;
import com.example.juyouyipro.presenter.activity.MyQiangDanPersent;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyQiangDanAcInter;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

import java.util.List;

public class MyQiangDanActivity extends BaseActivity<BaseView, MyQiangDanPersent> implements IMyQiangDanAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_Myfadan)
    RelativeLayout relaTitleMyfadan;
    @BindView(R.id.recy_xuqiuList)
    WrapRecyclerView recyXuqiuList;
    @BindView(R.id.swipe_refresh_xuqiuList)
    SuperEasyRefreshLayout swipeRefreshXuqiuList;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;
    //我的抢单Adapter
    private MyQiangDanRecyclerViewAdapter myQiangDanRecyclerViewAdapter;
    /**
     * size is the page size sent with every request. page rises only when a load-more reply has
     * rows.
     */
    private int size = 10, page = 1;
    private String uid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myqiangdan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        uid = UserUtils.getUid(this);
        // Page 1 is passed as a literal; page already holds 1 at this point.
        basePresenter.getMyQiangDanData(this, uid, 1, size);
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public MyQiangDanPersent getBasePresenter() {
        return new MyQiangDanPersent();
    }

    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMyQiangDanData(MyQiangDanBean myQiangDanBean) {
        // first page was (re)loaded, so paging starts over
        page = 1;
        setRecyclerView(myQiangDanBean.getData());
    }

    @Override
    public void showMyQiangDanAddData(MyQiangDanBean myQiangDanBean) {
        List<MyQiangDanBean.DataBean> datas = myQiangDanBean.getData();
        // Example: with page 1, load-more asks for page 2, and rows move page to 2 so the next
        // request is for page 3. An empty reply keeps page at 1, so the next attempt asks for page
        // 2 again.
        if (!datas.isEmpty()) {
            page++;
            // This adapter exists only after a first-page reply has run setRecyclerView, and that
            // same call is what installs the load-more listener.
            myQiangDanRecyclerViewAdapter.loadMoreData(datas);
        }
    }

    /*设置RecyclerView*/
    private void setRecyclerView(List<MyQiangDanBean.DataBean> dataBeans) {
        // A new layout manager and adapter are created on every first-page reply, so a refresh
        // replaces the whole list rather than updating it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyXuqiuList.setLayoutManager(layoutManager);
        if (dataBeans.isEmpty()) {
            tvZanwu.setVisibility(View.VISIBLE);
            recyXuqiuList.setVisibility(View.GONE);
        } else {
            tvZanwu.setVisibility(View.GONE);
            recyXuqiuList.setVisibility(View.VISIBLE);
        }

        // The inner adapter holds the reply's list and the row layout. The view itself is given
        // the WrapRecyclerAdapter built around it below.
        myQiangDanRecyclerViewAdapter = new MyQiangDanRecyclerViewAdapter(dataBeans, this, R.layout.item_qiangdan_recyclerview);
        myQiangDanRecyclerViewAdapter.setOnItemClickListener(new MyQiangDanRecyclerViewAdapter.OnItemClickListener<MyQiangDanBean.DataBean>() {
            @Override
            public void onItemClick(int position, List<MyQiangDanBean.DataBean> dataBeanList) {
                //点击事件
            }
        });

        WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(myQiangDanRecyclerViewAdapter);
        recyXuqiuList.setAdapter(wrapRecyclerAdapter);
        initRefrshLoad();
    }

    //刷新和加载更多
    private void initRefrshLoad() {
        //刷新
        swipeRefreshXuqiuList.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.setRefreshing(false);
                        basePresenter.getMyQiangDanData(MyQiangDanActivity.this, uid, 1, size);
                    }
                }, 2000);
            }
        });

        //加载更多
        swipeRefreshXuqiuList.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.finishLoadMore();
                        // The request uses page + 1 because page holds the last page already
                        // shown.
                        basePresenter.getMyQiangDanAddData(MyQiangDanActivity.this, uid, page + 1, size);
                    }
                }, 2000);
            }
        });
    }


}
