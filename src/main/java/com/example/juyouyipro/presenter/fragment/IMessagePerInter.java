/*
 * Declares no methods; MessageFragPersenter implements it.
 */
package com.example.juyouyipro.presenter.fragment;

public interface IMessagePerInter {
}
