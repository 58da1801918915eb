/*
 * Presenter contract: attach a view of type V, later detach it.
 */
package com.dalvero.cpb.base;

public interface IBasePresenter<V> {
    void attachView(V view);
    void detachView();
}
