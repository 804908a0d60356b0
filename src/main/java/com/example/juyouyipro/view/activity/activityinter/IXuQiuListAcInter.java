/*
 * View contract with showYes taking only a String, plus the same showUidIsVIPData callback, bean
 * with String, as sibling views.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyVIPDataBean;

public interface IXuQiuListAcInter extends BaseView {

    void showYes(String s);

    void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String s);
}
