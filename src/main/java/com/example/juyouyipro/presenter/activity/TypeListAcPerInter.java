/*
 * Declares a paged, filtered type list request and a follow and cancel-follow pair, where the pair
 * takes myUid and targetUid.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface TypeListAcPerInter {
    void getTypeListData(Context context, String province,String city,String classify,String subclassify,int page,int pageSize,String uid);

    void requestFollow(Context context, String myUid, String targetUid);
    void requestCancelFollow(Context context, String myUid, String targetUid);
}
