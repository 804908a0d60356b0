package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface TypeListAcPerInter {
    /**
     * The implementation forwards these arguments to the model in exactly this order.
     */
    void getTypeListData(Context context, String uid,String parseFor,String keyword,String parse2,int parse,int pageSize,String parse5);

    void requestFollow(Context context, String uid, String targetId);
    void requestCancelFollow(Context context, String uid, String targetId);
}
