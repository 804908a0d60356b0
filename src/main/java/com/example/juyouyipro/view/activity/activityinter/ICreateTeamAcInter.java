/*
 * Adds no methods of its own, so implementers need only satisfy BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;

public interface ICreateTeamAcInter extends BaseView {

}
