/*
 * Builds a tabbed feed screen whose tabs come from a tag list requested when the view is created.
 * onCreateView binds the views and asks a second presenter for tags, passing this fragment as the
 * receiver. getTag copies a non-empty result and posts it to the handler. The handler puts two
 * fixed entries in front, creates one child page per title, and attaches the adapter to the pager
 * and tab strip. Tapping the header photo view opens the publishing activity. The other interface
 * callbacks are left empty.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.MyFragmentPagerAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.activity.MyDongtaiClidFragPersenter;
import com.example.juyouyipro.presenter.fragment.DongtaiPersenter;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.AllClidFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.FriendClidFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IDongtaiFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;

import java.util.ArrayList;
import java.util.List;

public class DongtaiFragment extends BaseFragment<BaseView, DongtaiPersenter> implements IMyDongtaiFragment,
        IDongtaiFragment, View.OnClickListener {

    /**
     * Holds the binding made in onCreateView. Unbinding it in onDestroyView sets every bound view
     * field back to null, which is why the handler checks tab and viewpager before using them.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.img_photo_dt)
    LinearLayout imgPhotoDt;
    @BindView(R.id.rela_title_fragment_xuqiu)
    RelativeLayout relaTitleFragmentXuqiu;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * A separate presenter from the one returned by getBasePresenter. Here it is used only to
     * request the tag list, with this fragment receiving the result through getTag.
     */
    MyDongtaiClidFragPersenter myDongtaiClidFragPersenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dongtailist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter and a new tag request are made each time the view is created, so
        // recreating the view rebuilds the tabs from a fresh response.
        myDongtaiClidFragPersenter=new MyDongtaiClidFragPersenter();
        myDongtaiClidFragPersenter.getTag(getContext(),this);
        return view;
    }

    @Override
    public DongtaiPersenter getBasePresenter() {
        return new DongtaiPersenter();
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. handleMessage runs
     * on that thread, which is where the tab strip and pager are changed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message may still arrive after onDestroyView has unbound the views. Returning here
            // keeps the handler from touching views that are now null.
            if (tab == null || viewpager == null) {
                return;
            }
            List<String> titlelist = new ArrayList<>();
            // msg.obj is the copy made in getTag, so the inserts below change that copy and not
            // the list inside the TagBean.
            List<TagBean.DataBean> tagBean = (List<TagBean.DataBean>) msg.obj;
            TagBean.DataBean quanbu = new TagBean.DataBean();
            quanbu.setId("");
            quanbu.setName("全部");
            // Index 0 is always the "全部" entry, which has an empty id.
            tagBean.add(0, quanbu);
            TagBean.DataBean haoyou = new TagBean.DataBean();
            haoyou.setId("");
            haoyou.setName("好友");
            // Index 1 is always the "好友" entry, also with an empty id. For example, server tags
            // [A, B] become ["全部", "好友", A, B].
            tagBean.add(1, haoyou);
            for (int i = 0; i < tagBean.size(); i++) {
                titlelist.add(tagBean.get(i).getName());
            }
            List<BaseFragment> fragmentList=new ArrayList<>();
            for (int i = 0; i <titlelist.size(); i++) {
                // Position 1 holds the inserted friend entry, so it gets a FriendClidFragment.
                // Every other position, including 0 with its empty id, gets
                // AllClidFragment.newInstance with that tag's id. With four titles the pages are
                // All(""), Friend, All(idA), All(idB).
                if (i==1){
                    FriendClidFragment friendClidFragment=new FriendClidFragment();
                    fragmentList.add(friendClidFragment);
                }else {
                    AllClidFragment allClidFragment=AllClidFragment.newInstance(tagBean.get(i).getId());
                    fragmentList.add(allClidFragment);
                }
            }


            // The fragments and titles are built in the same index order, so page i and title i
            // refer to the same tag. The child fragment manager is used because the pages are
            // nested inside this fragment.
            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
                    fragmentList, titlelist);
            tab.setupWithViewPager(viewpager);
            // Scrollable mode lets any number of server tags fit in the strip instead of squeezing
            // them into a fixed width.
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
            viewpager.setAdapter(myFragmentPagerAdapter);
        }
    };

    /**
     * Unbinding here also removes the click listener on the photo view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick(R.id.img_photo_dt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo_dt:
                Intent intent = new Intent(getActivity(), FabudongtaiActivity.class);
                // Sends the fixed extra "teamSign" with value "0" to the publishing activity.
                intent.putExtra("teamSign", "0");
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * These interface callbacks do nothing in this fragment.
     */
    @Override
    public void showDianZanData(FollowBean followBean) {

    }

    @Override
    public void showJuBaoData(FollowBean followBean) {

    }

    @Override
    public void showJuBaopl(FollowBean followBean) {

    }

    @Override
    public void showDongtaiList(MyDongTaiListBean myDongTaiListBean) {

    }

    /**
     * Clicks on the photo view reach onViewClicked through the binding, not through this method.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showDelete(FollowBean followBean, int position) {

    }

    @Override
    public void getTag(TagBean tagBean) {
        // Only a non-empty tag list posts a message. When the list is empty the pager never gets
        // an adapter and no tabs appear.
        if (tagBean.getData().size()>0){
            List<TagBean.DataBean> dataBeanList=new ArrayList<>();
            // The tags are copied into a new list so the handler can insert the fixed entries
            // without changing the response object.
            dataBeanList.addAll(tagBean.getData());
            Message message=Message.obtain();
            message.obj=dataBeanList;
            handler.sendMessage(message);
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String uid) {

    }
}
