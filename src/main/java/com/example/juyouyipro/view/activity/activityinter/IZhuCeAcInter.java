/*
 * View contract with five callbacks: the recycler, spinner, upload and single-field callbacks
 * shared with IBianjiActivityInter and ITeamBianJiActivity, plus showZhuceDataList.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.activity.ZhuCeSuccessBean;

public interface IZhuCeAcInter extends BaseView {
    void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean);

    void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean);

    void showUpFileSuccess(MyUpFileBean myUpFileBean);

    void showUpSingleFieldData(SingleFieldBean singleFieldBean);

    /**
     * The only callback here without a counterpart in the sibling edit views; it receives a
     * ZhuCeSuccessBean.
     */
    void showZhuceDataList(ZhuCeSuccessBean zhuCeSuccessBean);
}
