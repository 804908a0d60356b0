package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

/**
 * Presenter contract for HomeFragment.
 */
public interface HomeFragPerInter {
    void getBannerListData(Context context,int type);
    void getFujinListData(Context context, String uid, String token, String regionName, int page, int pageSize, String sex, String ageMini, String ageMax, String heightMini, String heightMax);
    /**
     * HomeFragPersenter renames these parameters as page, pageSize, title, tag and order, while
     * keeping their positions.
     */
    void getXitongListData(Context context, String uid, String token, int positionAlreadyReaded, int positionsAlreadyReaded, String nowItem1, String nowItem2, String nowItem3);
    void getSpinnerData(Context context);
    void getOccErjiData(Context context, String type);
    void getUserIsTrueData(Context context, String uid, String token);
    void getSetListData();
}
