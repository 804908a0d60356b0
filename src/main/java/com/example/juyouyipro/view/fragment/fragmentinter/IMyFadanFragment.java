/*
 * Empty view contract that inherits only BaseView's methods.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;

public interface IMyFadanFragment extends BaseView {
}
