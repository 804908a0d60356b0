package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IMySetModelInter {
    /**
     * There is no token here. uid is passed first, then the other user fields.
     */
    void getMySetData(Context context, String uid,String tel,String istalk,String isschedule,String istel, final IBackRequestCallBack<FollowBean> callBack);
}
