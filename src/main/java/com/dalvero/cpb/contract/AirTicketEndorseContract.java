/*
 * MVP contract for endorsement: the presenter queries flight detail from a string parameter map
 * and submits an Endorse request. Each call answers through a paired success callback with its
 * response, or a failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.Endorse;
import com.dalvero.cpb.entity.EndorseResp;
import com.dalvero.cpb.entity.FlightDetailResp;

import java.util.HashMap;

public interface AirTicketEndorseContract {

    interface  View extends IBaseView{

        void queryFlightDetailSuccess(FlightDetailResp result);

        void queryFlightDetailFailed(String msg);

        void endorseSuccess(EndorseResp result);
        void endorseFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void queryFlightDetail(HashMap<String,String> params);

        void endorse(Endorse endorse);

    }

}
