/*
 * MVP contract where the presenter searches with an AirTicketINT request and the view gets a
 * FlightListINT result or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketINT;
import com.dalvero.cpb.entity.FlightListINT;

public interface AirTicketINTListContract {

    interface  View extends IBaseView{

        void searchAirTicketIntListSuccess(FlightListINT result);

        void searchAirTicketIntListFailed(String msg);

    }

    interface  Presenter extends IBasePresenter<View>{

        void searchAirTicketIntList(AirTicketINT airTicketInt);

    }

}
