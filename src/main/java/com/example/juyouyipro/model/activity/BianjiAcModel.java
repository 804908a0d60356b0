package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.GetZhuCeSpinnerAPI;
import com.example.juyouyipro.api.API.GetZhuceErjiDataAPI;
import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyUpFileAPI;
import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyZiliaoBianjiAPI;
import com.example.juyouyipro.api.API.fragment.MyFragment.GetMyZiliaoSingleAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile editing shared by registration, profile, post, team and gallery screens: occupation
 * lists, the whole profile, one field, and file uploads.
 */
public class BianjiAcModel implements IBianjiAcModelInter {

    @Override
    public void getSpinnerData(Context context, final IBackRequestCallBack<DialogOccSpinnerBean> callBack) {
        Requests.subscribe(GetZhuCeSpinnerAPI.requestZhuceSpinnerData("oneCategory", context), callBack);
    }

    /**
     * category is the level-1 value; screen 0 as in ZhuCeAcModel.
     */
    @Override
    public void getOccErjiData(Context context, String category, final IBackRequestCallBack<ZhuCeOccErjiBean> callBack) {
        Requests.subscribe(GetZhuceErjiDataAPI.requestErjiOccData(context, "subCategory", category, 0), callBack);
    }

    /**
     * Values go by position: uid, cnname, tel, cid, cname, sex, province, city, age, stature,
     * weight, autograph, trait, synopsis, uimage, headimgurl, bgimg, price.
     */
    @Override
    public void getAllFieldSuccess(Context context, String uid, String cnname, String tel, String cid, String cname, int sex, String province, String city, String age, String stature,
                                   String weight, String autograph, String trait, String synopsis, String uimage, String headimgurl, String bgimg, String price, final IBackRequestCallBack<FollowBean> callBack) {
        Requests.subscribe(GetMyZiliaoBianjiAPI.requestMyZiiaobianjiData(context, "postuserinfo", uid, cnname, tel, cid, cname, sex,
                province, city, age, stature, weight, autograph, trait, synopsis, uimage, headimgurl, bgimg, price), callBack);
    }

    /**
     * Values go by position: uid, tel, field, value.
     */
    @Override
    public void getSingleFieldSuccess(Context context, String uid, String tel, String field, String value, final IBackRequestCallBack<SingleFieldBean> callBack) {
        Requests.subscribe(GetMyZiliaoSingleAPI.requestMyZiliaoSingleData(context, "postinfo", uid, tel, field, value), callBack);
    }

    /**
     * Uploads the file at the local path file for user uid; info is sent as the query "path"
     * (what the file is for, e.g. "headimgurl").
     */
    @Override
    public void getUpFileSuccess(Context context, String uid, String file, String info, final IBackRequestCallBack<MyUpFileBean> callBack) {
        upFile(context, uid, file, info, callBack);
    }

    /**
     * Same upload as getUpFileSuccess, used by the gallery editor.
     */
    public void getUpBgFileSuccess(Context context, String uid, String filePath, String path, final IBackRequestCallBack<MyUpFileBean> callBack) {
        upFile(context, uid, filePath, path, callBack);
    }

    private void upFile(Context context, String uid, String filePath, String path, IBackRequestCallBack<MyUpFileBean> callBack) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Requests.subscribe(GetMyUpFileAPI.upMyUpFile(context, "upfiles", uid, part, path), callBack);
    }
}
