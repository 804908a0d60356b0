package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface TeamListAcPerInter {
    /**
     * classify is passed as a String, while page and size are ints.
     */
    void getTeamListData(Context context,String uid,String classify,String subclassify,String province,String city,int page,int size);
    void getShenQingAddTeamData(Context context, String uid , String tid);

}
