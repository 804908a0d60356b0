package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyFabuDongTaiAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a post; the reply reaches requestSuccess on the main thread.
 */
public class FabuDongTaiModel implements IFabuDongTaiModelInter {
    @Override
    public void getFabuDongTaiData(Context context, String token, String title, String content, String detail, String img, String img_link, int muban, String hangye_id, final IBackRequestCallBack<FollowBean> callBack) {
        // "addnews" is the request name. muban is the only int argument.
        GetMyFabuDongTaiAPI.requestMyFabuDongTaiData(context,"addnews",token,title,content,detail,img,img_link,muban,hangye_id)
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
                        callBack.requestSuccess(followBean);
                    }
                });
    }
}
