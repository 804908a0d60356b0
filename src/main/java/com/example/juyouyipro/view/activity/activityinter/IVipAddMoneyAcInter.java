/*
 * Adds no methods, so implementers need only BaseView's members.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;

public interface IVipAddMoneyAcInter extends BaseView {

}
