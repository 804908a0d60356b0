package com.example.juyouyipro.view.fragment.ClidFragment;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyDangQiBean;

public interface MyDangQiListFragInter extends BaseView {
    /**
     * monthIndex is delivered together with the list data.
     */
    void showDangqiListData(MyDangQiBean myDangQiBean, int monthIndex);
}
