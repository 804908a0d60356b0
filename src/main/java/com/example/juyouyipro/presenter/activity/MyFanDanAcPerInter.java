/*
 * Contract for requesting one page of FaDan data for a user.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface MyFanDanAcPerInter {

    void getFaDanData(Context context,String userId,int  PageNumber, int PageSize);

}
