/*
 * View contract for showing and dismissing a loading indicator.
 */
package com.dalvero.cpb.base;

public interface IBaseView {

    void showLoading();

    void dimissLoading();
}
