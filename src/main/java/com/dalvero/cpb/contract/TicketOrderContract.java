/*
 * Declares a View and Presenter to load a ticket order by orderId and to cancel it. Loading yields
 * a SuperOrderRespEntity, the same type OrderDetailContract uses, while cancelling yields only a
 * String.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

public interface TicketOrderContract {
        interface View extends IBaseView {
                void getTicketOrderSuccess(SuperOrderRespEntity superOrder);

                void cancelTicketOrderSuccess(String msg);

                void getTicketOrderFailed(String msg);
                void cancelTicketOrderFailed(String msg);
        }

        interface Presenter extends IBasePresenter<View> {
                void getTicketOrder(String orderId);

                void cancelTicketOrder(String orderId);
        }
}
