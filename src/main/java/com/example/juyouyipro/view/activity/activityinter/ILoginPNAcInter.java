/*
 * View contract whose only callback, showData, hands the implementer a LoginVerCodeBean.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;

public interface ILoginPNAcInter extends BaseView {
    //登陆页_验证手机号码显示数据
    void showData(LoginVerCodeBean loginVerCodeBean);
}
