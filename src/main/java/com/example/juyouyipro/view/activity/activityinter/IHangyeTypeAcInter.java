/*
 * View contract with a single callback delivering a HangyeTypeBean to the implementing screen.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

public interface IHangyeTypeAcInter extends BaseView {
    void showHangyeTypeData(HangyeTypeBean hangyeTypeBean);
}
