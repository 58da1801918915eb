/*
 * Gives the app one shared gateway to its backend. Building the singleton configures one OkHttp
 * builder with shared headers, Logcat logging, 60-second timeouts, an in-memory per-host cookie
 * store and one TLS connection spec. That builder then becomes eight Retrofit service proxies, one
 * per base URL. Most public methods stamp the caller's TravelReq with the current app version,
 * user id, token, platform, device id and coordinates, serialize it with a shared Gson, and pass
 * it as a UTF-8 JSON body to the service interface for that backend, which returns an RxJava
 * Observable of TravelResp. queryBanner and queryCityList build the body from a plain map instead,
 * and certificates and updateUserData forward caller-built bodies unchanged.
 */
package com.dalvero.cpb.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvero.cpb.TravelApplication;
import com.dalvero.cpb.entity.AddAddressEntity;
import com.dalvero.cpb.entity.AddInvoiceTitleReqEntity;
import com.dalvero.cpb.entity.AddProblemReq;
import com.dalvero.cpb.entity.AddressEntity;
import com.dalvero.cpb.entity.AirTicketINT;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.AirTicketINTOrder;
import com.dalvero.cpb.entity.AirTicketINTOrderResp;
import com.dalvero.cpb.entity.AirTicketInquiry;
import com.dalvero.cpb.entity.AirTicketInternal;
import com.dalvero.cpb.entity.AirTicketOrder;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.AirTicketRefund;
import com.dalvero.cpb.entity.AirTicketRefundResp;
import com.dalvero.cpb.entity.AliPay;
import com.dalvero.cpb.entity.AliPayReq;
import com.dalvero.cpb.entity.CancelOrderReq;
import com.dalvero.cpb.entity.CancelTicketOrder;
import com.dalvero.cpb.entity.CancelTicketOrderReq;
import com.dalvero.cpb.entity.CertificatesResp;
import com.dalvero.cpb.entity.CheckingCityList;
import com.dalvero.cpb.entity.CityInfo;
import com.dalvero.cpb.entity.CityList;
import com.dalvero.cpb.entity.DelKeystoreResp;
import com.dalvero.cpb.entity.DeleteAddressReqEntity;
import com.dalvero.cpb.entity.DuoMiYou;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.Endorse;
import com.dalvero.cpb.entity.EndorseDetail;
import com.dalvero.cpb.entity.EndorseDetailReq;
import com.dalvero.cpb.entity.EndorseResp;
import com.dalvero.cpb.entity.FlightDetail;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.FlightDetailPriceResp;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.FlightINTDetail;
import com.dalvero.cpb.entity.FlightINTDetailResp;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.entity.FlightListINT;
import com.dalvero.cpb.entity.FlightStopOver;
import com.dalvero.cpb.entity.FlightStopOverResp;
import com.dalvero.cpb.entity.GetAddressReqEntity;
import com.dalvero.cpb.entity.GetAddressRespEntity;
import com.dalvero.cpb.entity.HomPageDataEntity;
import com.dalvero.cpb.entity.HomePageDataReq;
import com.dalvero.cpb.entity.HomePageReq;
import com.dalvero.cpb.entity.HotelDetailReq;
import com.dalvero.cpb.entity.HotelDetailResp;
import com.dalvero.cpb.entity.HotelInputOrderResp;
import com.dalvero.cpb.entity.HotelSaveOrderResp;
import com.dalvero.cpb.entity.Imguider;
import com.dalvero.cpb.entity.InvoiceTitleRespEntity;
import com.dalvero.cpb.entity.KeystoreReq;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.Login;
import com.dalvero.cpb.entity.LyTicket;
import com.dalvero.cpb.entity.NearbyWebUrlEntity;
import com.dalvero.cpb.entity.Order;
import com.dalvero.cpb.entity.OrderDetail;
import com.dalvero.cpb.entity.OrderListResp;
import com.dalvero.cpb.entity.Payment;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.PsgInfo;
import com.dalvero.cpb.entity.PsgInfoReq;
import com.dalvero.cpb.entity.QueryHotelEntity;
import com.dalvero.cpb.entity.QueryHotelReqInfo;
import com.dalvero.cpb.entity.QueryKeystoreReq;
import com.dalvero.cpb.entity.Register;
import com.dalvero.cpb.entity.ResetPwd;
import com.dalvero.cpb.entity.SaveOrderReq;
import com.dalvero.cpb.entity.SearchCityEntity;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.ShareReq;
import com.dalvero.cpb.entity.ShareResp;
import com.dalvero.cpb.entity.SmsCode;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.SmsCodeLogin;
import com.dalvero.cpb.entity.StartUp;
import com.dalvero.cpb.entity.StartUpReq;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.entity.ThirdPartyCheckEntity;
import com.dalvero.cpb.entity.ThirdPartyLoginEntity;
import com.dalvero.cpb.entity.TicketEntity;
import com.dalvero.cpb.entity.TravelBannerEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UpdateInvoiceTitleRespEntity;
import com.dalvero.cpb.entity.UpdateUserData;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.entity.WechatPay;
import com.dalvero.cpb.entity.WechatPayReq;
import com.dalvero.cpb.entity.Yeecloud;
import com.dalvero.cpb.entity.YiHai;
import com.dalvero.cpb.entity.Yitu;
import com.dalvero.cpb.utils.AppUtil;
import com.dalvero.cpb.utils.LogUtil;
import com.dalvero.cpb.utils.UserInfoManger;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求Api.java
 * app网络请求接口，使用单例模式
 */
