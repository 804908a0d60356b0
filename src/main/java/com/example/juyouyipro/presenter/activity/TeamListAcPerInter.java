package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface TeamListAcPerInter {
    /**
     * page is passed as a String, while type and sort are ints.
     */
    void getTeamListData(Context context,String uid,String page,String keyword,String frist_occid,String secord_occid,int type,int sort);
    void getShenQingAddTeamData(Context context, String uid , String tid);

}
