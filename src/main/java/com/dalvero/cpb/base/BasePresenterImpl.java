/*
 * Presenter base holding the attached view and a CompositeDisposable created on the first
 * attachView; detachView nulls the view and clears subscriptions, so attachView must come first.
 */
package com.dalvero.cpb.base;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenterImpl<V> implements IBasePresenter<V> {

    protected V mView;
    protected CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(V view) {
        mView = view;
        if (mCompositeDisposable==null){
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        mView = null;
        mCompositeDisposable.clear();//取消订阅
    }
}
