/*
 * Presenter contract for team editing. It mirrors ITeamBianJiModelInter's single-field and
 * whole-record calls without callbacks, and adds a file upload and the two occupation lists, where
 * getOccErjiData takes the chosen level-one fid.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface TeamBianJiAcPerInter {
    void getSingleFieldSuccess(Context context, String uid, String teamid, String field, String value);

    void getAllFieldSuccess(Context context, String uid, String teamid, String province, String city, String cid,
                            String cname, String teamimg, String teambg, String teamsynopsis, String teamimage,
                            String teamname);

    void getUpFileSuccess(Context context, String uid, String file, String path);

    void getSpinnerData(Context context);

    void getOccErjiData(Context context, String fid);
}
