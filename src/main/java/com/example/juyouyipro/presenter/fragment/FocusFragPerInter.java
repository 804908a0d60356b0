/*
 * Declares no methods; FocusFragPersenter implements it.
 */
package com.example.juyouyipro.presenter.fragment;

public interface FocusFragPerInter {
}
