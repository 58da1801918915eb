/*
 * Supplies a transformer for compose() that subscribes on the io scheduler and delivers on the
 * Android main thread, so observers can update views.
 */
package com.dalvero.cpb.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求在 io 线程执行，结果回到主线程
 */
public class RxSchedulersHelper {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the upstream work starts; observeOn moves only the
                // emissions that come after it.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