public class TravelApi {

    /**
     * Filled during class initialization. This initializer calls getInstance while the field is
     * still null, so the constructor runs then, before the static block below. Later getInstance
     * calls find the field set and return the same object.
     */
    private volatile static TravelApi sTravelApi = TravelApi.getInstance();
    /**
     * All eight service proxies are assigned once in the constructor and never reassigned. Each is
     * bound to its own base URL, so the field a method uses decides which backend host receives
     * the call.
     */
    private TravelApiService mTravelApiService;  //主服务接口
    private TravelUserApiService mTravelUserApiService;  //用户
    private TravelAirTicketApiService mTravelAirTicketApiService; //机票
    private TravelHotelApiService mTravelHotelApiService; //酒店
    private TravelPayApiService mTravelPayApiService;  //支付
    private TravelOrderApiService mTravelOrderApiService;  //订单
    private TravelCommonApiService mTravelCommonApiService;  //公共接口
    private TravelPiazzaApiService mTravelPiazzaApiService;  //广场
    /**
     * Shared by convertToJson and setCommonParams. HTML escaping is off, so characters such as <,
     * > and & in field values are written as-is rather than as unicode escapes.
     */
    private Gson mGson;

    static {
        // Static initializers run in source order, so this runs after sTravelApi's initializer.
        // The log line therefore appears only after the singleton and its HTTP clients have been
        // built.
        LogUtil.d("travel_dev", "----");
    }

    /**
     * Double-checked lazy creation under the class lock. The static field initializer already
     * calls this during class loading, so outside callers normally see a non-null field and return
     * it without taking the lock.
     */
    public static TravelApi getInstance() {
        if (sTravelApi == null) {
            synchronized (TravelApi.class) {
                if (sTravelApi == null) {
                    sTravelApi = new TravelApi();
                }
            }
        }
        return sTravelApi;
    }

