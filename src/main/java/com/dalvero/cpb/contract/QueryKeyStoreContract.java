/*
 * Declares a standalone View and Presenter for the key store lookup by user id. LoginContract and
 * HomePageContract also declare this same pair of callbacks.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.KeystoreResp;

public interface QueryKeyStoreContract {
        interface View extends IBaseView {

                void queryKeyStoreSuccess(KeystoreResp keystoreResp);

                void queryKeyStoreFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {

                void queryKeyStore(String userId);
        }
}
