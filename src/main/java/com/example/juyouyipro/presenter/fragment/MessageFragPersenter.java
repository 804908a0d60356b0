/*
 * Binds BasePresenter to MessageFragment and implements IMessagePerInter; it adds no members.
 */
package com.example.juyouyipro.presenter.fragment;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;

public class MessageFragPersenter extends BasePresenter<MessageFragment> implements IMessagePerInter {
}
