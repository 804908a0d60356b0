/*
 * Declares five requests, each answered through IBackRequestCallBack. Two lookups report a
 * DialogOccSpinnerBean and a ZhuCeOccErjiBean, a user-detail submission reports a
 * ZhuCeSuccessBean, and two header uploads report a plain String.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;

public interface IZhuCeAcModel {
    /**
     * This has the same signature as getSpinnerData in IBianjiAcModelInter, as does getOccErjiData
     * below.
     */
    void getSpinnerData(Context context, final IBackRequestCallBack<DialogOccSpinnerBean> callBack);
    void getOccErjiData(Context context, String category, final IBackRequestCallBack<ZhuCeOccErjiBean> callBack);
    /**
     * Five Strings follow context in the order uid, cid, cname, tel, cnname, and any two can be
     * swapped without a compile error.
     */
    void getUesrDetailData(Context context, String uid, String cid, String cname, String tel, String cnname, final IBackRequestCallBack<ZhuCeSuccessBean> callBack);
    /**
     * Both header uploads report a plain String. The Field variant also takes tel.
     */
    void upHeaderImgUrl(Context context, String uid, String path, final IBackRequestCallBack<String> callBack);
    void upHeaderImgUrlField(Context context, String uid, String value, String tel, final IBackRequestCallBack<String> callBack);
}
