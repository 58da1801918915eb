/*
 * Holds a CompositeDisposable for subscriptions and disposes and clears it when onDestroy is
 * called.
 */
package com.dalvero.cpb.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseModel {
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public void onDestroy(){
        if (mDisposable!=null){
            mDisposable.dispose();
            mDisposable.clear();
        }
    }
}
