/*
 * Backs registration: it uploads a head image file as a multipart part, saves a value into the
 * "headimgurl" field, looks up categories at two levels and submits occupation details. Each
 * method builds one request, runs it on the io scheduler and passes each result to its callback on
 * the Android main thread. The class holds no state besides the log tag, and no method calls
 * another, so any order, such as uploading a file and then saving its reply, is up to the caller.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;
import android.util.Log;

import com.example.juyouyipro.api.API.GetZhuCeSpinnerAPI;
import com.example.juyouyipro.api.API.GetZhuCeUpDetailAPI;
import com.example.juyouyipro.api.API.GetZhuceErjiDataAPI;
import com.example.juyouyipro.api.API.GetZhuceHeaderImgAPI;
import com.example.juyouyipro.api.API.GetZhuceNewHeaderImgAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuCeAcModel implements IZhuCeAcModel {
    private static final String TAG = ZhuCeAcModel.class.getSimpleName();

    @Override
    public void upHeaderImgUrl(Context context, String userId, String path, final IBackRequestCallBack<String> callBack) {
        // A null path makes this constructor throw NullPointerException before any request is
        // built.
        File file = new File(path);
        // Used only for the log line below; a relative path such as "img/a.jpg" is resolved
        // against the process's current working directory.
        String absolutePath = file.getAbsolutePath();
        Log.e(TAG, "upHeaderImgUrl: "+absolutePath );
        // The body wraps the File itself, so OkHttp reads its bytes only when the request is
        // written; a missing or unreadable file fails during upload rather than here.
        RequestBody requestImgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part goes under the form name "path" with the file's last name segment as filename,
        // so "/sdcard/pics/head.jpg" is sent as "head.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("path", file.getName(), requestImgFile);
        GetZhuceHeaderImgAPI
                .upHeaderImgUrl(context,"upfiles",userId,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Upload errors, including a missing file, are dropped here, and callBack is
                    // never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String string1) {
                        // The reply arrives as a String and is passed on as is, on the main
                        // thread.
                        callBack.requestSuccess(string1);
                    }
                });
    }

    @Override
    public void upHeaderImgUrlField(Context context, String userId,String value ,String tel, final IBackRequestCallBack<String> callBack) {
        // The field name "headimgurl" is fixed, so callers cannot target any other field through
        // this method; value and tel are forwarded unchecked.
        GetZhuceNewHeaderImgAPI
                .upHeaderImgUrl(context,"postinfo",userId,value,tel,"headimgurl")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Silent on failure, like the upload: no log and no callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String string1) {
                        callBack.requestSuccess(string1);
                    }
                });
    }

    @Override
    public void getSpinnerData(Context context, final IBackRequestCallBack<DialogOccSpinnerBean> callBack) {
        // Takes the action string before context and no other input.
        GetZhuCeSpinnerAPI
                .requestZhuceSpinnerData("oneCategory",context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DialogOccSpinnerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed category load leaves callBack uncalled, so the caller receives
                    // nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DialogOccSpinnerBean beanBack) {
                        callBack.requestSuccess(beanBack);
                    }
                });
    }

    @Override
    public void getOccErjiData(Context context, String categoryid, final IBackRequestCallBack<ZhuCeOccErjiBean> callBack) {
        // categoryid is forwarded unchecked, and the last argument is always 0, so callers cannot
        // choose a different value for it.
        GetZhuceErjiDataAPI
                .requestErjiOccData(context,"subCategory",categoryid,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuCeOccErjiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ZhuCeOccErjiBean bean) {
                        callBack.requestSuccess(bean);
                    }
                });

    }

    /**
     * Submits cid, cname, tel and cnname for userId.
     */
    @Override
    public void getUesrDetailData(Context context, String userId, String cid, String cname, String tel, String cnname, final IBackRequestCallBack<ZhuCeSuccessBean> callBack) {
        // An empty string fills the slot between cname and tel; every argument is a String,
        // so the order must match requestZhuCeUpDetail exactly.
        GetZhuCeUpDetailAPI
                .requestZhuCeUpDetail(context,"occupation",userId,cid,cname,"",tel,cnname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuCeSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed submit is silent too: callBack is not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // The parameter has the same name as its type, so inside this method a bare
                    // ZhuCeSuccessBean in an expression means the variable, and any static member
                    // of the class must be reached by its full name.
                    @Override
                    public void onNext(ZhuCeSuccessBean ZhuCeSuccessBean) {
                        callBack.requestSuccess(ZhuCeSuccessBean);
                    }
                });
    }
}
