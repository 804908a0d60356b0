/*
 * Serves TypeListActivity with a paged list request and with follow and cancel-follow requests,
 * all through TypeListModel. Each method creates its own model and forwards its arguments
 * unchanged. Results go to a separate show method for each request, so the view can tell a follow
 * answer from a cancel answer even though both arrive as FollowBean. The view is called only when
 * getView() is non-null, and failures produce no call.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.model.activity.TypeListModel;
import com.example.juyouyipro.view.activity.activityclass.TypeListActivity;

public class TypeListPersent extends BasePresenter<TypeListActivity> implements TypeListAcPerInter {

    @Override
    public void getTypeListData(Context context, String province,String city,String classify,String subclassify,int page,int pageSize,String uid) {

        //关联Activity和Model
        TypeListModel typelistModel = new TypeListModel();

        // The model method is named getTypeDataList, not getTypeListData. Arguments keep the
        // interface order, with uid last after page and pageSize.
        typelistModel.getTypeDataList(context, province,city,classify,subclassify,page,pageSize,uid, new IBackRequestCallBack<TypeListBean>() {
            @Override
            public void requestSuccess(TypeListBean data) {
                TypeListActivity activity = getView();
                if(activity != null){
                    activity.showTypeListData(data);
                }
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });

    }

    @Override
    public void requestFollow(Context context, String myUid, String targetUid) {
        TypeListModel model = new TypeListModel();
        // myUid and targetUid go to the model in that order, and the result goes to
        // showFollowResult. The list is not reloaded here, so any follow state shown in it is up
        // to the view.
        model.requestFollow(context,myUid,targetUid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                TypeListActivity view = getView();
                if (view != null){
                    view.showFollowResult(data);
                }
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }

    @Override
    public void requestCancelFollow(Context context, String myUid, String targetUid) {
        TypeListModel model = new TypeListModel();
        // Mirrors requestFollow but calls the model's requestCancelFollow and reports through
        // showCancelFollowResult.
        model.requestCancelFollow(context,myUid,targetUid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                TypeListActivity view = getView();
                if (view != null){
                    view.showCancelFollowResult(data);
                }
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }

        });
    }
}
