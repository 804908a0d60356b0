package com.example.juyouyipro.base;

/**
 * What every screen shows while a request runs.
 */
public interface BaseView {
    void showProgress();

    void disimissProgress();
}
