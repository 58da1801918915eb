/*
 * Declares a View and Presenter to query, delete and update invoice titles, each with a success
 * callback and a failure callback that takes a String message. Only the query's success callback
 * carries data, as a List of InvoiceTitleRespEntity.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.InvoiceTitleRespEntity;

import java.util.List;

public interface MyInvoiceActivityContract {
        interface View extends IBaseView {

                void queryInvoiceTitleSuccess(List<InvoiceTitleRespEntity> data);

                void queryInvoiceTitleFailed(String msg);

                void deleteInvoiceTitleSuccess();

                void deleteInvoiceTitleFailed(String msg);

                void updateInvoiceTitleSuccess();

                void updateInvoiceTitleFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                /**
                 * All five fields, including type and isNormal, are passed as Strings.
                 */
                void updateInvoiceTitle(String invoiceId, String type, String title, String code, String isNormal);

                void deleteInvoiceTitle(String id);

                /**
                 * The query takes two ids, travelBirdUserUid and userId, while delete takes a
                 * single id.
                 */
                void queryInvoiceTitle(String travelBirdUserUid, String userId);
        }
}
