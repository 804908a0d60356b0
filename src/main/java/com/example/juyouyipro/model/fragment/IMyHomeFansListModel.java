package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

public interface IMyHomeFansListModel {
    /**
     * MyHomeFansListModel implements this method with its "fans" request. page, pageSize and myUid
     * are forwarded.
     */
    public void getMyHomeFansList(Context context, String userID, int page, int pageSize, String myUid, IBackRequestCallBack<FocusBean> callBack );
}
