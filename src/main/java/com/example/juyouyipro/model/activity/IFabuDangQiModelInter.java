package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IFabuDangQiModelInter {
    /**
     * Begin, sign, show and ad each arrive as a year int, a month int and a time String.
     */
    void getFabuDangqiData(Context context, String token, String title, int classtype_id, int person, String detail, int begin_year, int begin_month, String end_time, int sign_year, int sign_month, String sign_endtime
    , int show_year, int show_month, String show_endtime, int ad_year, int ad_month, String ad_endtime, final IBackRequestCallBack<FollowBean> callback);
    /**
     * The names differ from getFabuDangqiData, but the types and positions match it one for one.
     */
    void getMyTeamFabuDangqiData(Context context, String token, String title, int type_id, int person, String detail, int start_year, int start_month, String start_time, int close_year, int close_month, String close_time, int discard_year
    , int discard_month, String discard_time, int found_year, int found_month, String found_time, final IBackRequestCallBack<FollowBean> callback);
}
