/*
 * MVP contract where the presenter queries flight detail with a string parameter map and the view
 * receives a FlightDetailResp or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.FlightDetailResp;

import java.util.HashMap;

public interface FlightDetailContract {

    interface  View extends IBaseView{

        void queryFlightDetailSuccess(FlightDetailResp result);

        void queryFlightDetailFailed(String msg);

    }

    interface  Presenter extends IBasePresenter<View>{

        void queryFlightDetail(HashMap<String,String> params);

    }

}
