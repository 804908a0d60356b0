/*
 * View contract with one callback that hands the implementing screen a DangAnListBean to display.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.DangAnListBean;

public interface IDangQiListAcInter extends BaseView {
    //DangQiListActivity（档期列表）
    void showDangAnListData(DangAnListBean dangAnListBean);
}
