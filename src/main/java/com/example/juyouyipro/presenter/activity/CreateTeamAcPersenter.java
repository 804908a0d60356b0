/*
 * Typed presenter for CreateTeamActivity; it declares no members of its own.
 */
package com.example.juyouyipro.presenter.activity;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityclass.CreateTeamActivity;

public class CreateTeamAcPersenter extends BasePresenter<CreateTeamActivity> implements ICreateTeamAcPerInter {
}
