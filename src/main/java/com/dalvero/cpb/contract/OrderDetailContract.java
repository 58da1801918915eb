/*
 * Declares a View and Presenter to load one order by id as a SuperOrderRespEntity and to cancel
 * it. Cancelling needs both the id and a channel String, and its success callback carries no data.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

public interface OrderDetailContract {
        interface View extends IBaseView {
                void getOrderSuccess(SuperOrderRespEntity superOrder);

                void getOrderFailed(String msg);

                void cancelOrderSuccess();

                void cancelOrderFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void getHotelOrder(String id);

                void cancelOrder(String id, String channel);
        }
}
