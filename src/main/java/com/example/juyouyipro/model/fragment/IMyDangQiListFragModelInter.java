package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyDangQiBean;

public interface IMyDangQiListFragModelInter {
    /**
     * The result arrives through callBack. muid is given before state.
     */
    public void getMyDangQiListData(Context context,String userID,String time,String muid,String state,IBackRequestCallBack<MyDangQiBean> callBack);
}
