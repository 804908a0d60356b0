package com.example.juyouyipro.base;

/**
 * The model's answer to its presenter: a result or an error, then completion.
 */
public interface IBackRequestCallBack<T> {
    void requestSuccess(T t);

    void requestFailure(Throwable throwable);

    void requestComplete();
}
