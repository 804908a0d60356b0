/*
 * Binds BasePresenter to TeamMangerActivity and adds no methods beyond what the base provides.
 */
package com.example.juyouyipro.presenter.activity;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.activity.activityclass.TeamMangerActivity;

public class TeamMangerPersenter extends BasePresenter<TeamMangerActivity> implements TeamMangerAcPerInter {

}
