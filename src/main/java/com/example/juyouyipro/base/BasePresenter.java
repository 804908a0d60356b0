package com.example.juyouyipro.base;

/**
 * Holds the view it serves. getView() is null until the screen attaches itself, and after it is gone.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
