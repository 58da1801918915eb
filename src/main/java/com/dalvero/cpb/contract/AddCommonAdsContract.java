package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface AddCommonAdsContract {

    interface  View extends IBaseView{

        void addAddressSuccess();

        void addAddressFailed(String msg);

        void updateAddressSuccess();

        void updateAddressFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void addAddress(String name,String mobile,String region,String address,String zipCode);

        /**
         * Takes addressId in addition to addAddress's fields. The result comes back through
         * updateAddressSuccess or updateAddressFailed.
         */
        void updateAddress(String addressId,String name,String mobile,String region,String address,String zipCode);
    }

}
