/*
 * Lists the home screen requests HomeFragPersenter carries out. None returns a value; answers
 * reach the view through callbacks instead.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface HomeFragPerInter {
    void getBannerListData(Context context,int type);
    /**
     * subclassify comes before classify here but after it in getXitongListData. Swapping two
     * String arguments compiles without error and sends the wrong values.
     */
    void getFujinListData(Context context, String ip, String latitude, String longitude, int page, int pageSize, String province, String city, String uid, String subclassify, String classify);
    /**
     * HomeFragPersenter renames these parameters as page, pageSize, classify, subclassify and uid, while
     * keeping their positions.
     */
    void getXitongListData(Context context, String province, String city, int page, int size, String classify, String subclassify, String uid);
    void getSpinnerData(Context context);
    void getOccErjiData(Context context, String type);
    void getUserIsTrueData(Context context, String tel, String uid);
    void getSetListData();
}
