/*
 * Loads the current user's profile and creates teams through MyFragmentModel, building a new model
 * for each call. The two methods reach the view in different ways. getMyUserMessage reports to the
 * IMyFragment passed in, while createTeam looks up the attached MyFragment with getView(). Neither
 * method does anything on failure or completion, so the view hears only of success.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.model.fragment.MyFragmentModel;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyFragment;

public class MyFragPersenter extends BasePresenter<MyFragment> implements MyFragPerInter {

    /**
     * This method is not part of MyFragPerInter. The view is used with no null check, so it must
     * be non-null when the request succeeds.
     */
    public void getMyUserMessage(Context context, String userId,String muid,IMyFragment view) {
        MyFragmentModel myFragmentModel = new MyFragmentModel();
        myFragmentModel.getMyUserMessage(context,userId,muid,new IBackRequestCallBack<MyUserMessageBean>() {
            @Override
            public void requestSuccess(MyUserMessageBean data) {
                view.showMyUserMessage(data);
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
    public void createTeam(Context context, String uid, String name) {
        MyFragmentModel myFragmentModel = new MyFragmentModel();
        myFragmentModel.createTeam(context,uid,name,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                // The FollowBean reply goes to createTeamSuccessDate only when getView() returns a
                // view.
                MyFragment myFragment = getView();
                if (myFragment != null){
                    myFragment.createTeamSuccessDate(data);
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
