/*
 * View contract extending BaseView with five void callbacks, each handing the implementing screen
 * one bean: a ZhuCeOccErjiBean for the recycler, a DialogOccSpinnerBean for the spinner, the
 * MyUpFileBean of an upload, and the SingleFieldBean or FollowBean results of field updates.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;

public interface IBianjiActivityInter extends BaseView {
    void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean);

    void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean);

    void showUpFileSuccess(MyUpFileBean myUpFileBean);

    void showUpSingleFieldData(SingleFieldBean singleFieldBean);

    /**
     * Takes FollowBean rather than a dedicated type, the same bean several sibling views receive
     * for their action results.
     */
    void showUpAllFieldData(FollowBean followBean);
}
