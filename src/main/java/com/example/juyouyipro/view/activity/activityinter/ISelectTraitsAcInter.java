/*
 * View contract with one callback delivering a TraitsBean to the implementing screen.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.TraitsBean;

public interface ISelectTraitsAcInter extends BaseView {
    void showTraitsData(TraitsBean traitsBean);

}