    /**
     * Builds everything once. A single OkHttpClient.Builder carries all shared settings, and each
     * Retrofit instance calls build() on it. That gives one client per base URL, and all of them
     * share the same interceptors, timeouts, cookie jar and TLS spec. Any new setting must be put
     * on the builder before the Retrofit instances are created, or the clients will not receive
     * it.
     */
    private TravelApi() {

        mGson = new GsonBuilder().disableHtmlEscaping().create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Application interceptor used by every service. It copies each outgoing request and
        // appends Content-Type and Accept headers; addHeader appends values rather than replacing
        // existing ones.
        Interceptor addHeader = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder addHeaderBuilder = request.newBuilder();
                addHeaderBuilder.addHeader("Content-Type", "application/json");
                addHeaderBuilder.addHeader("Accept", "application/json");
                addHeaderBuilder.addHeader("cookie", "");
                // proceed passes the rebuilt copy down the chain, so later interceptors and the
                // network see the added headers rather than the original request.
                return chain.proceed(addHeaderBuilder.build());
            }
        };

        // Sends HttpLoggingInterceptor output to Logcat at error level under the travel_dev tag.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Log.e("travel_dev", message);
            }
        });
        // BASIC writes only the request line and the response status line with timing and body
        // size. Headers and bodies are not logged, so the JSON bodies carrying the token do not
        // appear in Logcat.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC); //显示log
        // Each timeout is 60 * 1000 ms = 60 000 ms and applies to its own phase. A slow call can
        // therefore take longer than 60 s in total across connect, write and read.
        builder.retryOnConnectionFailure(true)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(addHeader)
                .addInterceptor(loggingInterceptor);

        // In-memory cookie jar shared by every client built from this builder, so stored cookies
        // last only as long as the process. They are kept per host name, so each backend host has
        // its own set. When the travel.api.host property points all base URLs at one host, every
        // service shares a single entry.
        builder.cookieJar(new CookieJar() {

            // Keyed by url.host(), which ignores scheme and port. Cookies saved from one port of a
            // host are sent to every port of that host.
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
                // Each save replaces the host's whole list. If one response set cookie A and a
                // later one sets only cookie B, later requests carry only B.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                // Returns the stored list as saved, with no filtering by path, expiry or secure
                // flag. An unknown host gets a fresh empty list rather than null, because OkHttp
                // expects a non-null result.
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });

        //添加对https的支持
        builder.connectionSpecs(Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_1)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build()));

        // Main service client. Every base URL goes through baseUrl, so one system property
        // redirects all eight Retrofit instances at once. RxJava2CallAdapterFactory.create() makes
        // service methods return Observables that run the request synchronously on the subscribing
        // thread. Nothing here sets a scheduler, so callers choose the thread with subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("http://203.0.113.10"))  //主base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Same setup with the air-ticket host. Each build() yields a separate OkHttpClient object,
        // but all of them copy the same builder fields, including its connection pool and
        // dispatcher.
        Retrofit airTicketRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://plane.sample-travel.example"))  //机票 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit hotelRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://hotel.sample-travel.example"))  //酒店 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit userRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://user.sample-travel.example"))  //用户 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit orderRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://order.sample-travel.example"))  //订单 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit payRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://pay.sample-travel.example"))  //支付 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit commonRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://app.sample-travel.example"))  //公共 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit piazzaRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl("https://piazza.sample-travel.example"))  //广场 base url
                .client(builder.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // create returns a runtime proxy for each interface, and each proxy method turns its
        // annotations into an HTTP call against that Retrofit's base URL. Creating an interface
        // from the wrong Retrofit would send its calls to the wrong host.
        mTravelApiService = retrofit.create(TravelApiService.class);
        mTravelAirTicketApiService = airTicketRetrofit.create(TravelAirTicketApiService.class);
        mTravelHotelApiService = hotelRetrofit.create(TravelHotelApiService.class);
        mTravelUserApiService = userRetrofit.create(TravelUserApiService.class);
        mTravelPayApiService = payRetrofit.create(TravelPayApiService.class);
        mTravelOrderApiService = orderRetrofit.create(TravelOrderApiService.class);
        mTravelCommonApiService = commonRetrofit.create(TravelCommonApiService.class);
        mTravelPiazzaApiService = piazzaRetrofit.create(TravelPiazzaApiService.class);
    }

    /**
     * 系统属性 travel.api.host 有值时（如 https://localhost:8443），所有 base url 都指向它
     */
    private static String baseUrl(String url) {
        // getProperty returns the given default when the property is unset. It is read once per
        // base URL while the constructor runs, so setting the property after the singleton exists
        // has no effect.
        return System.getProperty("travel.api.host", url);
    }

    /**
     * Map-based body used by queryBanner and queryCityList. It writes the common fields into the
     * caller's own map, overwriting any same-named keys. For example, a map passed in with its own
     * token leaves holding the current session token, and the caller's map stays modified after
     * the call.
     */
    private RequestBody convertToJson(HashMap<String, String> map) {
        map.put("appVersion", AppUtil.getVersionCode(TravelApplication.getTravelApplication()));
        // String concatenation turns the user id into text, since the map holds only String
        // values.
        map.put("userID", UserInfoManger.getInstance().getUserId() + "");
        map.put("token", UserInfoManger.getInstance().getAppToken());
        map.put("platform", "Android");
        map.put("deviceID", AppUtil.getUniquePsuedoID());
        // Unlike setCommonParams, this path does not read the stored coordinates, so both location
        // keys are always sent blank.
        map.put("longitude", "");
        map.put("latitude", "");
        // Gson writes the flat map as one JSON object with one member per key, and the body is
        // then tagged as UTF-8 JSON.
        String param = mGson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
    }

    /**
     * Builds a body holding only the common fields, in a new map, so no caller data is included or
     * changed.
     */
    private RequestBody convertToJson() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appVersion", AppUtil.getVersionCode(TravelApplication.getTravelApplication()));
        map.put("userID", UserInfoManger.getInstance().getUserId() + "");
        map.put("token", UserInfoManger.getInstance().getAppToken());
        map.put("platform", "Android");
        map.put("deviceID", AppUtil.getUniquePsuedoID());
        map.put("longitude", "");
        map.put("latitude", "");
        String param = mGson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
    }

    /**
     * Core of most public methods. It overwrites the common fields on the caller's request object
     * in place, then serializes the whole request, payload included, to a JSON string. Values are
     * read when the public method is called, not when its Observable is subscribed, so an
     * Observable created before login and subscribed after still carries the earlier token. Any
     * common value the caller set beforehand is lost.
     */
    private String setCommonParams(TravelReq req) {
        req.setSign("");
        req.setAppVersion(AppUtil.getVersionCode(TravelApplication.getTravelApplication()));
        req.setUserID(UserInfoManger.getInstance().getUserId() );
        req.setToken(UserInfoManger.getInstance().getAppToken());
        req.setPlatform("Android");
        req.setDeviceID(AppUtil.getUniquePsuedoID());
        // Location comes from the stored coordinates here, so these requests can carry a position
        // while map-based ones send blank keys.
        req.setLongitude(UserInfoManger.getInstance().getLontitude());
        req.setLatitude(UserInfoManger.getInstance().getLatitude());
        // Returns text rather than a RequestBody, so each caller wraps it with the same UTF-8 JSON
        // media type.
        return mGson.toJson(req);
    }

    /**
     * 登录
     */
    public Observable<TravelResp<UserInfo>> login(TravelReq<Login> req) {
        // Login, register, SMS-code and third-party calls all go to the user host and, except
        // getSmsCode, answer with UserInfo. Like every other call, each is stamped with the token
        // stored at call time.
        String param = setCommonParams(req);
        return mTravelUserApiService
                .login(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Domestic flight search on the air-ticket host.
     */
    public Observable<TravelResp<FlightList>> searchAirTicketList(TravelReq<AirTicketInternal> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .searchAirTicketList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * International search uses its own AirTicketINT payload and FlightListINT result, so it
     * cannot share request objects with the domestic search.
     */
    public Observable<TravelResp<FlightListINT>> searchAirTicketINTList(TravelReq<AirTicketINT> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .searchAirTicketINTList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Banner and city-list queries take a plain map and go through convertToJson. Their location
     * keys are blank and the caller's map gains the common keys; both go to the hotel host.
     */
    public Observable<TravelResp<TravelBannerEntity>> queryBanner(HashMap<String, String> map) {
        return mTravelHotelApiService
                .queryBanner(convertToJson(map));
    }

    public Observable<TravelResp<CityList>> queryCityList(HashMap<String, String> map) {
        return mTravelHotelApiService
                .queryCityList(convertToJson(map));
    }

    /**
     * Unlike queryCityList, this takes a typed CheckingCityList payload through setCommonParams,
     * yet yields the same CityList result type.
     */
    public Observable<TravelResp<CityList>> queryCheckingCityList(TravelReq<CheckingCityList> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .queryCheckingCityList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<UserInfo>> register(TravelReq<Register> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .register(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * thirdPartyCheck and thirdPartyLogin both return UserInfo from the user host; they differ
     * only in payload type and interface method.
     */
    public Observable<TravelResp<UserInfo>> thirdPartyCheck(TravelReq<ThirdPartyCheckEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .thirdPartyCheck(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<UserInfo>> thirdPartyLogin(TravelReq<ThirdPartyLoginEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .thirdPartyLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * The only user-host call here that answers with SmsCodeEntity. loginBySmscode further down
     * sends the code back as an SmsCodeLogin payload.
     */
    public Observable<TravelResp<SmsCodeEntity>> getSmsCode(TravelReq<SmsCode> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .getSmsCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<UserInfo>> resetPassword(TravelReq<ResetPwd> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .resetPassword(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Domestic and international flight details are separate calls with separate request and
     * response types on the air-ticket host.
     */
    public Observable<TravelResp<FlightDetailResp>> queryFlightDetail(TravelReq<FlightDetail> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryFlightDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<FlightINTDetailResp>> queryFlightIntDetail(TravelReq<FlightINTDetail> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryFlightIntDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * The domestic fare query returns FlightDetailPriceResp, while the international one returns a
     * type named FlightDetailIntInquiry, so the two response classes are not parallel.
     */
    public Observable<TravelResp<FlightDetailPriceResp>> queryFarePolicy(TravelReq<AirTicketInquiry> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryFarePolicy(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<FlightDetailIntInquiry>> queryIntFarePolicy(TravelReq<AirTicketINTInquiry> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryIntFarePolicy(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Creates a domestic ticket order. createAirTicketIntOrder below is the international
     * counterpart, with its own request and response types.
     */
    public Observable<TravelResp<AirTicketOrderResp>> createAirTicketOrder(TravelReq<AirTicketOrder> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .createAirTicketOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<AirTicketINTOrderResp>> createAirTicketIntOrder(TravelReq<AirTicketINTOrder> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .createAirTicketIntOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Passenger records live on the user host. psgSave, updatePsgInfo and delPsgInfo each send a
     * PsgInfo and get one back, while getPassengerList maps to the interface method getPsgInfoList
     * and returns a list.
     */
    public Observable<TravelResp<PsgInfo>> psgSave(TravelReq<PsgInfo> req){
        String param = setCommonParams(req);
        return mTravelUserApiService
                .psgSave(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<List<PsgInfo>>> getPassengerList(TravelReq<PsgInfoReq> req){
        String param = setCommonParams(req);
        return mTravelUserApiService
                .getPsgInfoList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }


    /**
     * Endorse goes to the air-ticket host; queryEndorseDetail below fetches its details with an
     * EndorseDetailReq.
     */
    public Observable<TravelResp<EndorseResp>> endorse(TravelReq<Endorse> req){
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .endorse(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * quickPay, aliPay and wechatPay are the three pay-host calls. This one takes a Payment
     * payload and returns PaymentResp.
     */
    public Observable<TravelResp<PaymentResp>> quickPay(TravelReq<Payment> req){
        String param = setCommonParams(req);
        return mTravelPayApiService
                .quickPay(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Order host. getOrderList returns OrderListResp items, while getSuperOrderList takes the same
     * Order payload but returns SuperOrderRespEntity items.
     */
    public Observable<TravelResp<List<OrderListResp>>> getOrderList(TravelReq<Order> req){
        String param = setCommonParams(req);
        return mTravelOrderApiService
                .getOrderList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<List<SuperOrderRespEntity>>> getSuperOrderList(TravelReq<Order> req){
        String param = setCommonParams(req);
        return mTravelOrderApiService
                .getSuperOrderList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Second login path, by SMS code, on the user host. It returns the same UserInfo result as
     * login.
     */
    public Observable<TravelResp<UserInfo>> loginBySmscode(TravelReq<SmsCodeLogin> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .loginBySmscode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * getOrder, getSuperOrder and getHotelOrder each take an OrderDetail and return one
     * SuperOrderRespEntity from the order host. Only the interface method, and so the endpoint,
     * differs.
     */
    public Observable<TravelResp<SuperOrderRespEntity>> getOrder(TravelReq<OrderDetail> req){
        String param = setCommonParams(req);
        return mTravelOrderApiService
                .getOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<SuperOrderRespEntity>> getSuperOrder(TravelReq<OrderDetail> req){
        String param = setCommonParams(req);
        return mTravelOrderApiService
                .getSuperOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<SuperOrderRespEntity>> getHotelOrder(TravelReq<OrderDetail> req){
        String param = setCommonParams(req);
        return mTravelOrderApiService
                .getHotelOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Sent to the hotel host and answered with EmptyRespEntity. Ticket orders are cancelled
     * through cancelTicketOrder, which calls the air-ticket service's method of the same name.
     */
    public Observable<TravelResp<EmptyRespEntity>> cancelOrder(TravelReq<CancelOrderReq> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .cancelOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<AirTicketRefundResp>> refundTicket(TravelReq<AirTicketRefund> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .refundTicket(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<FlightStopOverResp>> queryStopOver(TravelReq<FlightStopOver> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryStopOver(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EndorseDetail>> queryEndorseDetail(TravelReq<EndorseDetailReq> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService
                .queryEndorseDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<PsgInfo>> updatePsgInfo(TravelReq<PsgInfo> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .updatePsgInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<PsgInfo>> delPsgInfo(TravelReq<PsgInfo> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .delPsgInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<SearchCityEntity>> searchCity(TravelReq<CityInfo> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .searchCity(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<List<QueryHotelEntity>>> queryHotel(TravelReq<QueryHotelReqInfo> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .queryHotel(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<HotelDetailResp>> queryPrice(TravelReq<HotelDetailReq> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .queryPrice(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * The payload is a free-form String map, so Gson writes its entries as payload members with
     * whatever keys the caller chose. Nothing here checks them.
     */
    public Observable<TravelResp<HotelInputOrderResp>> confirmPrice(TravelReq<HashMap<String,String>> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .confirmPrice(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Hotel orders are saved on the hotel host, while ticket orders are created on the air-ticket
     * host.
     */
    public Observable<TravelResp<HotelSaveOrderResp>> saveOrder(TravelReq<SaveOrderReq> req) {
        String param = setCommonParams(req);
        return mTravelHotelApiService
                .saveOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Multipart upload that bypasses setCommonParams. Only the caller's userID part and the two
     * card images are sent, so no token or version fields are added here. Arguments are passed on
     * in the order userID, cardBack, cardFront.
     */
    public Observable<TravelResp<CertificatesResp>> certificates(RequestBody userID,
                                                                 MultipartBody.Part cardBack,
                                                                 MultipartBody.Part cardFront) {

        return mTravelUserApiService.certificates(userID,cardBack,cardFront);
    }

    /**
     * Forwards a caller-built RequestBody untouched. Any common fields must be put in by the
     * caller, because this class adds none.
     */
    public Observable<TravelResp<UserInfo>> updateUserData(RequestBody param) {
        return mTravelUserApiService
                .updateUserData(param);
    }

    public Observable<TravelResp<UserInfo>> getUserData(TravelReq<UserInfo> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService
                .getUserData(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Address calls on the user host: adding returns UpdateUserData, fetching returns a list, and
     * deleting and updating return EmptyRespEntity.
     */
    public Observable<TravelResp<UpdateUserData>> addAddress(TravelReq<AddAddressEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.addAddress( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<List<GetAddressRespEntity>>> getAddress(TravelReq<GetAddressReqEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.getAddress( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EmptyRespEntity>> deleteAddress(TravelReq<DeleteAddressReqEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.deleteAddress( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EmptyRespEntity>> updateAddress(TravelReq<AddressEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.updateAddress( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Invoice-title calls reuse the address request types. The query takes GetAddressReqEntity and
     * deleteInvoiceTitle takes DeleteAddressReqEntity.
     */
    public Observable<TravelResp<List<InvoiceTitleRespEntity>>> queryInvoiceTitle(TravelReq<GetAddressReqEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.queryInvoiceTitle( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EmptyRespEntity>> addInvoiceTitle(TravelReq<AddInvoiceTitleReqEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.addInvoiceTitle( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EmptyRespEntity>> deleteInvoiceTitle(TravelReq<DeleteAddressReqEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.deleteInvoiceTitle( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<EmptyRespEntity>> updateInvoiceTitle(TravelReq<UpdateInvoiceTitleRespEntity> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.updateInvoiceTitle( RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Methods with a TravelReq<String> payload send it as a JSON string value. queryLyTicket
     * through queryImguider, and queryTicket, all go to the common host.
     */
    public Observable<TravelResp<LyTicket>> queryLyTicket(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryLyTicket(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<DuoMiYou>> queryDuomiyou(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryDuomiyou(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<Yitu>> queryYitu(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryYitu(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<Yeecloud>> queryYeecloud(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryYeecloud(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<YiHai>> queryYiHai(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryYiHai(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<Imguider>> queryImguider(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryImguider(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * aliPay and wechatPay each use their own request and result types on the pay host, and
     * neither is routed through quickPay.
     */
    public Observable<TravelResp<AliPay>> aliPay(TravelReq<AliPayReq> req) {
        String param = setCommonParams(req);
        return mTravelPayApiService.aliPay(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<WechatPay>> wechatPay(TravelReq<WechatPayReq> req) {
        String param = setCommonParams(req);
        return mTravelPayApiService.wechatPay(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<TicketEntity>> queryTicket(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.queryTicket(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * The only call made on the piazza host.
     */
    public Observable<TravelResp<NearbyWebUrlEntity>> queryWebUrl(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelPiazzaApiService.queryWebUrl(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * The share code comes from the user host, like share further down.
     */
    public Observable<TravelResp<ShareCodeResp>> getShareCode(TravelReq<String> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.getShareCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }


    public Observable<TravelResp<EmptyRespEntity>> addProblem(TravelReq<AddProblemReq> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.addProblem(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Calls cancelOrder on the air-ticket interface, which is separate from the hotel-host
     * cancelOrder above.
     */
    public Observable<TravelResp<CancelTicketOrder>> cancelTicketOrder(TravelReq<CancelTicketOrderReq> req) {
        String param = setCommonParams(req);
        return mTravelAirTicketApiService.cancelOrder(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * getHomePge calls getHomePage on the user host and returns UserInfo, while getHomePageData
     * asks the common host and returns HomPageDataEntity.
     */
    public Observable<TravelResp<UserInfo>> getHomePge(TravelReq<HomePageReq> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.getHomePage(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    public Observable<TravelResp<HomPageDataEntity>> getHomePageData(TravelReq<HomePageDataReq> req) {
        String param = setCommonParams(req);
        return mTravelCommonApiService.getHomePageData(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Keystore delete and query both go to the user host, with KeystoreReq and QueryKeystoreReq
     * payloads.
     */
    public Observable<TravelResp<DelKeystoreResp>> delKeystore(TravelReq<KeystoreReq> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.delKeystore(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));

    }

    public Observable<TravelResp<KeystoreResp>> queryKeyStore(TravelReq<QueryKeystoreReq> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.queryKeyStore(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Startup call on the user host. Like every setCommonParams call, its common fields reflect
     * the session held at the moment it is called.
     */
    public Observable<TravelResp<StartUp>> startUp(TravelReq<StartUpReq> req) {
        String param = setCommonParams(req);
        return mTravelUserApiService.startUp(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }

    /**
     * Last user-host call. It sends a ShareReq stamped with the common fields and returns
     * ShareResp.
     */
    public Observable<TravelResp<ShareResp>> share(TravelReq<ShareReq> req){
        String param = setCommonParams(req);
        return mTravelUserApiService.share(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param));
    }
}
