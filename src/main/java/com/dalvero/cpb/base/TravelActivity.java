/*
 * Activity base that creates its presenter by reflection from the second generic argument of the
 * subclass's declared superclass. It then attaches itself as that presenter's view and detaches it
 * on destroy.
 */
package com.dalvero.cpb.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.lang.reflect.ParameterizedType;

/**
 *  简单封装
 */
public abstract class TravelActivity<V extends IBaseView, T extends BasePresenterImpl<V>> extends BaseActivity implements IBaseView {

    public T mPresenter;
    public Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getInstance(this, 1);
        mPresenter.attachView((V)this);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Instantiates the i-th type argument of the direct generic superclass through its no-arg
     * constructor, and returns null if that fails.
     */
    private <K> K getInstance(Object object, int i) {
        try {
            return ((Class<K>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
