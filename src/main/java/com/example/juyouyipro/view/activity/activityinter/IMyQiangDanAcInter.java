/*
 * Both callbacks take MyQiangDanBean, so the method called, not the bean type, tells the
 * implementer which of the two loads produced it.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MyQiangDanBean;

public interface IMyQiangDanAcInter extends BaseView {
    void showMyQiangDanData(MyQiangDanBean myQiangDanBean);

    void showMyQiangDanAddData(MyQiangDanBean myQiangDanBean);

}
