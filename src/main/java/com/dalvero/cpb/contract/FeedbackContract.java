/*
 * MVP contract where the presenter submits a problem report from five string fields and the view
 * gets a message either way.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface FeedbackContract {

    interface  View extends IBaseView{

        void addProblemSuccess(String msg);

        void addProblemFailed(String msg);

    }

    interface  Presenter extends IBasePresenter<View>{

        void addProblem(String type, String content, String mobile, String contact, String userId);
    }
}
