/*
 * MVP contract for loading order detail by id in two ways, getOrder and getSuperOrder; both yield
 * a SuperOrderRespEntity but report through separate callback pairs.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

public interface AirTicketOrderDetailOutContract {

    interface  View extends IBaseView{

        void getOrderSuccess(SuperOrderRespEntity result);

        void getOrderFailed(String msg);

        void getSuperOrderSuccess(SuperOrderRespEntity result);

        void getSuperOrderFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void getOrder(String orderId);

        void getSuperOrder(String orderId);
    }

}
