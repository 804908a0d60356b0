/*
 * Empty interface with no declared methods, so nothing in it needs implementing.
 */
package com.example.juyouyipro.presenter.activity;

public interface VipAddMoneyAcPerInter {

}
