/*
 * MVP contract for a saved-address list: getAddress loads entries by pid and type into a list of
 * GetAddressRespEntity, and deleteAddress removes one by id, each with success and failure
 * callbacks.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.GetAddressRespEntity;

import java.util.List;

public interface CommonAdsListContract {

    interface  View extends IBaseView{

        void getAddressSuccess(List<GetAddressRespEntity> result);

        void getAddressFailed(String msg);

        void deleteAddressSuccess();

        void deleteAddressFailed(String msg);
    }

    /**
     * 常用地址列表
     */
    interface  Presenter extends IBasePresenter<View>{

        void getAddress(String pid, String type);

        void deleteAddress(String id);

    }

}
