package com.example.juyouyipro.model.activity;

import android.content.Context;

import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;

public interface IFabuDangQiModelInter {
    /**
     * Slots 0 to 4 each arrive as a state int, an index int and a remark String.
     */
    void getFabuDangqiData(Context context, String uid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark
    , int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, final IBackRequestCallBack<FollowBean> callback);
    /**
     * The names match getFabuDangqiData except teamid, and the types and positions match it one for one.
     */
    void getMyTeamFabuDangqiData(Context context, String teamid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State
    , int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, final IBackRequestCallBack<FollowBean> callback);
}
