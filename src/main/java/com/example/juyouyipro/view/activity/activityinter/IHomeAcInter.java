/*
 * Declares no methods of its own; implementers satisfy only BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;

public interface IHomeAcInter extends BaseView {

}
