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
     * Every value is a String except user_e. The order is positional, and two adjacent Strings can
     * be swapped without a compile error.
     */
    void getAllFieldSuccess(Context context, String token, String birth, String s_birth, String sex, String user_hy, int user_e, String kgs_start, String kgs_end, String user_zc, String user_zc_order,
                            String user_zw, String user_zw_order, String user_xx, String user_xx_order, String user_py, String user_py_order, String user_sh, String user_sh_order,final IBackRequestCallBack<FollowBean> callBack);
    /**
     * now_num is passed as a String alongside field_zhi and field_order.
     */
    void getSingleFieldSuccess(Context context,String token, String field_zhi, String field_order, String now_num, final IBackRequestCallBack<SingleFieldBean> callBack);
    /**
     * file is passed as a String, not as bytes.
     */
    void getUpFileSuccess(Context context, String token, String file, String info, final IBackRequestCallBack<MyUpFileBean> callBack);
}
