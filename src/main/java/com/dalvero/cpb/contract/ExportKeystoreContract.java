/*
 * MVP contract where the presenter deletes a keystore by address and the view gets a success
 * callback or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface ExportKeystoreContract {

    interface  View extends IBaseView{

        void delKeystoreSuccess();

        void delKeystoreFailed(String msg);
    }

    /**
     * 钱包备份，删除本地钱包接口
     */
    interface  Presenter extends IBasePresenter<View>{

        void delKeystore(String address);
    }

}
