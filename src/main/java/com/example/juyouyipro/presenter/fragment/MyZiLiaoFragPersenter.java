/*
 * Binds MyZiLiaoFragment to BasePresenter and implements IMyZiLiaoFragment, adding no members of
 * its own.
 */
package com.example.juyouyipro.presenter.fragment;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyZiLiaoFragment;

public class MyZiLiaoFragPersenter extends BasePresenter<MyZiLiaoFragment> implements IMyZiLiaoFragment{
}
