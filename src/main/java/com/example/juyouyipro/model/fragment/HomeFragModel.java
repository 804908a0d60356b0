/*
 * Implements IHomeFragModel's home-screen loaders. Five methods send a request named by an action
 * string: getAdv, nearby, recommend, checkfield and ismember. The sixth builds a fixed list
 * locally. Each network method subscribes the returned Observable on the io scheduler, switches to
 * the Android main thread and passes every emitted bean to callBack.requestSuccess. It returns
 * before any data arrives. The only field is a constant, so calls share no state and can run in
 * any order.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.GetHomeFragBannerAPI;
import com.example.juyouyipro.api.API.fragment.HomeFragment.GetHomeFragmentFujinAPI;
import com.example.juyouyipro.api.API.fragment.HomeFragment.GetHomeFragmentXiTongAPI;
import com.example.juyouyipro.api.API.fragment.HomeFragment.GetUserMessageIsTrueAPI;
import com.example.juyouyipro.api.API.myself.GetMyVIPMessageAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragModel implements IHomeFragModel {

    private static final String TAG = "HomeFragModel";

    @Override
    public void getBannerListData(Context context,int type, IBackRequestCallBack<HomeFragmentBannerBean> callBack) {

        // type is the only value sent besides the getAdv action and is forwarded unchanged as an
        // int.
        GetHomeFragBannerAPI.requestBannerData(context,"getAdv",type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragmentBannerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HomeFragmentBannerBean homeFragmentBannerBean) {
                        callBack.requestSuccess(homeFragmentBannerBean);
                    }
                });
    }

    @Override
    public void getFujinListData(Context context, String ip,String lat,String lng, int page, int pageSize, String province, String city, String uid, String subclassify, String classify,IBackRequestCallBack<HomeFragFujinBean> callBack) {
        // Ten values follow the nearby action in this order: ip, lat, lng, page, pageSize,
        // province, city, uid, subclassify, classify. Here subclassify precedes classify, while
        // getXitongListData sends classify first. lat and lng are Strings, so the caller decides
        // their format.
        GetHomeFragmentFujinAPI.requestHomeFragFujinData(context,"nearby",ip,lat,lng,page,pageSize,province,city,uid,subclassify,classify).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragFujinBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HomeFragFujinBean homeFragFujinBean) {
                        callBack.requestSuccess(homeFragFujinBean);
                    }
                });
    }

    @Override
    public void getXitongListData(Context context, String province,String city, int page, int pageSize, String classify, String subclassify, String uid, IBackRequestCallBack<HomeFragXiTongBean> callBack) {
        // page and pageSize are sent before province and city in this call, while the
        // nearby request above sends lat and lng before page, so keep the order when editing.
        GetHomeFragmentXiTongAPI.requestHomeFragXiTongData(context,"recommend",page,pageSize,province,city,classify,subclassify,uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragXiTongBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HomeFragXiTongBean homeFragXiTongBean) {
                        callBack.requestSuccess(homeFragXiTongBean);
                    }
                });
    }

    @Override
    public void getUserIsTrueData(Context context, String tel, String uid,IBackRequestCallBack<UserIsTrueBean> callBack) {
        // checkfield sends tel before uid. The UserIsTrueBean arrives later on the main thread,
        // not as a return value.
        GetUserMessageIsTrueAPI.requestUserMessageIsTrueData(context,"checkfield",tel,uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserIsTrueBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserIsTrueBean userIsTrueBean) {
                        callBack.requestSuccess(userIsTrueBean);
                    }
                });
    }

    @Override
    public void getMyVIPMessage(Context context, String userId,IBackRequestCallBack<MyVIPDataBean> callBack) {
        // Sends the ismember action with the user id alone. The parameter is named userId here and
        // user_id in the interface, but the position is the same.
        GetMyVIPMessageAPI.requestMyVIPMessage(context,"ismember",userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyVIPDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyVIPDataBean myVIPDataBean) {
                        callBack.requestSuccess(myVIPDataBean);
                    }
                });
    }

    @Override
    public void getSetListData(IBackRequestCallBack<List<String>> back) {

        // No request is made, so requestSuccess runs on the caller's own thread before this method
        // returns. The network methods instead call back later on the main thread.
        List<String> list=new ArrayList<String >();
        // Produces exactly 30 entries for indexes 0 to 29. Each entry is the index followed by a
        // fixed suffix, so i = 7 gives "7" plus that suffix.
        for(int i=0;i<30;i++){
            list.add(i+"大尾巴狼");
        }
        // A new list is built on every call, so the receiver may keep or change it without
        // affecting later calls.
        back.requestSuccess(list);
    }


}
