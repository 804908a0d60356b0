package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface ShenqingPerInter {

    /**
     * Requests one page of applications for userId.
     */
    void getShenQingListData(Context context, String userId, int pageNumber, int pageSize);

    /**
     * operatorId comes before userId here.
     */
    void getPassTeamApplyData(Context context, String operatorId, String userId);
}
