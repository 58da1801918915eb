/*
 * MVP contract for invoice titles: the presenter adds or updates a title, and the view hears back
 * through a success callback or a failure callback with a message for each action.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface AddInvoiceContract {

    interface  View extends IBaseView{

        void addInvoiceTitleSuccess();

        void addInvoiceTitleFailed(String msg);

        void updateInvoiceTitleSuccess();

        void updateInvoiceTitleFailed(String msg);
    }

    /**
     * 添加发票抬头
     */
    interface  Presenter extends IBasePresenter<View>{

        void addInvoiceTitle(String type,String title,String num,String isNormal);

        void updateInvoiceTitle(String invoiceId, String type, String title, String num, String isNormal);
    }

}
