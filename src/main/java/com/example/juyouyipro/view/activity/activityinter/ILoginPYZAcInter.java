/*
 * Single showData callback taking LoginPYZBean; it overloads with ILoginPNAcInter's showData if
 * one class implements both.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginPYZBean;

public interface ILoginPYZAcInter extends BaseView {
    //登陆页_验证手机号码和验证码是否匹配显示数据
    void showData(LoginPYZBean loginPYZBean);

}
