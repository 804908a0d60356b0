/*
 * Fetches two pieces of home-screen data, the "recommend" XuQiu list and the "zhibo" logo, and
 * pushes each result straight to an Ihome passed into the call. Unlike presenters that read
 * getView(), both methods use the Ihome argument, so the caller decides which object receives the
 * data. That object must stay valid until the reply arrives. The two requests are independent and
 * can complete in either order.
 */
package com.example.juyouyipro.presenter;

import android.content.Context;

import com.example.juyouyipro.Iinterface.Ihome;
import com.example.juyouyipro.api.API.fragment.GetHomeFragBannerAPI;
import com.example.juyouyipro.api.API.xuqiu.GetXuQiuListAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.bean.LogoBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePersenter extends BasePresenter {
    /**
     * The list reply is handed to ihome.GetHomeXuQiuListData exactly as parsed.
     */
    public void getXuqiuListData(Context context, final Ihome ihome){
        GetXuQiuListAPI.GetHomeXuQiuListData(context,"recommend")
                .subscribeOn(Schedulers.io())                        //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())         //回到主线程处理请求结果
                .subscribe(new Observer<XuQiuListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(XuQiuListBean homeXuQiuListData) {
                        ihome.GetHomeXuQiuListData(homeXuQiuListData);
                    }
                });
    }
    /**
     * Asks the banner API for the "zhibo" logo; the resulting LogoBean goes to ihome.getLogoUrl on
     * the main thread.
     */
    public void getLogoUrl(Context context, final Ihome ihome){
        GetHomeFragBannerAPI.getLogoUrl(context,"zhibo")
                .subscribeOn(Schedulers.io())                 //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())    //回到主线程处理请求结果
                .subscribe(new Observer<LogoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LogoBean logoBean) {
                        ihome.getLogoUrl(logoBean);
                    }
                });
    }
}
