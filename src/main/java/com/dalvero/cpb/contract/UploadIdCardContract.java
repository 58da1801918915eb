/*
 * Declares a View and Presenter to upload front and back images as OkHttp multipart parts, with
 * the user id sent as a RequestBody. The result arrives as a String on success or on failure.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UploadIdCardContract {
        interface View extends IBaseView {
                void certificatesSuccess(String resultMsg);
                void certificatesFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void certificates(RequestBody userId,MultipartBody.Part front,MultipartBody.Part back);
        }
}
