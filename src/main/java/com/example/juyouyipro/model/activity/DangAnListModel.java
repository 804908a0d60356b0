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
    public void getDangAnListData(Context context, String token, String keyword, String workyear, String kgs, String wants, String person, int page, int number, String requestStr
            , String intent, final IBackRequestCallBack<DangAnListBean> callBack) {
        Requests.subscribe(GetDanganListAPI.requestDangAnList(context, "schedule", token, keyword, workyear, kgs, wants, person, page, number, requestStr, intent),
                callBack);
    }
}
