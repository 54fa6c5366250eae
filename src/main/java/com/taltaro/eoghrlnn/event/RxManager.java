/*
 * Wraps RxBus subscriptions so handlers run on the Android main thread. Every subscription made
 * through onRxEvent is recorded so that all of them can be disposed at once.
 */
package com.taltaro.eoghrlnn.event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 订阅事件管理：经它订阅的事件在主线程收到，clear() 时全部取消
 */
public class RxManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public Observable<Object> onRxEvent(String code) {
        return RxBus.getInstance().toObservable(code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add);
    }

    public void clear() {
        // Disposes every recorded subscription but keeps the container usable for new ones.
        disposables.clear();
    }
}
