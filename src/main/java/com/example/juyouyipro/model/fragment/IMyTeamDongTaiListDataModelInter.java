package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IMyTeamDongTaiListDataModelInter {
    /**
     * MyTeamDongTaiListDataModel sends teamid, then puid, then page and pageSize, in that order.
     */
    public void getMyTeamDongTaiListData(Context context,String teamid,String puid,int page,int pageSize,IBackRequestCallBack<MyDongTaiListBean> callBack);
}
