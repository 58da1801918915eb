/*
 * Retrofit declarations for account and profile endpoints, each a POST that returns an Observable
 * of TravelResp and sends its request when subscribed. They cover sign-in and registration,
 * passenger records, identity-card upload, profile data, addresses, invoice titles, sharing and
 * start-up data. Every call except certificates takes one prebuilt RequestBody. certificates is
 * multipart and takes separate parts instead.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.CertificatesResp;
import com.dalvero.cpb.entity.DelKeystoreResp;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.GetAddressRespEntity;
import com.dalvero.cpb.entity.InvoiceTitleRespEntity;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.PsgInfo;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.ShareResp;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.StartUp;
import com.dalvero.cpb.entity.UpdateUserData;
import com.dalvero.cpb.entity.UserInfo;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用户接口：POST，JSON body
 */
public interface TravelUserApiService {

    /**
     * Nine calls here return UserInfo: login, register, thirdPartyCheck, thirdPartyLogin,
     * resetPassword, loginBySmscode, updateUserData, getUserData and getHomePage. All of them
     * therefore share one parsed user type.
     */
    @POST("/user/login")
    Observable<TravelResp<UserInfo>> login(@Body RequestBody body);

    @POST("/user/register")
    Observable<TravelResp<UserInfo>> register(@Body RequestBody body);

    @POST("/user/thirdPartyCheck")
    Observable<TravelResp<UserInfo>> thirdPartyCheck(@Body RequestBody body);

    @POST("/user/thirdPartyLogin")
    Observable<TravelResp<UserInfo>> thirdPartyLogin(@Body RequestBody body);

    /**
     * Returns SmsCodeEntity rather than a user. Signing in with the code is the separate
     * loginBySmscode call.
     */
    @POST("/user/getSmsCode")
    Observable<TravelResp<SmsCodeEntity>> getSmsCode(@Body RequestBody body);

    @POST("/user/resetPassword")
    Observable<TravelResp<UserInfo>> resetPassword(@Body RequestBody body);

    /**
     * Among the passenger calls, save, update and delete each return a single PsgInfo, and
     * getPsgInfoList returns a list of them.
     */
    @POST("/user/psgSave")
    Observable<TravelResp<PsgInfo>> psgSave(@Body RequestBody body);

    @POST("/user/getPsgInfoList")
    Observable<TravelResp<List<PsgInfo>>> getPsgInfoList(@Body RequestBody body);

    @POST("/user/loginBySmscode")
    Observable<TravelResp<UserInfo>> loginBySmscode(@Body RequestBody body);

    @POST("/user/updatePsgInfo")
    Observable<TravelResp<PsgInfo>> updatePsgInfo(@Body RequestBody body);

    @POST("/user/delPsgInfo")
    Observable<TravelResp<PsgInfo>> delPsgInfo(@Body RequestBody body);

    /**
     * Multipart call: userID is sent as a named text part. Each card image part must carry its own
     * form name and file name, because the Part annotation here gives none. The back side is the
     * first argument, then the front.
     */
    @Multipart
    @POST("/user/certificates")
    Observable<TravelResp<CertificatesResp>> certificates(@Part("userID") RequestBody userID, @Part MultipartBody.Part cardBack, @Part MultipartBody.Part cardFront);

    @POST("/user/updateUserData")
    Observable<TravelResp<UserInfo>> updateUserData(@Body RequestBody body);

    @POST("/user/getUserData")
    Observable<TravelResp<UserInfo>> getUserData(@Body RequestBody body);

    /**
     * addAddress returns UpdateUserData, getAddress returns a list of GetAddressRespEntity, and
     * delete and update return only the wrapper.
     */
    @POST("/user/addAddress")
    Observable<TravelResp<UpdateUserData>> addAddress(@Body RequestBody body);

    @POST("/user/getAddress")
    Observable<TravelResp<List<GetAddressRespEntity>>> getAddress(@Body RequestBody body);

    @POST("/user/deleteAddress")
    Observable<TravelResp<EmptyRespEntity>> deleteAddress(@Body RequestBody body);

    @POST("/user/updateAddress")
    Observable<TravelResp<EmptyRespEntity>> updateAddress(@Body RequestBody body);

    /**
     * For invoice titles, the query returns a list of InvoiceTitleRespEntity, while add, delete
     * and update return EmptyRespEntity.
     */
    @POST("/user/queryInvoiceTitle")
    Observable<TravelResp<List<InvoiceTitleRespEntity>>> queryInvoiceTitle(@Body RequestBody body);

    @POST("/user/addInvoiceTitle")
    Observable<TravelResp<EmptyRespEntity>> addInvoiceTitle(@Body RequestBody body);

    @POST("/user/deleteInvoiceTitle")
    Observable<TravelResp<EmptyRespEntity>> deleteInvoiceTitle(@Body RequestBody body);

    @POST("/user/updateInvoiceTitle")
    Observable<TravelResp<EmptyRespEntity>> updateInvoiceTitle(@Body RequestBody body);

    @POST("/user/getShareCode")
    Observable<TravelResp<ShareCodeResp>> getShareCode(@Body RequestBody body);

    @POST("/user/getHomePage")
    Observable<TravelResp<UserInfo>> getHomePage(@Body RequestBody body);

    /**
     * DelKeystoreResp has no fields, so only the code and desc of the delete result are usable.
     */
    @POST("/user/delKeystore")
    Observable<TravelResp<DelKeystoreResp>> delKeystore(@Body RequestBody body);

    @POST("/user/queryKeyStore")
    Observable<TravelResp<KeystoreResp>> queryKeyStore(@Body RequestBody body);

    @POST("/user/startUp")
    Observable<TravelResp<StartUp>> startUp(@Body RequestBody body);

    @POST("/user/share")
    Observable<TravelResp<ShareResp>> share(@Body RequestBody body);
}
