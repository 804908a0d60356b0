package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IMyDongTaiListDataModelInter {
    /**
     * hangye_id and get_category are ints here, while requestStr and keyword are Strings.
     */
    void getDongTaiListData(Context context, String requestStr,String keyword, int hangye_id, int get_category, final IBackRequestCallBack<MyDongTaiListBean> callBack);
}
