/*
 * Binds BasePresenter to FocusFragment and implements FocusFragPerInter; it adds no members.
 */
package com.example.juyouyipro.presenter.fragment;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentclass.FocusFragment;

public class FocusFragPersenter extends BasePresenter<FocusFragment> implements FocusFragPerInter {
}
