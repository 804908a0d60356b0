package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;

public interface IZhuCeAcModel {
    /**
     * getSpinnerData and getOccErjiData have the same signatures as in IBianjiAcModelInter.
     */
    void getSpinnerData(Context context, final IBackRequestCallBack<DialogOccSpinnerBean> callBack);
    void getOccErjiData(Context context, String category, final IBackRequestCallBack<ZhuCeOccErjiBean> callBack);
    void getUesrDetailData(Context context, String user_type, String user_mobile, String user_sn, String user_pwd, String user_sex, final IBackRequestCallBack<ZhuCeSuccessBean> callBack);
    /**
     * Both header uploads report a plain String. The Field variant also takes an id.
     */
    void upHeaderImgUrl(Context context, String token, String user_header, final IBackRequestCallBack<String> callBack);
    void upHeaderImgUrlField(Context context, String token, String user_header, String id, final IBackRequestCallBack<String> callBack);
}
