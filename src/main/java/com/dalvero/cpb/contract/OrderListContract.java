/*
 * Declares a View and Presenter for order lists, with two overloads of getOrderList and two
 * success callbacks.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.OrderListResp;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

import java.util.List;

public interface OrderListContract {
        interface View extends IBaseView {
                void getOrderListSuccess(List<OrderListResp> orderListResps);

                /**
                 * Delivers SuperOrderRespEntity items with a separate int count, unlike
                 * getOrderListSuccess, which takes only a List of OrderListResp.
                 */
                void getSuperOrderListSuccess(List<SuperOrderRespEntity> orderListResps,int count);

                void getOrderListFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void getOrderList();

                /**
                 * The View declares a single failure callback, getOrderListFailed, against two
                 * success callbacks.
                 */
                void getOrderList(int state, int allOrder);
        }
}
