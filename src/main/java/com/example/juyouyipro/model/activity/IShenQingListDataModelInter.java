package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;

public interface IShenQingListDataModelInter {
    /**
     * Results are paged by page and number, both ints.
     */
    void getShenQingListData(Context context, String teamid, int page, int number, final IBackRequestCallBack<ShenQingUserBean> callBack);
    /**
     * teamid is a String, and the result comes back as a FollowBean.
     */
    void getPassTeamApplyData(Context context, String uid, String teamid, final IBackRequestCallBack<FollowBean> callBack);
}
