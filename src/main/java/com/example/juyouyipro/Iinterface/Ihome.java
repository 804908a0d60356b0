/*
 * Callback contract for a view that receives a LogoBean and an XuQiuListBean from its caller.
 */
package com.example.juyouyipro.Iinterface;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.LogoBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;

public interface Ihome extends BaseView {
    void getLogoUrl(LogoBean logoBean);
    void GetHomeXuQiuListData(XuQiuListBean bean);

}
