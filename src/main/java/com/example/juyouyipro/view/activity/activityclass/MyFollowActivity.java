/*
 * Lists the users the current user follows, lets them tick some, and sends each ticked user a chat
 * text describing an order. The order's type, time, city, price and remark arrive as intent
 * extras. The follow list comes from the presenter through showMyFollowListData, which replaces
 * dataBeans and tells the adapter the new row count. Pressing bottom_yes reads the adapter's
 * selection flags, builds one message, sends it to each selected user through the chat client with
 * the local avatar and nickname attached, and then closes the screen.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.MyFollowAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyFollowListBean;
import com.example.juyouyipro.presenter.activity.MyFollowPersenter;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyFollowAcInter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity<BaseView, MyFollowPersenter> implements IMyFollowAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.rela_title_Myfollow)
    RelativeLayout relaTitleMyfollow;
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_yes)
    TextView bottomYes;
    @BindView(R.id.bottom)
    RelativeLayout bottom;


    private String uid;
    List<MyFollowListBean.DataBean> dataBeans = new ArrayList<>();
    MyFollowAdapter myFollowAdapter;
    /**
     * These are overwritten from intent extras in onCreate. A missing extra gives null, which
     * string concatenation turns into the text "null" in the message.
     */
    String type = "", time = "", city = "", price = "", remake = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        uid = UserUtils.getUid(this);
        // This request is made before the adapter exists, while showMyFollowListData uses
        // myFollowAdapter. The reply therefore has to arrive after onCreate finishes.
        basePresenter.sendMyFollowData(uid, this, uid);
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        city = getIntent().getStringExtra("city");
        price = getIntent().getStringExtra("price");
        remake = getIntent().getStringExtra("remake");
        myFollowAdapter = new MyFollowAdapter(this, dataBeans);
        rc1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(myFollowAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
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
    public MyFollowPersenter getBasePresenter() {
        return new MyFollowPersenter();
    }

    @OnClick({R.id.img_title_left, R.id.bottom_yes})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.bottom_yes:
                if (myFollowAdapter != null) {
                    List<Boolean> map = myFollowAdapter.getMap();
                    // Sends only when at least one row is ticked. Otherwise a toast asks the user
                    // to pick recipients and the screen stays open.
                    if (map.size() > 0 && map.contains(true)) {
                        //转发
                        String s = "我刚刚发布了订单，快来抢单哦！\r\n" + type + "\r\n" + "时间：" + time + "\r\n" + "地区：" + city + "\r\n" + "价格：" + price + "\r\n" + "备注：" + remake;
                        // Flag i is paired with dataBeans entry i. Example: flags [false, true,
                        // true] send the same text to the uids of the second and third users.
                        for (int i = 0; i < map.size(); i++) {
                            if (map.get(i)) {
                                sendMessage(EMMessage.createTxtSendMessage(s, dataBeans.get(i).getUid()));
                            }
                        }
                        // The screen closes as soon as every send call has returned.
                        finish();
                    } else {
                        showToast("请选择发送的人");
                    }
                }
                break;
        }

    }

    @Override
    public void showMyFollowListData(MyFollowListBean myFollowListBean) {
        if (myFollowListBean.getData() != null && myFollowListBean.getData().size() > 0) {
            // The list is replaced rather than appended, because this screen has no paging. A null
            // or empty reply leaves the old rows in place.
            dataBeans.clear();
            dataBeans.addAll(myFollowListBean.getData());
            // The adapter gets the new row count along with the data. OnClick's index pairing
            // relies on its flags matching dataBeans row for row.
            myFollowAdapter.setList(myFollowListBean.getData().size());
            myFollowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null messages are ignored. The avatar and nickname are read from stored values under
     * hx_header and hx_name, empty when unset, and attached as userAvatar and userNick before the
     * message goes to the chat manager.
     */
    protected void sendMessage(EMMessage mm) {
        if (mm == null) {
            return;
        }

        //设置当前用户的头像
        mm.setAttribute("userAvatar",
                CommonUtils.getValue(this, "hx_header", ""));

        //设置当前用户的昵称
        mm.setAttribute("userNick",
                CommonUtils.getValue(this, "hx_name", ""));

        EMClient.getInstance().chatManager().sendMessage(mm);
    }
}
