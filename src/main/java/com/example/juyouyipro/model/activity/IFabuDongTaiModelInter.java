package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IFabuDongTaiModelInter {
    /**
     * muban is the only int. hangye_id is a String here but an int in
     * IMyDongTaiListDataModelInter.
     */
    void getFabuDongTaiData(Context context, String token, String title, String content, String detail, String img, String img_link, int muban, String hangye_id, final IBackRequestCallBack<FollowBean> callback);
}
