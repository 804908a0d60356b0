/*
 * Declares the two publishing calls of FabuDangQiAcPersenter, one keyed by uid and one by teamid.
 * Each takes a date, five slot groups of state, index and remark, and the FRDialog to hand back.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import cn.jake.share.frdialog.dialog.FRDialog;

public interface FabuDangQiAcPerInter {

    void getFabuDangqiData(Context context, String uid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, FRDialog frDialog);

    void getMyTeamFabuDangqiData(Context context, String teamid, String date, int slot0State, int slot0Index, String slot0Remark, int slot1State, int slot1Index, String slot1Remark, int slot2State, int slot2Index, String slot2Remark, int slot3State, int slot3Index, String slot3Remark, int slot4State, int slot4Index, String slot4Remark, FRDialog frDialog);
}
