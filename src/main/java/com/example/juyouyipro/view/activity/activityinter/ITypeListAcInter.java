/*
 * View contract delivering a TypeListBean plus two FollowBean results, told apart only by which
 * method is called: showCancelFollowResult or showFollowResult.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;

public interface ITypeListAcInter extends BaseView {

    void showTypeListData(TypeListBean typeListBean);

    void showCancelFollowResult(FollowBean followBean);

    void showFollowResult(FollowBean followBean);

}
