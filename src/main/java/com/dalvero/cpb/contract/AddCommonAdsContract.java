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

        void addAddress(String name,String mobile,String province,String city,String address);

        /**
         * Takes pid in addition to addAddress's fields. The result comes back through
         * updateAddressSuccess or updateAddressFailed.
         */
        void updateAddress(String pid,String name,String mobile,String province,String city,String address);
    }

}
