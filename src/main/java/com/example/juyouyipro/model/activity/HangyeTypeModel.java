/*
 * Issues one "Category" request with no other parameters. It subscribes on the io scheduler and
 * hands each HangyeTypeBean to callBack on the main thread, logging both outcomes.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;
import android.util.Log;

import com.example.juyouyipro.api.API.type.GetHangyeTypeAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HangyeTypeModel implements IHangyeTypeModelInter {
    @Override
    public void getHangyeTypeData(Context context, final IBackRequestCallBack<HangyeTypeBean> callBack) {
        // Here the request name comes before context, the reverse of most helpers in this package.
        GetHangyeTypeAPI.requestHangyeTypeData("Category",context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HangyeTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both log lines use the tag HomeFragModel, not this class's name, so
                        // search logcat under that tag.
                        Log.e("HomeFragModel", "onError: " + e.getMessage() );
                    }

                    @Override
                    public void onNext(HangyeTypeBean hangyeTypeBean) {
                        callBack.requestSuccess(hangyeTypeBean);
                        // This line is written after requestSuccess returns, so it is missing if
                        // requestSuccess throws.
                        Log.e("HomeFragModel", "onNext: 成功"  );
                    }
                });

    }
}
