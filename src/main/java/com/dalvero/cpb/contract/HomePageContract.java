/*
 * Declares a View and Presenter for three requests: home page user info, a key store lookup, and a
 * share code. Each request has a success callback carrying its response entity and a failure
 * callback carrying a String message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.UserInfo;

public interface HomePageContract {
        interface View extends IBaseView {

                void getHomePageSuccess(UserInfo userInfo);

                void queryKeyStoreSuccess(KeystoreResp keystoreResp);

                void getHomePageFailed(String msg);

                void queryKeyStoreFailed(String msg);

                void getShareCodeSuccess(ShareCodeResp shareCodeResp);

                void getShareCodeFailed(String msg);
        }

        interface Presenter extends IBasePresenter<View> {
                void getHomePage();

                /**
                 * This is the only request here that needs an argument; getHomePage and
                 * getShareCode take none.
                 */
                void queryKeyStore(String userId);

                void getShareCode();
        }
}
