/*
 * Empty MVP contract: the view has only the loading methods of IBaseView.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface CompanionshipContract {

    interface  View extends IBaseView{
    }

    interface  Presenter extends IBasePresenter<View>{

    }

}
