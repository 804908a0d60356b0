/*
 * Callbacks that a presenter uses to give home screen results to its view. Each callback takes one
 * response bean to show, except showSetListData, which takes a plain string list, and the follow
 * calls, which also carry a View.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import android.view.View;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;

import java.util.List;

public interface IHomeFragment extends BaseView {
    void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean);

    void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean);

    void showFujinListData(HomeFragFujinBean homeFragFujinBean);

    void showXitongListData(HomeFragXiTongBean homeFragXianShiBean);

    void showBannerData(HomeFragmentBannerBean bannerBean, int type);

    void showSetListData(List<String> list);

    /**
     * Both follow callbacks take the View given with the request along with the result bean.
     */
    void follow(FollowBean followBean,View v);

    void cancelfollow(FollowBean followBean,View v);


    void showUserIsTrueData(UserIsTrueBean userIsTrueBean);

    /**
     * In TeamXinXiangListFragment, the matching method opens MyActivity with targetUid when expire
     * is "0".
     */
    void showUidIsVIPData(MyVIPDataBean data,String targetUid);
}
