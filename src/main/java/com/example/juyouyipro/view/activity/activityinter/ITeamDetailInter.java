/*
 * Declares no methods; implementers satisfy only the BaseView contract.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;

public interface ITeamDetailInter extends BaseView {
    //TeamDetailActivity（团队主页）
}
