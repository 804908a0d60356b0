package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

/**
 * Each result is typed per call through IBackRequestCallBack.
 */
public interface IBianjiAcModelInter {
    void getSpinnerData(Context context, final IBackRequestCallBack<DialogOccSpinnerBean> callBack);
    void getOccErjiData(Context context, String category, final IBackRequestCallBack<ZhuCeOccErjiBean> callBack);
    /**
     * Every value is a String except sex. The order is positional, and two adjacent Strings can
     * be swapped without a compile error.
     */
    void getAllFieldSuccess(Context context, String uid, String cnname, String tel, String cid, String cname, int sex, String province, String city, String age, String stature,
                            String weight, String autograph, String trait, String synopsis, String uimage, String headimgurl, String bgimg, String price,final IBackRequestCallBack<FollowBean> callBack);
    /**
     * value is passed as a String alongside tel and field.
     */
    void getSingleFieldSuccess(Context context,String uid, String tel, String field, String value, final IBackRequestCallBack<SingleFieldBean> callBack);
    /**
     * file is passed as a String, not as bytes.
     */
    void getUpFileSuccess(Context context, String uid, String file, String info, final IBackRequestCallBack<MyUpFileBean> callBack);
}
