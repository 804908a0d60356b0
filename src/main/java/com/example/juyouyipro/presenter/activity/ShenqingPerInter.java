package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface ShenqingPerInter {

    /**
     * Requests one page of applications for teamid.
     */
    void getShenQingListData(Context context, String teamid, int pageNumber, int pageSize);

    /**
     * applicantUid comes before teamid here.
     */
    void getPassTeamApplyData(Context context, String applicantUid, String teamid);
}
