/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.example.juyouyipro.presenter.fragment;

public interface IMyZiLiaoFragment {
}
