/*
 * Declares a paged list request filtered by four strings, plus follow and cancel-follow requests
 * between two user ids. All three answer through IBackRequestCallBack.
 */
package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;

public interface ITypeListModelInter {
    /**
     * city is a String, while page and size are ints.
     */
    void getTypeDataList(Context context, String province, String city, String classify, String subclassify, int page, int size, String user_id, final IBackRequestCallBack<TypeListBean> callBack);
    /**
     * requestFollow and requestCancelFollow share one signature. myUid precedes followUserId, and
     * since both are Strings, a swapped pair still compiles.
     */
    void requestFollow(Context context,String myUid,String followUserId,final IBackRequestCallBack<FollowBean> callBack);
    void requestCancelFollow(Context context,String myUid,String followUserId,final IBackRequestCallBack<FollowBean> callBack);
}
