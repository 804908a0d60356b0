package com.example.juyouyipro.model.fragment;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

/**
 * Contract for the my-page screen. Both calls send user_id plus muid or teamname, and report only through
 * callBack, never as a return value.
 */
public interface IMyFragModelInter {
    /*获取我的用户基本信息*/
    public void getMyUserMessage(Context context, String user_id, String muid, IBackRequestCallBack<MyUserMessageBean> callBack);
    /*
    * 创建团队*/
    public void createTeam( Context context, String user_id, String teamname, IBackRequestCallBack<FollowBean> callBack);
}
