/*
 * Contract for loading DangQi data by teamid, date and state; results arrive later through the
 * supplied callback, not as a return value.
 */
package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;

public interface TeamDangQiListModelInter {
    void getTeamDangQiListData(Context context, String teamid, String date, String state, IBackRequestCallBack<MyTeamDangQiBean> callBack);
}
