/*
 * Every model in this package uses this one helper to run its request Observable and route the
 * Observable's events to an IBackRequestCallBack.
 */
package com.example.juyouyipro.model.activity;

import com.example.juyouyipro.base.IBackRequestCallBack;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a request on the io thread and hands its answer, error and end to the callback on the main thread.
 */
final class Requests {
    private Requests() {
    }

    /**
     * Subscribes at once, so the request starts during this call, and no Subscription is handed
     * back to the caller.
     */
    static <T> void subscribe(Observable<T> observable, final IBackRequestCallBack<T> callBack) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.requestComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under RxJava's contract onCompleted never follows onError, so on failure
                        // requestComplete is not called, and cleanup needed on both paths must
                        // also happen in requestFailure.
                        callBack.requestFailure(e);
                    }

                    @Override
                    public void onNext(T bean) {
                        callBack.requestSuccess(bean);
                    }
                });
    }
}
