package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;

public interface ITypeListModelInter {
    /**
     * limit is a String, while hangye_id and get_category are ints.
     */
    void getTypeDataList(Context context, String requestStr, String limit, String orderby, String datetime, int hangye_id, int get_category, String user_id, final IBackRequestCallBack<TypeListBean> callBack);
    /**
     * Follow and cancel share one signature and a FollowBean result. Only the method chosen
     * differs.
     */
    void requestFollow(Context context,String token,String followUserId,final IBackRequestCallBack<FollowBean> callBack);
    void requestCancelFollow(Context context,String token,String followUserId,final IBackRequestCallBack<FollowBean> callBack);
}
