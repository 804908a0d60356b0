/*
 * Declares two requests keyed by oid. One reports a DingDanDetailBean. The other also sends uid,
 * pid and puid and reports a FollowBean, and both answer through IBackRequestCallBack.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;

public interface IDingDanDetailModelInter {
    /**
     * oid precedes context here, while requestXuQiuChooseQiangDanData takes context first.
     */
    void getDingDanDetil(String oid, Context context, final IBackRequestCallBack<DingDanDetailBean> callBack);
    /**
     * oid, uid, pid and puid are adjacent Strings, so a swapped pair still compiles.
     */
    void requestXuQiuChooseQiangDanData(Context context, String oid, String uid, String pid, String puid, final IBackRequestCallBack<FollowBean> callBack);

}
