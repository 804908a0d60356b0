/*
 * Empty interface, so implementing it adds no methods to XuQiuAcPersenter.
 */
package com.example.juyouyipro.presenter.activity;

public interface XuQiuAcPerInter {

}
