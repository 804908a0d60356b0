package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;

import java.util.List;

/**
 * Contract for home-screen data. Results come through IBackRequestCallBack, never as return
 * values. In getFujinListData the second parameter is ip, and HomeFragModel forwards
 * it under the key ip. getSetListData may answer synchronously, while the other methods answer later
 * on the main thread.
 */
public interface IHomeFragModel {

    /**
     * 获取附近人列表
     */
    public void getFujinListData(Context context, String ip, String lat, String lng, int page, int pagesize, String province, String city, String uid, String subclassify, String classify, IBackRequestCallBack<HomeFragFujinBean> callBack);

    /**
     * 获取推荐列表
     * */
    
    public void getXitongListData(Context context,String province,String city, int page, int pagesize, String classify, String subclassify, String uid,IBackRequestCallBack<HomeFragXiTongBean> callBack);

    /**
     * banner数据 (选择 类型)
     */
    public void getBannerListData(Context context,int type, IBackRequestCallBack<HomeFragmentBannerBean> callBack);

    /**
     * 判断用户实名认真
     * @param context
     * @param tel
     * @param callBack
     */
    public void getUserIsTrueData(Context context, String tel, String uid,IBackRequestCallBack<UserIsTrueBean> callBack);

    /**
     * 我的会员信息
     * @param context
     * @param user_id
     * @param callBack
     */
    public void getMyVIPMessage(Context context, String user_id,IBackRequestCallBack<MyVIPDataBean> callBack);

    /**
     * 自己设置任务条目数据
     */
    public void getSetListData(IBackRequestCallBack<List<String >> back);
}
