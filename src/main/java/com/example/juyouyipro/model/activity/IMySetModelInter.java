package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IMySetModelInter {
    /**
     * There is no token here. user_sn is passed first, then the other user fields.
     */
    void getMySetData(Context context, String user_sn,String user_name,String user_sex,String user_sign,String user_pwd, final IBackRequestCallBack<FollowBean> callBack);
}
