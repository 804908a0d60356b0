package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;

public interface IDingDanDetailModelInter {
    /**
     * schedule_id precedes context here, while requestXuQiuChooseQiangDanData takes context first.
     */
    void getDingDanDetil(String schedule_id, Context context, final IBackRequestCallBack<DingDanDetailBean> callBack);
    void requestXuQiuChooseQiangDanData(Context context, String token, String wants_id, String chooseid, String status, final IBackRequestCallBack<FollowBean> callBack);

}
