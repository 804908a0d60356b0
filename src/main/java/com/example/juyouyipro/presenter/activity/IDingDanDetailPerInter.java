/*
 * Declares a detail lookup by orderId and a request that takes oid, uid, pid and puid.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface IDingDanDetailPerInter {

    void getDingDanDetail(String orderId, Context context);

    void requestXuQiuChooseQiangDanData(Context context, String oid, String uid, String pid, String puid);
}
