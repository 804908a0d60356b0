/*
 * Declares five request methods: a data list, a header upload, a single field, spinner headers and
 * a second-level occupation list.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface ZhuCePerInter {

    //获取注册界面数据-回调
    void getZhuceDataList(Context context, String uid,String cid,String cname,String tel,String cnname);

    //上传留头-回调
    void getHeaderUpSuccess(Context context, String uid,String filePath,String purpose);

    /**
     * Takes tel alongside uid, plus a field name and its value.
     */
    void getSingleFieldSuccess(Context context, String uid, String tel, String field, String value);

    //获取职业，行业，专业表头数据-回调
    void getSpinnerData(Context context);

    //获取职业 二级列表-回调
    void getOccErjiData(Context context, String occid);

}
