/*
 * View contract with four callbacks: a FollowBean from showFabuDongTaiData, a MyUpFileBean upload
 * result, a SingleFieldBean, and getTag, which is void and receives a TagBean rather than
 * returning one.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.bean.TagBean;

public interface IFabudongtaiAcInter extends BaseView {
    void showFabuDongTaiData(FollowBean followBean);

    void showUpFileSuccess(MyUpFileBean myUpFileBean);

    void showUpSingleFieldData(SingleFieldBean singleFieldBean);

    void getTag(TagBean tagBean);
}
