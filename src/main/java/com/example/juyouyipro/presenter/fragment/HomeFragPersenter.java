/*
 * Runs the home screen's data requests and hands each answer to the fragment. Methods from
 * HomeFragPerInter go through HomeFragModel or ZhuCeAcModel and reach HomeFragment via getView(),
 * dropping the answer when that returns null. The other methods (the Zyk list, the VIP lookup,
 * follow and cancel-follow) take an IHomeFragment and call it directly. The Zyk list, follow and
 * cancel-follow skip the model and call API classes through RxJava, subscribing on the IO
 * scheduler and observing on the Android main thread. Completion and failure handlers are empty,
 * so errors never reach the view.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;
import android.view.View;

import com.example.juyouyipro.api.API.focus.GetCancelFollowUidAndMyidAPI;
import com.example.juyouyipro.api.API.focus.GetFollowUidAndMyidAPI;
import com.example.juyouyipro.api.API.fragment.HomeFragment.GetHomeFragmentZykAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.model.activity.ZhuCeAcModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.fragment.fragmentclass.HomeFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragPersenter extends BasePresenter<HomeFragment> implements HomeFragPerInter {
    @Override
    public void getBannerListData(final Context context, final int type) {
        // type is final so the callback can pass the same value back to showBannerData along with
        // the bean.
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getBannerListData(context, type, new IBackRequestCallBack<HomeFragmentBannerBean>() {
            @Override
            public void requestSuccess(HomeFragmentBannerBean bean) {
                HomeFragment view = getView();
                if (view != null){
                    view.showBannerData(bean,type);
                }
            }

            @Override
            public void requestComplete() {
            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }
    /**
     * Sends the literal "country" to the API along with paging and uid. The result goes to
     * showFujinListData, the same view method the nearby list uses, so both feed one display path.
     */
    public void getZykListData(Context context, int page, int pageSize,String uid,final IHomeFragment iHomeFragment) {
        GetHomeFragmentZykAPI.requestHomeFragZykService(context, "country", page, pageSize, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeFragFujinBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HomeFragFujinBean list) {
                        // iHomeFragment is the caller's argument, not getView(), so no null check
                        // guards this call.
                        iHomeFragment.showFujinListData(list);
                    }
                });
    }


    @Override
    public void getFujinListData(Context context, String ip, String latitude, String longitude, int page, int pageSize,
                                 String province, String city, String uid, String subclassify, String classify) {
        HomeFragModel homeFragModel = new HomeFragModel();
        // Eleven arguments in a fixed order: ip, latitude, longitude, paging, province, city, uid,
        // then subclassify before classify. Coordinates are passed as Strings with no parsing
        // here.
        homeFragModel.getFujinListData(context, ip, latitude, longitude, page, pageSize, province, city, uid,
                subclassify, classify, new IBackRequestCallBack<HomeFragFujinBean>() {
                    @Override
                    public void requestSuccess(HomeFragFujinBean bean) {
                        HomeFragment view = getView();
                        if (view != null) {
                            view.showFujinListData(bean);
                        }
                    }

                    @Override
                    public void requestComplete() {

                    }

                    @Override
                    public void requestFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void getXitongListData(Context context, String province, String city, int page, int pageSize, String classify, String subclassify, String uid) {
        HomeFragModel homeFragModel = new HomeFragModel();
        // uid goes last here, while getFujinListData places it before subclassify and classify.
        homeFragModel.getXitongListData(context, province, city, page, pageSize, classify, subclassify, uid, new IBackRequestCallBack<HomeFragXiTongBean>() {
            @Override
            public void requestSuccess(HomeFragXiTongBean bean) {
                HomeFragment view = getView();
                if (view != null) {
                    view.showXitongListData(bean);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    @Override
    public void getSpinnerData(final Context context) {
        // Reuses ZhuCeAcModel's spinner request, so the home screen gets the same
        // DialogOccSpinnerBean data that ZhuCePersenter gets.
        ZhuCeAcModel model = new ZhuCeAcModel();
        model.getSpinnerData(context, new IBackRequestCallBack<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean bean) {
                HomeFragment view = getView();
                if (view != null) {
                    view.showSpinnerData(bean);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    @Override
    public void getOccErjiData(final Context context, String type) {
        ZhuCeAcModel model = new ZhuCeAcModel();
        // type here is the value ZhuCePersenter calls parentId; both go unchanged to
        // ZhuCeAcModel.getOccErjiData.
        model.getOccErjiData(context, type, new IBackRequestCallBack<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean bean) {
                HomeFragment view = getView();
                if (view != null) {
                    view.showRecyclerERjiData(bean);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    /**
     * targetUid is not sent. It comes back unchanged with the VIP data so the view can match the
     * answer to what asked for it.
     */
    public void getMyVIPMessage(Context context, String uid, final String targetUid, final IHomeFragment view) {
        HomeFragModel model = new HomeFragModel();
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean bean) {
                // view is the IHomeFragment argument and is called with no null check, unlike the
                // getView() paths.
                view.showUidIsVIPData(bean, targetUid);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    @Override
    public void getUserIsTrueData(Context context, String tel, String uid) {
        HomeFragModel model = new HomeFragModel();
        // tel comes before uid in the model call, the same order as this method's parameters.
        model.getUserIsTrueData(context, tel, uid, new IBackRequestCallBack<UserIsTrueBean>() {
            @Override
            public void requestSuccess(UserIsTrueBean bean) {
                HomeFragment view = getView();
                if (view != null) {
                    view.showUserIsTrueData(bean);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    @Override
    public void getSetListData() {
        HomeFragModel model = new HomeFragModel();
        // This is the only request with no Context. The List<String> answer goes to
        // showSetListData as given, so an empty list reaches the view unchanged.
        model.getSetListData(new IBackRequestCallBack<List<String>>() {
            @Override
            public void requestSuccess(List<String> list) {
                HomeFragment view = getView();
                if (view != null) {
                    view.showSetListData(list);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }
    /**
     * 关注
     */
    public void requestFollow(Context context, String uid, String followedId,final  View convertView, final IHomeFragment view) {
        // The action string "postfollow" is fixed here. convertView is not sent; the Observer
        // keeps it and returns it to follow() with the answer.
        GetFollowUidAndMyidAPI.requestFollowUidAndMyid(context,  "postfollow",uid, followedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(FollowBean followBean) {
                        view.follow(followBean,convertView);
                    }
                });
    }
    /**
     * 取消关注
     */
    public void requestCancelFollow(Context context, String uid, String followedId,final  View convertView, final IHomeFragment view) {
        // The action string "cancelfollow" is fixed here, and convertView comes back to
        // cancelfollow() the same way as in requestFollow.
        GetCancelFollowUidAndMyidAPI.requestCancelFollowUidAndMyid(context,  "cancelfollow",uid, followedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(FollowBean followBean) {
                        view.cancelfollow(followBean,convertView);
                    }
                });
    }

}
