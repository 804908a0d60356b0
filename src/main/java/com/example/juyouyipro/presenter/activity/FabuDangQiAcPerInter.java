package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import cn.jake.share.frdialog.dialog.FRDialog;

/**
 * Both methods take an identical parameter list, so a caller switches between the personal and
 * team request by method name alone.
 */
public interface FabuDangQiAcPerInter {

    void getFabuDangqiData(Context context, String uid, String token, int page, int size, String date, int isOrder, int insurance, String source, int priceMin, int priceMax, String status, int rule, int follow, String car, int isAttend, int isLucky, String timeType, FRDialog frDialog);

    void getMyTeamFabuDangqiData(Context context, String uid, String token, int page, int size, String date, int isOrder, int insurance, String source, int priceMin, int priceMax, String status, int rule, int follow, String car, int isAttend, int isLucky, String timeType, FRDialog frDialog);
}
