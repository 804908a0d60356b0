/*
 * Declares the team-creation call that MyFragPersenter implements, taking a user id and a team
 * name.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface MyFragPerInter {
    void createTeam(Context context, String uid, String name);
}
