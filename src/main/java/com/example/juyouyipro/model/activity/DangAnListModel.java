package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.api.API.dangan.GetDanganListAPI;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.DangAnListBean;

/**
 * Schedule list of users (DangQiListActivity).
 */
public class DangAnListModel implements IDangAnListModelInter {
    /**
     * Values go by position: province, city, date, classify, subclassify, time, page, size, uid,
     * state.
     */
    @Override
    public void getDangAnListData(Context context, String province, String city, String date, String classify, String subclassify, String time, int page, int size, String uid
            , String state, final IBackRequestCallBack<DangAnListBean> callBack) {
        Requests.subscribe(GetDanganListAPI.requestDangAnList(context, "schedule", province, city, date, classify, subclassify, time, page, size, uid, state),
                callBack);
    }
}
