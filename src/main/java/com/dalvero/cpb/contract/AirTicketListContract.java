/*
 * MVP contract where the presenter searches flights with a string parameter map and the view gets
 * a FlightList or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.FlightList;

import java.util.HashMap;

public interface AirTicketListContract {

    interface  View extends IBaseView{

        void searchAirTicketListSuccess(FlightList result);

        void searchAirTicketListFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void searchAirTicketList(HashMap<String,String> params);

    }

}
