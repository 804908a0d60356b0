package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyFollowListBean;

public interface ISendMyFollowModel {
    /**
     * userId comes before context here, and myUid is a String.
     */
    void sendMyFollowData(String userId,Context context,String myUid,final IBackRequestCallBack<MyFollowListBean> callBack);
}
