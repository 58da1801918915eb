/*
 * Declares a View and Presenter to save one PsgInfo; both the success and the failure callbacks
 * receive only a String.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.PsgInfo;

public interface PsgSaveContract {
        interface View extends IBaseView {
                void psgSaveSuccess(String resultMsg);
                void psgSaveFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void psgSave(PsgInfo psgInfo);
        }
}
