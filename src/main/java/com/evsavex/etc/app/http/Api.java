/*
 * Wraps a Retrofit-built ApiService in a lazily created, process-wide singleton that also decides
 * which server and timeout the underlying client is built with. The server root comes from a
 * build-time flag read by isOnline: when it is true the production constant is used, otherwise a
 * value stored under SP_NET_URL through SPManger, falling back to the test constant. getEnv and
 * isRelease turn that same choice into an environment label. Nearly every public method forwards
 * its arguments to the matching ApiService call, flattens the HttpResult envelope with
 * ApiUtil.flatResult and applies ApiSchedulers, returning an Observable that sends nothing until
 * subscribed. The generic req, reqResult and reqLD helpers let callers run raw service calls
 * obtained from getService through the same pipeline, and reqLD subscribes at once and reports
 * through LiveData.
 */
package com.evsavex.etc.app.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ApiSchedulers;
import com.base.library.http.ApiUtil;
import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.Amount;
import com.evsavex.etc.app.bean.AmountList;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.bean.BankConfig;
import com.evsavex.etc.app.bean.Batch;
import com.evsavex.etc.app.bean.BlackBean;
import com.evsavex.etc.app.bean.Box;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.bean.CarInfo;
import com.evsavex.etc.app.bean.CarWashVipCard;
import com.evsavex.etc.app.bean.Cmd;
import com.evsavex.etc.app.bean.CompanyInfo;
import com.evsavex.etc.app.bean.CreateBox;
import com.evsavex.etc.app.bean.DepositBean;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.bean.EmUserOrder;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.EtcInfo;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.Finish;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.IdInfo;
import com.evsavex.etc.app.bean.ImageConfig;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.NoticeBean;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.bean.PaymentRecordInfo;
import com.evsavex.etc.app.bean.PosterBean;
import com.evsavex.etc.app.bean.PreOrder;
import com.evsavex.etc.app.bean.PreOrderData;
import com.evsavex.etc.app.bean.QiLuOrder;
import com.evsavex.etc.app.bean.QuotaBean;
import com.evsavex.etc.app.bean.RecommendBean;
import com.evsavex.etc.app.bean.RefundDepositRecord;
import com.evsavex.etc.app.bean.RefundOrderData;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.request.ActiveObuReq;
import com.evsavex.etc.app.request.AddOrderInfoReq;
import com.evsavex.etc.app.request.AddQuotaReq;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.app.request.BaseInfoReq;
import com.evsavex.etc.app.request.CreateChannelReq;
import com.evsavex.etc.app.request.CreateDeptReq;
import com.evsavex.etc.app.request.CreateEmReq;
import com.evsavex.etc.app.request.CreateOrderReq;
import com.evsavex.etc.app.request.FinishReq;
import com.evsavex.etc.app.request.GetCmdReq;
import com.evsavex.etc.app.request.GetObuCmdReq;
import com.evsavex.etc.app.request.IssueObuReq;
import com.evsavex.etc.app.request.LoginReq;
import com.evsavex.etc.app.request.OrderIdReq;
import com.evsavex.etc.app.request.PlateValidReq;
import com.evsavex.etc.app.request.ReActiveReq;
import com.evsavex.etc.app.request.RequestCmdReq;
import com.evsavex.etc.app.request.UpdateChannelReq;
import com.evsavex.etc.app.request.UpdateDeptReq;
import com.evsavex.etc.app.request.UpdateEmReq;
import com.evsavex.etc.app.request.UpdateTrackReq;
import com.evsavex.etc.app.request.WalletTxReq;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.BankSignRes;
import com.evsavex.etc.app.responses.ChecStrategyRes;
import com.evsavex.etc.app.responses.ChildListRes;
import com.evsavex.etc.app.responses.CreateQiLuRes;
import com.evsavex.etc.app.responses.FinishRes;
import com.evsavex.etc.app.responses.GetObuIssueRes;
import com.evsavex.etc.app.responses.IssueObuRes;
import com.evsavex.etc.app.responses.OrderIdRes;
import com.evsavex.etc.app.responses.QrCodeRes;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;
import com.evsavex.etc.app.responses.QuerySignStateRes;
import com.evsavex.etc.app.responses.QueryWalletPayRes;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.app.responses.QuoOrderRes;
import com.evsavex.etc.app.responses.RegionPerformanceRes;
import com.evsavex.etc.app.responses.TeamStockDetailsRes;
import com.evsavex.etc.app.responses.TeamStockRes;
import com.evsavex.etc.app.responses.TollListRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.responses.ZsOrderInfoRes;
import com.evsavex.etc.app.responses.ZsQueryCardRes;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.http.BaseApi;
import com.evsavex.etc.common.http.NetCommonInterface;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Singleton facade over ApiService; BaseApi supplies getRetrofit and consumes the base URL and
 * timeout overrides defined here, so any change to those overrides changes how the service is
 * built.
 */
public class Api extends BaseApi {
    /**
     * Production root, returned by getBaseUrl whenever isOnline is true; getEnv also labels an
     * offline stored override equal to this string as pro.
     */
    private static final String API_HOST = "https://gateway.service.example/bus/";
    /**
     * Fallback root used offline when nothing usable is stored under SP_NET_URL; getEnv labels it
     * test.
     */
    private static final String API_HOST_TEST = "https://test-gateway.service.example/bus/";
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference to an Api whose service field is not yet visible.
     */
    private static volatile Api instance;
    /**
     * Assigned once in the constructor and never replaced; the only way to get a different service
     * is clear followed by getInstance.
     */
    private final ApiService service;

    /**
     * Decision order is build flag first, then stored override, then test constant. Example:
     * offline with nothing stored returns API_HOST_TEST; offline with a stored value returns that
     * value unchanged, so a stored root must already end with a slash for the url-prefix methods
     * below to build valid addresses.
     */
    @Override
    public String getBaseUrl() {
        if (isOnline()) {
            return API_HOST;
        } else {
            // The empty-string default avoids a missing key; the cast assumes the stored value was
            // saved as a String and would throw ClassCastException otherwise.
            String url = (String) SPManger.instance().get("SP_NET_URL", "");
            // TextUtils.isEmpty treats null and an empty string alike, so either falls through to
            // the test root.
            if (TextUtils.isEmpty(url)) {
                return API_HOST_TEST;
            } else {
                return url;
            }
        }
    }

    /**
     * True only when getEnv yields pro: always when online, and offline only when the stored
     * override equals API_HOST exactly. A stored value differing by one character, such as a
     * missing trailing slash, gives false.
     */
    public boolean isRelease() {
        String netEnv = getEnv();
        if ("pro".equals(netEnv)) {
            return true;
        } else {
            return false;
        }
    }

    // Maps the configured base URL to an environment name
    public String getEnv() {
        // Asks the singleton rather than this object; both read the same build resource so the
        // answer is identical, but the call builds the singleton from MyApplication's context if
        // it does not yet exist.
        if (Api.getInstance(MyApplication.getContext()).isOnline()) {
            return "pro";
        }
        // Offline, getBaseUrl returns either the stored override or API_HOST_TEST, so every
        // comparison below classifies that one string by exact equality.
        String netUrl = getBaseUrl();
        // Each branch uses equals on the whole string, so case, scheme and trailing slash all
        // matter; the three roots without constants must be stored character for character to
        // yield testV2, testV1 or planPro.
        if (API_HOST_TEST.equals(netUrl)) {
            return "test";
        } else if (("https://test2-gateway.service.example/bus/").equals(netUrl)) {
            return "testV2";
        } else if (("https://test1-gateway.service.example/bus/").equals(netUrl)) {
            return "testV1";
        } else if (("http://203.0.113.45:9000/bus/").equals(netUrl)) {
            return "planPro";
        } else if (API_HOST.equals(netUrl)) {
            // Reached only offline when the stored override equals the production root, so a test
            // build pointed at production still reports pro and isRelease returns true.
            return "pro";
        }
        // Any stored root not listed above, such as a developer's local address, is labelled test
        // rather than raising an error.
        return "test";
    }

    /**
     * Read together with getTimeOutUnit as forty seconds; changing the unit alone would rescale
     * this number, so the two overrides must change together.
     */
    @Override
    protected long getTimeOut() {
        return 40;
    }

    @Override
    protected TimeUnit getTimeOutUnit() {
        return TimeUnit.SECONDS;
    }

    /**
     * Private, so instances come only from getInstance; the Retrofit used to create ApiService is
     * obtained through the inherited getRetrofit with the context passed in.
     */
    private Api(Context context) {
        service = getRetrofit(context).create(ApiService.class);
    }

    /**
     * Lazy double-checked creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from each building an Api. The context
     * matters only on the call that creates the instance; later calls ignore it.
     */
    public static Api getInstance(Context context) {
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    // getApplicationContext is what the new instance receives, not the caller's
                    // context, so passing an Activity here does not hand that Activity to the
                    // Retrofit setup.
                    instance = new Api(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton so the next getInstance builds a new Api and calls getRetrofit again;
     * objects already holding the old reference keep the old service. The write is not
     * synchronized, so a getInstance running at the same moment may still return the old instance.
     */
    public static void clear() {
        instance = null;
    }


    /**
     * Shared shape of the wrappers below: the service call yields an Observable of HttpResult,
     * flatMap with ApiUtil.flatResult turns each envelope into an Observable of the payload type
     * named in the return type, and compose adds ApiSchedulers. Here mobileNumber and imageCode
     * are forwarded in that order and the payload is untyped Object.
     */
    public Observable<Object> getVerifyCode(String mobileNumber, String imageCode) {
        return service.getVerifyCode(mobileNumber, imageCode)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Arguments reach service.getImgCode in the order bizEnum, mobileNumber; the payload is a
     * String-to-String map, so callers read fields by key rather than from a bean.
     */
    public Observable<Map<String,String>> getImageCode(String bizEnum,String mobileNumber) {
        return service.getImgCode(bizEnum,mobileNumber)
                .flatMap(ApiUtil::<Map<String,String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * One-argument variant next to getVerifyCode with no image code; the payload stays untyped
     * Object.
     */
    public Observable<Object> getObuVerifyCode(String mobileNumber) {
        return service.getObuVerifyCode(mobileNumber)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Looks up one employee by id and yields the common module's UserInfo bean, the same type
     * searchEmployee returns in a list.
     */
    public Observable<UserInfo> getEmployee(String id) {
        return service.getEmployee(id)
                .flatMap(ApiUtil::<UserInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Takes no arguments; the payload is passed through as Object, so interpreting its structure
     * is left to the caller.
     */
    public Observable<Object> getRegionPermissions() {
        return service.getRegionPermissions()
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Both filters go through as Strings, isTransferIn included, so the caller decides its textual
     * form; the result is a list of UserInfo.
     */
    public Observable<List<UserInfo>> searchEmployee(String express, String isTransferIn) {
        return service.searchEmployee(express, isTransferIn)
                .flatMap(ApiUtil::<List<UserInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Single department by id; getDeptChildList takes the same kind of id but returns a
     * ChildListRes.
     */
    public Observable<DeptInfo> getDept(String id) {
        return service.getDept(id)
                .flatMap(ApiUtil::<DeptInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Single company by id, mirroring getDept with CompanyInfo as the payload.
     */
    public Observable<CompanyInfo> getCompany(String id) {
        return service.getCompany(id)
                .flatMap(ApiUtil::<CompanyInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Posts the LoginReq and yields the common LoginBean; nothing here stores the result through
     * SPManger or elsewhere, so keeping it is the caller's job.
     */
    public Observable<LoginBean> login(LoginReq loginReq) {
        return service.login(loginReq)
                .flatMap(ApiUtil::<LoginBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Does not call clear, so the singleton and its service survive a logout unless the caller
     * clears them.
     */
    public Observable<Object> logout() {
        return service.logout()
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * type, page and pageSize are ints forwarded unchanged; no bounds or paging base is enforced
     * here.
     */
    public Observable<List<OrderCount>> getOrderCount(int type, int page, int pageSize) {
        return service.getOrderCount(type, page, pageSize)
                .flatMap(ApiUtil::<List<OrderCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Car-wash variant of getOrderCount with settlementType forwarded as the last argument; both
     * produce OrderCount lists.
     */
    public Observable<List<OrderCount>> getCarWashOrderCount(int type, int page, int pageSize, int settlementType) {
        return service.getCarWashOrderCount(type, page, pageSize, settlementType)
                .flatMap(ApiUtil::<List<OrderCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Team-level counterpart of getOrderCount with the same three int arguments and a TeamCount
     * list as payload.
     */
    public Observable<List<TeamCount>> getTeamCount(int type, int page, int pageSize) {
        return service.getTeamCount(type, page, pageSize)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Adds settlementType after the paging ints, matching the car-wash pattern of
     * getCarWashOrderCount.
     */
    public Observable<List<TeamCount>> getCarWashTeamCount(int type, int page, int pageSize, int settlementType) {
        return service.getCarWashTeamCount(type, page, pageSize, settlementType)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * begin and end are forwarded as Strings with no format or ordering check, so an end before
     * begin reaches the server as given.
     */
    public Observable<List<TeamCount>> getTeamCountByTime(String begin, String end) {
        return service.getTeamCountByTime(begin, end)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same time-range strings as getTeamCountByTime plus settlementType.
     */
    public Observable<List<TeamCount>> getCarWashTeamCountByTime(String begin, String end, int settlementType) {
        return service.getCarWashTeamCountByTime(begin, end, settlementType)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * type, level, page and limit are ints while id and date are Strings, so swapping two
     * same-typed arguments compiles silently; the order here must match the service method.
     */
    public Observable<List<TeamCount>> getTeamCountDetails(int type, String id, int level, String date, int page,
                                                           int limit) {

        return service.getTeamCountDetails(type, id, level, date, page, limit)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same six arguments as getTeamCountDetails with settlementType appended last.
     */
    public Observable<List<TeamCount>> getCarWashTeamCountDetails(int type, String id, int level, String date, int
            page, int limit, int settlementType) {

        return service.getCarWashTeamCountDetails(type, id, level, date, page, limit, settlementType)
                .flatMap(ApiUtil::<List<TeamCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Yields a RegionPerformanceRes wrapper rather than a bare list; sort and the begin and end
     * strings pass through unchecked.
     */
    public Observable<RegionPerformanceRes> getRegionCount(int sort, int page, int pageSize, String beginTime,
                                                           String endTime) {

        return service.getRegionCount(sort, page, pageSize, beginTime, endTime)
                .flatMap(ApiUtil::<RegionPerformanceRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * level is an int and the four location filters are Strings forwarded in order; the payload is
     * a RegionCount list.
     */
    public Observable<List<RegionCount>> getRegionCountDetails(int level, String date, String region, String province,
                                                               String city) {
        return service.getRegionCountDetails(level, date, region, province, city)
                .flatMap(ApiUtil::<List<RegionCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same five arguments and payload as getRegionCountDetails; only the service endpoint differs.
     */
    public Observable<List<RegionCount>> getRegionCountDetailsForRegion(int level, String date, String region,
                                                                        String province, String city) {
        return service.getRegionCountDetailsForRegion(level, date, region, province, city)
                .flatMap(ApiUtil::<List<RegionCount>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * status, page and size are ints sent as given; the payload is a MatOrderBean list.
     */
    public Observable<List<MatOrderBean>> getMatOrderList(int status, int page, int size) {
        return service.getMatOrderList(status, page, size)
                .flatMap(ApiUtil::<List<MatOrderBean>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Argument-free listing with the same MatOrderBean payload as getMatOrderList.
     */
    public Observable<List<MatOrderBean>> getMatList() {
        return service.getMatList()
                .flatMap(ApiUtil::<List<MatOrderBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * isChoseMat is sent as a primitive boolean, so it can never be absent from the request.
     */
    public Observable<List<StockBean>> getStockList(boolean isChoseMat) {
        return service.getStockList(isChoseMat)
                .flatMap(ApiUtil::<List<StockBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free; the team stock view arrives wrapped in a TeamStockRes.
     */
    public Observable<TeamStockRes> getTeamStockList() {
        return service.getTeamStockList()
                .flatMap(ApiUtil::<TeamStockRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * id and type are both Strings, so their order must match the service method.
     */
    public Observable<TeamStockDetailsRes> getTeamStockDetail(String id, String type) {
        return service.getTeamStockDetail(id, type)
                .flatMap(ApiUtil::<TeamStockDetailsRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * One order by id as an OrderBean; getObuOrderDetail and getEtcByPlateNo yield the same bean
     * type from other endpoints.
     */
    public Observable<OrderBean> getOrderDetails(String orderId) {
        return service.getOrderDetails(orderId)
                .flatMap(ApiUtil::<OrderBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free fetch of the BankConfig payload.
     */
    public Observable<BankConfig> bankConfig() {
        return service.bankConfig()
                .flatMap(ApiUtil::<BankConfig>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * page and pageSize are ints; transType and plateNumber are String filters forwarded as given,
     * null included.
     */
    public Observable<List<OrderBean>> getOrderList(int page, int pageSize, String transType, String plateNumber) {
        return service.getOrderList(page, pageSize, transType, plateNumber)
                .flatMap(ApiUtil::<List<OrderBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Looks up an EtcInfo by etcNo; getLastEtc and getEtcList return the same bean type.
     */
    public Observable<EtcInfo> getEtcInfo(String etcNo) {
        return service.getEtcInfo(etcNo)
                .flatMap(ApiUtil::<EtcInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The payload is a full OrderBean rather than a boolean, so the outcome is read from the
     * returned order.
     */
    public Observable<OrderBean> verifyBankInfo(String id) {
        return service.verifyBankInfo(id)
                .flatMap(ApiUtil::<OrderBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The full address is assembled here: url is concatenated directly with a relative path, with
     * no separator added, so url must end with a slash. Passing getBaseUrl() meets this for both
     * constants; a stored override without a trailing slash would produce a malformed address.
     */
    public Observable<OrderIdRes> saveBaseInfo(String url, BaseInfoReq biInfo) {
        return service.saveBaseInfo(url + "em/v2.7/etc-order/base-info", biInfo)
                .flatMap(ApiUtil::<OrderIdRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Unlike saveBaseInfo, ApiService supplies the whole address itself, so this call follows
     * whatever root the Retrofit instance was built with.
     */
    public Observable<OrderIdRes> oldSaveBaseInfo(BaseInfoReq biInfo) {
        return service.oldSaveBaseInfo(biInfo)
                .flatMap(ApiUtil::<OrderIdRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same request and OrderIdRes payload as oldSaveBaseInfo, sent to a different service
     * endpoint.
     */
    public Observable<OrderIdRes> saveNewBaseInfo(BaseInfoReq biInfo) {
        return service.saveNewBaseInfo(biInfo)
                .flatMap(ApiUtil::<OrderIdRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same url-prefix rule as saveBaseInfo; the service method receives the joined string as its
     * address.
     */
    public Observable<FinishRes> finishEtc(String url, FinishReq orderId) {
        return service.finishEtc(url + "user/v1.5/order/finish-etc", orderId)
                .flatMap(ApiUtil::<FinishRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends the same FinishReq as finishEtc but lets ApiService supply the address.
     */
    public Observable<FinishRes> finishEtcOfPost(FinishReq orderId) {
        return service.finishEtcOfPost(orderId)
                .flatMap(ApiUtil::<FinishRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Joins url with the get-cmd-0015 path; like every url-prefix method, url needs a trailing
     * slash.
     */
    public Observable<Cmd> getCmd0015(String url, GetCmdReq orderId) {
        return service.getCmd0015(url + "user/v1.5/order/get-cmd-0015", orderId)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Identical to getCmd0015 except for the appended path segment; both yield a Cmd.
     */
    public Observable<Cmd> getCmd0016(String url, GetCmdReq orderId) {
        return service.getCmd0016(url + "user/v1.5/order/get-cmd-0016", orderId)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Another url-prefix call, this time under the em path family rather than user; the payload is
     * a Cmd.
     */
    public Observable<Cmd> requestCmd(String url, RequestCmdReq orderId) {
        return service.requestCmd(url + "em/v1.0/etc-order/request-cmd", orderId)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Object payload, so callers learn only success or failure; bankSignSms takes the same request
     * type and returns a typed BankSignRes.
     */
    public Observable<Object> bankSign(BankSignReq bankSignReq) {
        return service.bankSign(bankSignReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same BankSignReq as bankSign, but the payload is a BankSignRes bean.
     */
    public Observable<BankSignRes> bankSignSms(BankSignReq bankSignReq) {
        return service.bankSignSms(bankSignReq)
                .flatMap(ApiUtil::<BankSignRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Url-prefix form of saving a CarInfo; saveVehicleInfo sends the same bean to a fixed service
     * endpoint.
     */
    public Observable<Object> saveCarInfo(String url, CarInfo car) {
        return service.saveCarInfo(url + "em/v1.0/etc-order/car-info", car)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Takes the same CarInfo as saveCarInfo without a caller-supplied root.
     */
    public Observable<Object> saveVehicleInfo(CarInfo car) {
        return service.saveVehicleInfo(car)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The parameter is named car but carries an IdInfo; the payload is untyped Object.
     */
    public Observable<Object> saveIdInfo(IdInfo car) {
        return service.saveIdInfo(car)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends a PlateValidReq; any rejection surfaces through whatever flatResult does with a failed
     * envelope, since the payload itself is Object.
     */
    public Observable<Object> plateValid(PlateValidReq car) {
        return service.plateValid(car)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free list of EtcType beans.
     */
    public Observable<List<EtcType>> getEtcTypes() {
        return service.getEtcTypes()
                .flatMap(ApiUtil::<List<EtcType>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Also returns an EtcType list and takes no arguments; it differs from getEtcTypes only in the
     * service call used.
     */
    public Observable<List<EtcType>> apply() {
        return service.apply()
                .flatMap(ApiUtil::<List<EtcType>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Url-prefix call with an ActiveObuReq body; the payload is untyped Object.
     */
    public Observable<Object> finishObu(String url, ActiveObuReq orderId) {
        return service.finishObu(url + "user/v1.5/order/finish-obu", orderId)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * color comes before plate both here and in the service call; as both are Strings, swapping
     * them would compile.
     */
    public Observable<GetObuIssueRes> getIssueObu(String color, String plate) {
        return service.getIssueObu(color, plate)
                .flatMap(ApiUtil::<GetObuIssueRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends an IssueObuReq and yields the typed IssueObuRes.
     */
    public Observable<IssueObuRes> issueObu(IssueObuReq req) {
        return service.issueObu(req)
                .flatMap(ApiUtil::<IssueObuRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * mobileNumber then code; compare checkCode, which adds a biz argument after them.
     */
    public Observable<Object> verifyCode(String mobileNumber, String code) {
        return service.verifyCode(mobileNumber, code)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Url-prefix call under the get-cmd path; the request is a GetObuCmdReq and the payload a Cmd.
     */
    public Observable<Cmd> getObuCmd(String url, GetObuCmdReq req) {
        return service.getObuCmd(url + "user/v1.5/order/get-cmd", req)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Shares ReActiveReq and the Cmd payload with reActive1; the two differ only in the service
     * endpoint.
     */
    public Observable<Cmd> reActive2(ReActiveReq reActiveReq) {
        return service.reActive2(reActiveReq)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same request and payload types as reActive2.
     */
    public Observable<Cmd> reActive1(ReActiveReq reActiveReq) {
        return service.reActive1(reActiveReq)
                .flatMap(ApiUtil::<Cmd>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * OrderBean by order id, the same payload type as getOrderDetails but from a separate
     * endpoint.
     */
    public Observable<OrderBean> getObuOrderDetail(String orderId) {
        return service.getObuOrderDetail(orderId)
                .flatMap(ApiUtil::<OrderBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free fetch of a single EtcInfo.
     */
    public Observable<EtcInfo> getLastEtc() {
        return service.getLastEtc()
                .flatMap(ApiUtil::<EtcInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages toll records for one etcId; the result is a TollListRes wrapper, not a bare list.
     */
    public Observable<TollListRes> getTollList(String etcId, int page, int size) {
        return service.getTollList(etcId, page, size)
                .flatMap(ApiUtil::<TollListRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages EtcInfo beans with int page and size.
     */
    public Observable<List<EtcInfo>> getEtcList(int page, int size) {
        return service.getEtcList(page, size)
                .flatMap(ApiUtil::<List<EtcInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends only the mobile number; the payload is untyped Object.
     */
    public Observable<Object> bindMobile(String mobile) {
        return service.bindMobile(mobile)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * mobile then biz; checkCode takes the same pair with the code inserted between them.
     */
    public Observable<Object> sendCode(String mobile, String biz) {
        return service.sendCode(mobile, biz)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument order is mobile, code, biz, which differs from verifyCodeMsg where biz comes first.
     */
    public Observable<Object> checkCode(String mobile, String code, String biz) {
        return service.checkCode(mobile, code, biz)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Argument-free call yielding a QrCodeRes, the same type getCommBankUrl returns.
     */
    public Observable<QrCodeRes> makeQrCode() {
        return service.makeQrCode()
                .flatMap(ApiUtil::<QrCodeRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Lists BankBean entries for one etcTypeId.
     */
    public Observable<List<BankBean>> getBanks(String etcTypeId) {
        return service.getBanks(etcTypeId)
                .flatMap(ApiUtil::<List<BankBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Create, update and delete exist for channel, dept and em; every one of the nine yields
     * untyped Object.
     */
    public Observable<Object> createChannel(CreateChannelReq channel) {
        return service.createChannel(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Department create, taking a CreateDeptReq.
     */
    public Observable<Object> createDept(CreateDeptReq dept) {
        return service.createDept(dept)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Employee create with a CreateEmReq; updateEm and deleteEm complete the set.
     */
    public Observable<Object> createEm(CreateEmReq emReq) {
        return service.createEm(emReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Update counterpart of createChannel, using its own UpdateChannelReq type.
     */
    public Observable<Object> updateChannel(UpdateChannelReq channel) {
        return service.updateChannel(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Update counterpart of createDept.
     */
    public Observable<Object> updateDept(UpdateDeptReq dept) {
        return service.updateDept(dept)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The parameter is named dept but carries an UpdateEmReq for the employee update.
     */
    public Observable<Object> updateEm(UpdateEmReq dept) {
        return service.updateEm(dept)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Deletes take only the id as a String; nothing here checks it for null or empty.
     */
    public Observable<Object> deleteChannel(String id) {
        return service.deleteChannel(id)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Deletes one department by id.
     */
    public Observable<Object> deleteDept(String id) {
        return service.deleteDept(id)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Deletes one employee by id.
     */
    public Observable<Object> deleteEm(String id) {
        return service.deleteEm(id)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Children of a department as a ChildListRes; getCompanyChildList yields the same type for a
     * company.
     */
    public Observable<ChildListRes> getDeptChildList(String id) {
        return service.getDeptChildList(id)
                .flatMap(ApiUtil::<ChildListRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Company form of getDeptChildList with the same payload type.
     */
    public Observable<ChildListRes> getCompanyChildList(String id) {
        return service.getCompanyChildList(id)
                .flatMap(ApiUtil::<ChildListRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Argument-free list of DeptInfo beans.
     */
    public Observable<List<DeptInfo>> getDeptList() {
        return service.getDeptList()
                .flatMap(ApiUtil::<List<DeptInfo>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Takes an OrderIdReq despite the parameter name channel; refuseInOrder sends the same request
     * type.
     */
    public Observable<Object> confirmInOrder(OrderIdReq channel) {
        return service.confirmInOrder(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Creates a material order from a CreateOrderReq.
     */
    public Observable<Object> createMatOrder(CreateOrderReq orderReq) {
        return service.createMatOrder(orderReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads a GoodApplyDetail by id; the goodApply calls after it take free-form maps.
     */
    public Observable<GoodApplyDetail> goodApplyDetail(String id) {
        return service.goodApplyDetail(id)
                .flatMap(ApiUtil::<GoodApplyDetail>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The parameter type is HashMap, not Map, so callers must build a HashMap; keys and values
     * pass through with no checking here. Note the wrapper name differs from the service method
     * saveGoodApplyReceiveNum.
     */
    public Observable<Object> goodApplySaveReceiveNum(HashMap<String, Object> map) {
        return service.saveGoodApplyReceiveNum(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Free-form HashMap request like goodApplySaveReceiveNum; the payload is Object.
     */
    public Observable<Object> goodApplyGetConfirmUrl(HashMap<String, Object> map) {
        return service.goodApplyGetConfirmUrl(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same HashMap convention as the other goodApply calls.
     */
    public Observable<Object> goodApplyConfirmReceive(HashMap<String, Object> map) {
        return service.goodApplyConfirmReceive(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Yields a Segment list for one id, the same payload type as findMatNumList.
     */
    public Observable<List<Segment>> goodApplyFindMatNumList(String id) {
        return service.goodApplyFindMatNumList(id)
                .flatMap(ApiUtil::<List<Segment>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads a MatOrderDetail by id.
     */
    public Observable<MatOrderDetail> queryOrderDetail(String id) {
        return service.queryOrderDetail(id)
                .flatMap(ApiUtil::<MatOrderDetail>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Free-form HashMap request with an Object payload, parallel to goodApplySaveReceiveNum.
     */
    public Observable<Object> saveReceiveMatNum(HashMap<String, Object> map) {
        return service.saveReceiveMatNum(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Parallel to goodApplyGetConfirmUrl; the result is typed Object even though its name suggests
     * a URL.
     */
    public Observable<Object> getConfirmUrl(HashMap<String, Object> map) {
        return service.getConfirmUrl(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Segment list for one id, parallel to goodApplyFindMatNumList.
     */
    public Observable<List<Segment>> findMatNumList(String id) {
        return service.findMatNumList(id)
                .flatMap(ApiUtil::<List<Segment>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Rejection counterpart of confirmInOrder with the same OrderIdReq.
     */
    public Observable<Object> refuseInOrder(OrderIdReq channel) {
        return service.refuseInOrder(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Takes an OrderIdReq; confirmReceive sends the same type.
     */
    public Observable<Object> refuseReceive(OrderIdReq channel) {
        return service.refuseReceive(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Acceptance counterpart of refuseReceive; confirmReceiveWithSign takes a HashMap instead.
     */
    public Observable<Object> confirmReceive(OrderIdReq channel) {
        return service.confirmReceive(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * The HashMap form of confirmReceive, for requests whose fields are not in OrderIdReq.
     */
    public Observable<Object> confirmReceiveWithSign(HashMap<String, Object> channel) {
        return service.confirmReceiveWithSign(channel)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Add, delete and update all take a whole AddressBean, so delete receives the full bean rather
     * than just an id.
     */
    public Observable<Object> addAddress(AddressBean addressBean) {
        return service.addAddress(addressBean)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends the complete AddressBean to delete it.
     */
    public Observable<Object> deleteAddress(AddressBean addressBean) {
        return service.deleteAddress(addressBean)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Update with the full AddressBean.
     */
    public Observable<Object> updateAddress(AddressBean addressBean) {
        return service.updateAddress(addressBean)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Argument-free AddressBean list.
     */
    public Observable<List<AddressBean>> getAddressList() {
        return service.getAddressList()
                .flatMap(ApiUtil::<List<AddressBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Two String filters, bizType then rspEmpId; yields a single AddressBean.
     */
    public Observable<AddressBean> getLatestUseAddress(String bizType, String rspEmpId) {
        return service.getLatestUseAddress(bizType, rspEmpId)
                .flatMap(ApiUtil::<AddressBean>flatResult).compose(new ApiSchedulers<>());
    }



    /**
     * Loads a single AddressBean by id.
     */
    public Observable<AddressBean> getAddressById(String addressId) {
        return service.getAddressById(addressId)
                .flatMap(ApiUtil::<AddressBean>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * page and limit are ints, transType a String; the payload is a RecommendBean list.
     */
    public Observable<List<RecommendBean>> getEmpRcmdList(int page, int limit, String transType) {
        return service.getEmpRcmdList(page, limit, transType)
                .flatMap(ApiUtil::<List<RecommendBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * wxMiniCode is an int, so it is always sent; the two id strings are forwarded as given.
     */
    public Observable<PosterBean> getPoster(String etcTypeId, String typeId, int wxMiniCode) {
        return service.getPoster(etcTypeId, typeId, wxMiniCode)
                .flatMap(ApiUtil::<PosterBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * All three arguments are ints forwarded in order; the result is an AppUpdateInfo bean.
     */
    public Observable<AppUpdateInfo> getUpgradeInfo(int projectCode, int buildCode, int device) {
        return service.getUpgradeInfo(projectCode, buildCode, device)
                .flatMap(ApiUtil::<AppUpdateInfo>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * showApp and toType are Strings and type an int; the payload is an AdvertInfo list.
     */
    public Observable<List<AdvertInfo>> getAdvterInfo(String showApp, String toType, int type) {
        return service.getAdvterInfo(showApp, toType, type)
                .flatMap(ApiUtil::<List<AdvertInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages EmUserOrder entries by page and limit.
     */
    public Observable<List<EmUserOrder>> listEmUserOrder(int page, int limit) {
        return service.listEmUserOrder(page, limit)
                .flatMap(ApiUtil::<List<EmUserOrder>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free list of TrackCompany beans.
     */
    public Observable<List<TrackCompany>> getAllTrackCompany() {
        return service.getAllTrackCompany()
                .flatMap(ApiUtil::<List<TrackCompany>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends an UpdateTrackReq; the payload is Object.
     */
    public Observable<Object> updateTrack(UpdateTrackReq updateTrackReq) {
        return service.updateTrack(updateTrackReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends an AddQuotaReq; queryQuota and lastQuota read quotas back.
     */
    public Observable<Object> addQuota(AddQuotaReq addQuotaReq) {
        return service.addQuota(addQuotaReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Both id and url are Strings, so their order matters.
     */
    public Observable<Object> addProof(String id, String url) {
        return service.addProof(id, url)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free QuotaBean list.
     */
    public Observable<List<QuotaBean>> queryQuota() {
        return service.queryQuota()
                .flatMap(ApiUtil::<List<QuotaBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Single QuoOrderRes result with no arguments.
     */
    public Observable<QuoOrderRes> lastQuota() {
        return service.lastQuota()
                .flatMap(ApiUtil::<QuoOrderRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * imageType filters the ImageConfig list; getQiLuQrCode yields a single ImageConfig.
     */
    public Observable<List<ImageConfig>> imageConfig(String imageType) {
        return service.imageConfig(imageType)
                .flatMap(ApiUtil::<List<ImageConfig>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free SysConfig list.
     */
    public Observable<List<SysConfig>> getConfig() {
        return service.getConfig()
                .flatMap(ApiUtil::<List<SysConfig>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends an AddOrderInfoReq; the payload is Object.
     */
    public Observable<Object> addOrderInfo(AddOrderInfoReq req) {
        return service.addOrderInfo(req)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * flag is an int sent as given; no range check is done here.
     */
    public Observable<Object> audit(String id, int flag) {
        return service.audit(id, flag)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * colorCode is an int here while queryInfoByPlateNumber takes it as a String, so callers
     * convert differently for the two calls.
     */
    public Observable<OrderIdRes> historyOrder(String typeId, String plateNumber, int colorCode) {
        return service.historyOrder(typeId, plateNumber, colorCode)
                .flatMap(ApiUtil::<OrderIdRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends a DepositBean; getDeposit returns the same bean type.
     */
    public Observable<Object> saveDeposit(DepositBean depositBean) {
        return service.saveDeposit(depositBean)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The parameter type is CreateQiLuRes, a responses class, used here as the request body.
     */
    public Observable<Object> createQiLu(CreateQiLuRes createQiLuRes) {
        return service.createQiLu(createQiLuRes)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free read of the DepositBean that saveDeposit writes.
     */
    public Observable<DepositBean> getDeposit() {
        return service.getDeposit()
                .flatMap(ApiUtil::<DepositBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages QiLuOrder entries.
     */
    public Observable<List<QiLuOrder>> getQiLuOrder(int page, int pageSize) {
        return service.getQiLuOrder(page, pageSize)
                .flatMap(ApiUtil::<List<QiLuOrder>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages PreOrder entries; queryPreOrderList returns a PreOrderData wrapper instead.
     */
    public Observable<List<PreOrder>> getPreOrderList(int page, int pageSize) {
        return service.getPreOrderList(page, pageSize)
                .flatMap(ApiUtil::<List<PreOrder>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Yields one ImageConfig rather than a list.
     */
    public Observable<ImageConfig> getQiLuQrCode() {
        return service.getQiLuQrCode()
                .flatMap(ApiUtil::<ImageConfig>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends an ObuInfo bean; the payload is Object.
     */
    public Observable<Object> reportShow(ObuInfo obuInfo) {
        return service.reportShow(obuInfo)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * versionCode is a String here, unlike the int build code in getUpgradeInfo.
     */
    public Observable<List<NoticeBean>> getNoticeList(String versionCode) {
        return service.getNoticeList(versionCode)
                .flatMap(ApiUtil::<List<NoticeBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Looks up a BlackBean by plateNo.
     */
    public Observable<BlackBean> getBlack(String plateNo) {
        return service.getBlack(plateNo)
                .flatMap(ApiUtil::<BlackBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free; yields a single PreOrder.
     */
    public Observable<PreOrder> getRvtStat() {
        return service.getRvtStat()
                .flatMap(ApiUtil::<PreOrder>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Yields the same QrCodeRes type as makeQrCode, keyed by id.
     */
    public Observable<QrCodeRes> getCommBankUrl(String id) {
        return service.getCommBankUrl(id)
                .flatMap(ApiUtil::<QrCodeRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * id then code, both Strings; the payload is an OrderBean.
     */
    public Observable<OrderBean> bcmQuerySign(String id, String code) {
        return service.bcmQuerySign(id, code)
                .flatMap(ApiUtil::<OrderBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * id and num are Strings; yields a TrackBean list.
     */
    public Observable<List<TrackBean>> getTrackInf(String id, String num) {
        return service.getTrackInf(id, num)
                .flatMap(ApiUtil::<List<TrackBean>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Looks up an OrderBean by plate number.
     */
    public Observable<OrderBean> getEtcByPlateNo(String plateNo) {
        return service.getEtcByPlateNo(plateNo)
                .flatMap(ApiUtil::<OrderBean>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * openSign and qlSign share BankSignReq with bankSign; each has an Sms form returning
     * BankSignRes.
     */
    public Observable<Object> openSign(BankSignReq signReq) {
        return service.openSign(signReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same request type as openSign, different endpoint.
     */
    public Observable<Object> qlSign(BankSignReq signReq) {
        return service.qlSign(signReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sms form of openSign with a typed BankSignRes.
     */
    public Observable<BankSignRes> openSignSms(BankSignReq signReq) {
        return service.openSignSms(signReq)
                .flatMap(ApiUtil::<BankSignRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sms form of qlSign.
     */
    public Observable<BankSignRes> qlSignSms(BankSignReq signReq) {
        return service.qlSignSms(signReq)
                .flatMap(ApiUtil::<BankSignRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * biz is an int; the payload is an EmpCfg, the same type empCfg and updateCfg send.
     */
    public Observable<EmpCfg> empQuery(int biz) {
        return service.empQuery(biz)
                .flatMap(ApiUtil::<EmpCfg>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free Amount read; getOldAmount yields the same type from another endpoint.
     */
    public Observable<Amount> getAmount() {
        return service.getAmount()
                .flatMap(ApiUtil::<Amount>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same payload type as getAmount.
     */
    public Observable<Amount> getOldAmount() {
        return service.getOldAmount()
                .flatMap(ApiUtil::<Amount>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Takes no arguments; the payload is Object.
     */
    public Observable<Object> getTx2BankVerifyCode() {
        return service.getTx2BankVerifyCode()
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * type and page values are ints around a String walletId; getRecordsList has the identical
     * signature, so the two are easy to swap by mistake.
     */
    public Observable<List<AmountList>> getAmountList(int type, String walletId, int page, int limit) {
        return service.getAmountList(type, walletId, page, limit)
                .flatMap(ApiUtil::<List<AmountList>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same arguments and AmountList payload as getAmountList, different endpoint.
     */
    public Observable<List<AmountList>> getRecordsList(int type, String walletId, int page, int limit) {
        return service.getRecordsList(type, walletId, page, limit)
                .flatMap(ApiUtil::<List<AmountList>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends an EmpCfg and yields Object, whereas updateCfg sends the same type and yields an
     * EmpCfg back.
     */
    public Observable<Object> empCfg(EmpCfg empCfg) {
        return service.empCfg(empCfg)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends a WalletTxReq; getBankCardInf returns the same type.
     */
    public Observable<Object> txToBankCard(WalletTxReq walletTxReq) {
        return service.txToBankCard(walletTxReq)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The response is typed as WalletTxReq, the request class txToBankCard sends, so that bean
     * serves both directions.
     */
    public Observable<WalletTxReq> getBankCardInf(String empId) {
        return service.getBankCardInf(empId)
                .flatMap(ApiUtil::<WalletTxReq>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Returns the EmpCfg from the server, unlike empCfg.
     */
    public Observable<EmpCfg> updateCfg(EmpCfg empCfg) {
        return service.updateCfg(empCfg)
                .flatMap(ApiUtil::<EmpCfg>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends only the name string.
     */
    public Observable<Object> updateName(String name) {
        return service.updateName(name)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads a Finish bean by id.
     */
    public Observable<Finish> getFinish(String id) {
        return service.getFinish(id)
                .flatMap(ApiUtil::<Finish>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Takes a box id; the payload is Object.
     */
    public Observable<Object> finishBox(String id) {
        return service.finishBox(id)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends a CreateBox; listByBatch returns the same type.
     */
    public Observable<Object> updateBox(CreateBox createBox) {
        return service.updateBox(createBox)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Removes by id with an Object payload.
     */
    public Observable<Object> removeBoxOrder(String id) {
        return service.removeBoxOrder(id)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages Box entries.
     */
    public Observable<List<Box>> listBox(int page, int pageSize) {
        return service.listBox(page, pageSize)
                .flatMap(ApiUtil::<List<Box>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages Batch entries.
     */
    public Observable<List<Batch>> listBatch(int page, int pageSize) {
        return service.listBatch(page, pageSize)
                .flatMap(ApiUtil::<List<Batch>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free list of plain Strings.
     */
    public Observable<List<String>> listVolume() {
        return service.listVolume()
                .flatMap(ApiUtil::<List<String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * volume is an int between two String ids, so batchId and boxId can be swapped without a
     * compile error; the payload is a CreateBox.
     */
    public Observable<CreateBox> listByBatch(String batchId, int volume, String boxId, int page, int pageSize) {
        return service.listByBatch(batchId, volume, boxId, page, pageSize)
                .flatMap(ApiUtil::<CreateBox>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages BoxOrder entries for one boxId.
     */
    public Observable<List<BoxOrder>> listBoxOrder(String boxId, int page, int pageSize) {
        return service.listBoxOrder(boxId, page, pageSize)
                .flatMap(ApiUtil::<List<BoxOrder>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads one Box by id.
     */
    public Observable<Box> queryBox(String boxId) {
        return service.queryBox(boxId)
                .flatMap(ApiUtil::<Box>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends an OwnerInfo and returns a String map; subCarInfo takes the same bean.
     */
    public Observable<Map<String, String>> subOwnerInfo(OwnerInfo ownerInfo) {
        return service.subOwnerInfo(ownerInfo)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same OwnerInfo request and map payload as subOwnerInfo.
     */
    public Observable<Map<String, String>> subCarInfo(OwnerInfo ownerInfo) {
        return service.subCarInfo(ownerInfo)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * All seven arguments are Strings, numeric-looking ones included, forwarded in declaration
     * order; any reordering compiles silently, so this list and the service method must stay
     * aligned.
     */
    public Observable<ChecStrategyRes> checkCarMarketStrategy(String etcTypeId, String isTractor, String registerDate,
                                                              String strategyId, String totalMass,
                                                              String vehLength, String vehicleAxles) {
        return service.checkCarMarketStrategy(etcTypeId, isTractor, registerDate, strategyId, totalMass, vehLength, vehicleAxles)
                .flatMap(ApiUtil::<ChecStrategyRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Returns a String map keyed by whatever the server sends.
     */
    public Observable<Map<String, String>> queryApproval(String etcOrderId) {
        return service.queryApproval(etcOrderId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The caller's map is forwarded whole; nothing here adds or checks keys.
     */
    public Observable<Map<String, String>> uploadPicture(Map<String, String> map) {
        return service.uploadPicture(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Yields a QueryOwnerRes; queryCompanyCarInfo returns the same type.
     */
    public Observable<QueryOwnerRes> queryOwnerInfo(String etcOrderId) {
        return service.queryOwnerInfo(etcOrderId)
                .flatMap(ApiUtil::<QueryOwnerRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends a single writeLog string and returns a map.
     */
    public Observable<Map<String, String>> outputLog(String writeLog) {
        return service.outputLog(writeLog)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The whole map is forwarded as the request.
     */
    public Observable<Map<String, String>> queryOrderProcess(Map<String, String> map) {
        return service.queryOrderProcess(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out; the keys are set entirely by the caller.
     */
    public Observable<Map<String, String>> obuCheckPublish(Map<String, String> map) {
        return service.obuCheckPublish(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same map-forwarding shape as obuCheckPublish.
     */
    public Observable<Map<String, String>> writeSystem(Map<String, String> map) {
        return service.writeSystem(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same map-forwarding shape.
     */
    public Observable<Map<String, String>> writeCard(Map<String, String> map) {
        return service.writeCard(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> obuIssueSuccess(Map<String, String> map) {
        return service.obuIssueSuccess(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> cpuCheckPublish(Map<String, String> map) {
        return service.cpuCheckPublish(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out; getWrite0015Cmd is a separate call taking the same kind of map.
     */
    public Observable<Map<String, String>> write0015(Map<String, String> map) {
        return service.write0015(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Parallel to write0015.
     */
    public Observable<Map<String, String>> write0016(Map<String, String> map) {
        return service.write0016(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> cpuCardIssueSuccess(Map<String, String> map) {
        return service.cpuCardIssueSuccess(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out; confirmActivation takes the same kind of map.
     */
    public Observable<Map<String, String>> obuActivation(Map<String, String> map) {
        return service.obuActivation(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Unlike obuActivation, the payload is Object rather than a map.
     */
    public Observable<Object> confirmActivation(Map<String, String> map) {
        return service.confirmActivation(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * cardType is an int; the payload is a String map.
     */
    public Observable<Map<String, String>> getCardNumber(int cardType) {
        return service.getCardNumber(cardType)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Two-argument form; biz comes first, the reverse of sendCode.
     */
    public Observable<Object> verifyCodeMsg(String biz, String mobileNumber) {
        return service.verifyCodeMsg(biz, mobileNumber)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Adds etcTypeId to the two-argument form through an overload of the same service method.
     */
    public Observable<Object> verifyCodeMsg(String biz, String mobileNumber, String etcTypeId) {
        return service.verifyCodeMsg(biz, mobileNumber, etcTypeId)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * This four-argument overload calls service.sendOwnerMobileVerifyCode rather than a
     * verifyCodeMsg overload, so it reaches a different endpoint from the other two despite the
     * shared name.
     */
    public Observable<Object> verifyCodeMsg(String biz, String mobileNumber, String plateNumber, String strategyId) {
        return service.sendOwnerMobileVerifyCode(biz, mobileNumber, plateNumber, strategyId)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Argument-free; the fee arrives as a String map.
     */
    public Observable<Map<String, String>> queryDepositFee() {
        return service.queryDepositFee()
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Pages PaymentRecordInfo entries.
     */
    public Observable<List<PaymentRecordInfo>> queryTruckFeeRecord(int page, int limit) {
        return service.queryTruckFeeRecord(page, limit)
                .flatMap(ApiUtil::<List<PaymentRecordInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The caller's map is the whole request.
     */
    public Observable<Map<String, String>> payOrder(Map<String, String> param) {
        return service.payOrder(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out; editCompany has the same shape.
     */
    public Observable<Map<String, String>> subCompany(Map<String, String> map) {
        return service.subCompany(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same shape as subCompany.
     */
    public Observable<Map<String, String>> editCompany(Map<String, String> map) {
        return service.editCompany(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Pages EnterpriseInfo entries.
     */
    public Observable<List<EnterpriseInfo>> queryCompanyList(int page, int limit) {
        return service.queryCompanyList(page, limit)
                .flatMap(ApiUtil::<List<EnterpriseInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads one EnterpriseInfo by id.
     */
    public Observable<EnterpriseInfo> queryCompanyInfo(String companyId) {
        return service.queryCompanyInfo(companyId)
                .flatMap(ApiUtil::<EnterpriseInfo>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * A name filter that returns a list, so no match yields a list rather than an error here.
     */
    public Observable<List<EnterpriseInfo>> searchCompany(String companyName) {
        return service.searchCompany(companyName)
                .flatMap(ApiUtil::<List<EnterpriseInfo>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends an OwnerInfo like subOwnerInfo, to the company endpoint.
     */
    public Observable<Map<String, String>> subCompanyCarApply(OwnerInfo ownerInfo) {
        return service.subCompanyCarApply(ownerInfo)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Company form of subCarInfo.
     */
    public Observable<Map<String, String>> subCompanyCarInfo(OwnerInfo ownerInfo) {
        return service.subCompanyCarInfo(ownerInfo)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Pages EnterpriseETCOrder entries.
     */
    public Observable<List<EnterpriseETCOrder>> queryEnterpriseETCList(int page, int limit) {
        return service.queryEnterpriseETCList(page, limit)
                .flatMap(ApiUtil::<List<EnterpriseETCOrder>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Returns QueryOwnerRes, the same type as queryOwnerInfo.
     */
    public Observable<QueryOwnerRes> queryCompanyCarInfo(String etcOrderId) {
        return service.queryCompanyCarInfo(etcOrderId)
                .flatMap(ApiUtil::<QueryOwnerRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * colorCode is a String here, unlike the int in historyOrder.
     */
    public Observable<Map<String, String>> queryInfoByPlateNumber(String colorCode, String plateNumber) {
        return service.queryInfoByPlateNumber(colorCode, plateNumber)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * The payload is a plain String.
     */
    public Observable<String> subChangeRecord(Map<String, String> map) {
        return service.subChangeRecord(map)
                .flatMap(ApiUtil::<String>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Pages ObuChangeRecord entries; queryCarChangeRecordPage returns the same type.
     */
    public Observable<List<ObuChangeRecord>> queryChangeRecordPage(int page, int size) {
        return service.queryChangeRecordPage(page, size)
                .flatMap(ApiUtil::<List<ObuChangeRecord>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Loads one ObuChangeRecord by id.
     */
    public Observable<ObuChangeRecord> queryChangeRecord(String recordId) {
        return service.queryChangeRecord(recordId)
                .flatMap(ApiUtil::<ObuChangeRecord>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, String out.
     */
    public Observable<String> uploadAfterActivationPicture(Map<String, String> map) {
        return service.uploadAfterActivationPicture(map)
                .flatMap(ApiUtil::<String>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Only four keys are taken from the map and passed as separate arguments; other entries are
     * dropped, and a missing key passes null for that argument.
     */
    public Observable<Map<String, String>> afterObuCheckPublish(Map<String, String> map) {
        return service.afterObuCheckPublish(map.get("obuNo"), map.get("recordId"), map.get("thirdAfterOrderId"), map.get("version"))
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Unlike afterObuCheckPublish, the whole map is forwarded.
     */
    public Observable<Map<String, String>> afterObuWritSystem(Map<String, String> map) {
        return service.afterObuWritSystem(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Whole map forwarded.
     */
    public Observable<Map<String, String>> afterObuWritCar(Map<String, String> map) {
        return service.afterObuWritCar(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Whole map forwarded.
     */
    public Observable<Map<String, String>> afterObuIssueSuccess(Map<String, String> map) {
        return service.afterObuIssueSuccess(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Extracts obuNo, recordId and rand; anything else in the map is not sent, and an absent key
     * becomes null.
     */
    public Observable<Map<String, String>> afterObuActivation(Map<String, String> map) {
        return service.afterObuActivation(map.get("obuNo"), map.get("recordId"), map.get("rand"))
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Extracts obuNo and recordId only; other entries are dropped.
     */
    public Observable<Map<String, String>> afterConfirmActivation(Map<String, String> map) {
        return service.afterConfirmActivation(map.get("obuNo"), map.get("recordId"))
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * colorCode then plateNumber, both Strings, yielding a ZsQueryCardRes.
     */
    public Observable<ZsQueryCardRes> queryCardObuInfo(String colorCode, String plateNumber) {
        return service.queryCardObuInfo(colorCode, plateNumber)
                .flatMap(ApiUtil::<ZsQueryCardRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Builds the request map itself so callers pass plain arguments.
     */
    public Observable<Map<String, String>> afterSaleSendMsg(String biz, String mobileNumber, String vehiclePlate,
                                                            String vehiclePlateColor) {
        Map<String, String> param = new HashMap<>();
        // Keys are renamed on the way in: biz becomes businessType and mobileNumber becomes tel,
        // so the server key names live only here.
        param.put("businessType", biz);
        param.put("tel", mobileNumber);
        param.put("vehiclePlate", vehiclePlate);
        // HashMap accepts null values, so a null argument becomes a null entry rather than a
        // missing key.
        param.put("vehiclePlateColor", vehiclePlateColor);
        return service.afterSaleSendMsg(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, String out, the car form of subChangeRecord.
     */
    public Observable<String> subCarChangeRecord(Map<String, String> map) {
        return service.subCarChangeRecord(map)
                .flatMap(ApiUtil::<String>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same ObuChangeRecord payload as queryChangeRecordPage.
     */
    public Observable<List<ObuChangeRecord>> queryCarChangeRecordPage(int page, int size) {
        return service.queryCarChangeRecordPage(page, size)
                .flatMap(ApiUtil::<List<ObuChangeRecord>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> uploadAfterPic(Map<String, String> map) {
        return service.uploadAfterPic(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> getWriteVehicleCmd(Map<String, String> param) {
        return service.getWriteVehicleCmd(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> getWriteSysCmd(Map<String, String> param) {
        return service.getWriteSysCmd(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> zsConfirmObu(Map<String, String> param) {
        return service.zsConfirmObu(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> zsCarDecrypt(Map<String, String> param) {
        return service.zsCarDecrypt(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> zsReActiveConfirm(Map<String, String> param) {
        return service.zsReActiveConfirm(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> zsReActiveObu(Map<String, String> param) {
        return service.zsReActiveObu(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends only the idCard string.
     */
    public Observable<Map<String, String>> checkUserIdCard(String idCard) {
        return service.checkUserIdCard(idCard)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends the ZSOrderDetails bean whole.
     */
    public Observable<Map<String, String>> zsAddIdentity(ZSOrderDetails orderDetails) {
        return service.zsAddIdentity(orderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Two-argument form that passes null as etcOrderId; for example zsFeeList(empId, typeId) is
     * the same request as zsFeeList(empId, typeId, null).
     */
    public Observable<List<ObuFeeInfo>> zsFeeList(String empId, String etcTypeId) {
        return service.zsFeeList(empId, etcTypeId, null)
                .flatMap(ApiUtil::<List<ObuFeeInfo>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Full form; etcOrderId may be null, as the two-argument overload shows.
     */
    public Observable<List<ObuFeeInfo>> zsFeeList(String empId, String etcTypeId, String etcOrderId) {
        return service.zsFeeList(empId, etcTypeId, etcOrderId)
                .flatMap(ApiUtil::<List<ObuFeeInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Five String arguments forwarded positionally, whereas scPayServiceFee packs a similar set
     * into a map.
     */
    public Observable<Map<String, String>> payServiceFee(String etcOrderId, String payRecordId, String serviceFeeTypeId,
                                                         String userId, String userOrderId) {
        return service.payServiceFee(etcOrderId, payRecordId, serviceFeeTypeId, userId, userOrderId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Three Strings forwarded positionally; scFirstWalletPay sends the same three as a map.
     */
    public Observable<Map<String, String>> firstWalletPay(String etcOrderId, String etcTypeId, String serviceFeeId) {
        return service.firstWalletPay(etcOrderId, etcTypeId, serviceFeeId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Yields a QueryWalletPayRes; getSCWalletPay takes only etcOrderId.
     */
    public Observable<QueryWalletPayRes> getWalletPay(String etcOrderId, String etcTypeId) {
        return service.getWalletPay(etcOrderId, etcTypeId)
                .flatMap(ApiUtil::<QueryWalletPayRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Sends the plate number and returns a map.
     */
    public Observable<Map<String, String>> queryEtcWXstate(String plateNumber) {
        return service.queryEtcWXstate(plateNumber)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Same bean type as zsAddIdentity, different endpoint.
     */
    public Observable<Map<String, String>> zsAddVehicle(ZSOrderDetails orderDetails) {
        return service.zsAddVehicle(orderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * The wrapper name is capitalized while the service method it calls is not.
     */
    public Observable<Map<String, String>> ZsOrderStatus(String orderExtId) {
        return service.zsOrderStatus(orderExtId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * etcOrderId then currStatus; yields a QueryZSDetailsRes.
     */
    public Observable<QueryZSDetailsRes> zsOrderDetails(String etcOrderId, String currStatus) {
        return service.zsOrderDetails(etcOrderId, currStatus)
                .flatMap(ApiUtil::<QueryZSDetailsRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> sendActivationMsg(Map<String, String> map) {
        return service.sendActivationMsg(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Unlike sendActivationMsg, the payload is Object.
     */
    public Observable<Object> verifyActivationMsgCode(Map<String, String> map) {
        return service.verifyActivationMsgCode(map)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> uploadVehiclePic(Map<String, String> map) {
        return service.uploadVehiclePic(map)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Four Strings in a fixed order, shared with getZsTruckIssueState.
     */
    public Observable<ZsIssueStateRes> getIssueState(String etcOrderId, String vehiclePlate, String vehiclePlateColor,
                                                     String bussType) {
        return service.getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType)
                .flatMap(ApiUtil::<ZsIssueStateRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> getWrite0016Cmd(Map<String, String> param) {
        return service.getWrite0016Cmd(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> getWrite0015Cmd(Map<String, String> param) {
        return service.getWrite0015Cmd(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out; zsMockConfirmEtc reaches a separate endpoint with fields unpacked.
     */
    public Observable<Map<String, String>> zsConfirmEtc(Map<String, String> param) {
        return service.zsConfirmEtc(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Unpacks eleven named keys, starting with etcTypeId, into positional arguments; missing keys
     * become null, and any other entries are not sent.
     */
    public Observable<Map<String, String>> zsMockConfirmEtc(Map<String, String> param) {
        return service.zsMockConfirmEtc(param.get("etcTypeId"), param.get("etcOrderId"), param.get("etcNo"),
                param.get("orderNo"),
                param.get("serialNumber"),
                param.get("faceCardNum"),
                param.get("cardOrderNo"),
                param.get("contractType"),
                param.get("obuId"),
                param.get("bussType"),
                param.get("obuOrderId"))
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * One String id in, ZsOrderInfoRes out.
     */
    public Observable<ZsOrderInfoRes> zsGetOrderInfo(String truckEtcOrderId) {
        return service.zsGetOrderInfo(truckEtcOrderId)
                .flatMap(ApiUtil::<ZsOrderInfoRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> zsAfterConfirmActivation(Map<String, String> param) {
        return service.zsAfterConfirmActivation(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * StrategyInfo list by etcTypeId; queryNewStrategyList returns NewStrategyInfo instead.
     */
    public Observable<List<StrategyInfo>> queryMarketStrategyList(String etcTypeId) {
        return service.queryMarketStrategyList(etcTypeId)
                .flatMap(ApiUtil::<List<StrategyInfo>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same argument as queryMarketStrategyList with a different bean type.
     */
    public Observable<List<NewStrategyInfo>> queryNewStrategyList(String etcTypeId) {
        return service.queryNewStrategyList(etcTypeId)
                .flatMap(ApiUtil::<List<NewStrategyInfo>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Fixes the lookup key to app_log_user_id; callers get the stored String back.
     */
    public Observable<String> queryUploadLog() {
        return service.queryByKey("app_log_user_id")
                .flatMap(ApiUtil::<String>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends the ZSOrderDetails bean whole.
     */
    public Observable<Map<String, String>> zsSubIdentity(ZSOrderDetails param) {
        return service.zsSubIdentity(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same bean type as zsSubIdentity.
     */
    public Observable<Map<String, String>> zsSubCar(ZSOrderDetails param) {
        return service.zsSubCar(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Truck form of zsOrderDetails with its own response type.
     */
    public Observable<QueryZSTruckDetailsRes> zsOrderTruckDetails(String etcOrderId, String currStatus) {
        return service.zsOrderTruckDetails(etcOrderId, currStatus)
                .flatMap(ApiUtil::<QueryZSTruckDetailsRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Truck form of ZsOrderStatus.
     */
    public Observable<Map<String, String>> ZsTruckOrderStatus(String orderExtId) {
        return service.ZsTruckOrderStatus(orderExtId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Same four-String order as getIssueState.
     */
    public Observable<ZsIssueStateRes> getZsTruckIssueState(String etcOrderId, String vehiclePlate,
                                                            String vehiclePlateColor, String bussType) {
        return service.getZsTruckIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, bussType)
                .flatMap(ApiUtil::<ZsIssueStateRes>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> ZsTruckUploadVehiclePic(Map<String, String> param) {
        return service.ZsTruckUploadVehiclePic(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> getZsTruckWriteVehicleCmd(Map<String, String> param) {
        return service.getZsTruckWriteVehicleCmd(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> ZsTruckConfirmObu(Map<String, String> param) {
        return service.ZsTruckConfirmObu(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Map in, map out.
     */
    public Observable<Map<String, String>> ZsTruckConfirmEtc(Map<String, String> param) {
        return service.ZsTruckConfirmEtc(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Ten keys, with no etcTypeId, which is the one key zsMockConfirmEtc sends and this call does
     * not; the rest follow the same order.
     */
    public Observable<Map<String, String>> ZsTruckMockConfirmEtc(Map<String, String> param) {
        return service.ZsTruckMockConfirmEtc(param.get("etcOrderId"),
                param.get("etcNo"),
                param.get("orderNo"),
                param.get("serialNumber"),
                param.get("faceCardNum"),
                param.get("cardOrderNo"),
                param.get("contractType"),
                param.get("obuId"),
                param.get("bussType"),
                param.get("obuOrderId"))
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends the SCOrderDetails bean whole.
     */
    public Observable<Map<String, String>> scSubIdentity(SCOrderDetails param) {
        return service.scSubIdentity(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * etcOrderId then currStatus; yields a QuerySCTruckDetailsRes.
     */
    public Observable<QuerySCTruckDetailsRes> scOrderTruckDetails(String etcOrderId, String currStatus) {
        return service.scOrderTruckDetails(etcOrderId, currStatus)
                .flatMap(ApiUtil::<QuerySCTruckDetailsRes>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Same bean type as scSubIdentity.
     */
    public Observable<Map<String, String>> scSubCar(SCOrderDetails param) {
        return service.scSubCar(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Packs six arguments into a map, five shared with payServiceFee plus feeTypeId.
     */
    public Observable<Map<String, String>> scPayServiceFee(String etcOrderId, String payRecordId,
                                                           String serviceFeeTypeId, String userId,
                                                           String userOrderId, String feeTypeId) {
        Map<String, String> param = new HashMap<>();
        param.put("etcOrderId", etcOrderId);
        param.put("payRecordId", payRecordId);
        param.put("serviceFeeTypeId", serviceFeeTypeId);
        param.put("userId", userId);
        param.put("userOrderId", userOrderId);
        // A null feeTypeId is still added as a null entry; how it is serialized depends on the
        // service method.
        param.put("feeTypeId", feeTypeId);
        return service.scPayServiceFee(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Map form of firstWalletPay with the same three keys.
     */
    public Observable<Map<String, String>> scFirstWalletPay(String etcOrderId, String etcTypeId, String serviceFeeId) {
        Map<String, String> param = new HashMap<>();
        param.put("etcOrderId", etcOrderId);
        param.put("etcTypeId", etcTypeId);
        param.put("serviceFeeId", serviceFeeId);
        return service.scFirstWalletPay(param)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Takes only etcOrderId, unlike getWalletPay.
     */
    public Observable<QueryWalletPayRes> getSCWalletPay(String etcOrderId) {
        return service.getSCWalletPay(etcOrderId)
                .flatMap(ApiUtil::<QueryWalletPayRes>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Boolean payload per etcTypeId.
     */
    public Observable<Boolean> messageOnOff(String etcTypeId) {
        return service.messageOnOff(etcTypeId)
                .flatMap(ApiUtil::<Boolean>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Same Boolean shape as messageOnOff.
     */
    public Observable<Boolean> ssqOnOff(String etcTypeId) {
        return service.ssqOnOff(etcTypeId)
                .flatMap(ApiUtil::<Boolean>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Map in, ApplySignRes out; queryContractState reads the result back by contract id.
     */
    public Observable<ApplySignRes> applySign(Map<String, String> param) {
        return service.applySign(param)
                .flatMap(ApiUtil::<ApplySignRes>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Yields a QuerySignStateRes.
     */
    public Observable<QuerySignStateRes> queryContractState(String contractId) {
        return service.queryContractState(contractId)
                .flatMap(ApiUtil::<QuerySignStateRes>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Four Strings forwarded positionally; pagedataForNotLogin takes the same four.
     */
    public Observable<Map<String, String>> pagedata(String channelType, String stayTime, String uniqueIdent,
                                                    String userId) {
        return service.pagedata(channelType, stayTime, uniqueIdent, userId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Same arguments as pagedata, different endpoint.
     */
    public Observable<Map<String, String>> pagedataForNotLogin(String channelType, String stayTime, String uniqueIdent,
                                                               String userId) {
        return service.pagedataForNotLogin(channelType, stayTime, uniqueIdent, userId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Three Strings without stayTime.
     */
    public Observable<Map<String, String>> functiondata(String channelType, String uniqueIdent, String userId) {
        return service.functiondata(channelType, uniqueIdent, userId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Same arguments as functiondata, different endpoint.
     */
    public Observable<Map<String, String>> functiondataForNotLogin(String channelType, String uniqueIdent,
                                                                   String userId) {
        return service.functiondataForNotLogin(channelType, uniqueIdent, userId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());
    }


    /**
     * Sends the GDOrderDetails bean whole.
     */
    public Observable<Map<String, String>> gdAddIdentity(GDOrderDetails gdOrderDetails) {
        return service.gdAddIdentity(gdOrderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Same bean type as gdAddIdentity.
     */
    public Observable<Map<String, String>> gdSubVehicle(GDOrderDetails gdOrderDetails) {
        return service.gdSubVehicle(gdOrderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * etcOrderId then etcTypeId; yields a QueryGDDetailsRes.
     */
    public Observable<QueryGDDetailsRes> gdOrderDetails(String etcOrderId, String etcTypeId) {
        return service.gdOrderDetails(etcOrderId, etcTypeId)
                .flatMap(ApiUtil::<QueryGDDetailsRes>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Sends an OrderDetails bean.
     */
    public Observable<Map<String, String>> addIdentity(OrderDetails orderDetails) {
        return service.addIdentity(orderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Same bean as addIdentity.
     */
    public Observable<Map<String, String>> subVehicle(OrderDetails orderDetails) {
        return service.subVehicle(orderDetails)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Same argument order as gdOrderDetails, returning QueryDetailsRes.
     */
    public Observable<QueryDetailsRes> orderDetails(String etcOrderId, String etcTypeId) {
        return service.orderDetails(etcOrderId, etcTypeId)
                .flatMap(ApiUtil::<QueryDetailsRes>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * One id in, map out.
     */
    public Observable<Map<String, String>> getExamineStatus(String orderExtId) {
        return service.getExamineStatus(orderExtId)
                .flatMap(ApiUtil::<Map<String, String>>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * HashMap of Objects, so values need not be Strings; yields a PreOrderData wrapper.
     */
    public Observable<PreOrderData> queryPreOrderList(HashMap<String, Object> param) {
        return service.queryPreOrderList(param)
                .flatMap(ApiUtil::<PreOrderData>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Same request shape as queryPreOrderList, yielding a RefundOrderData.
     */
    public Observable<RefundOrderData> queryRefundOrderList(HashMap<String, Object> param) {
        return service.queryRefundOrderList(param)
                .flatMap(ApiUtil::<RefundOrderData>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Two String ids in order, Object payload.
     */
    public Observable<Object> orderSkipCheck(String employeeId, String packageId) {
        return service.orderSkipCheck(employeeId, packageId)
                .flatMap(ApiUtil::<Object>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * Argument-free RemoteProductType list.
     */
    public Observable<List<RemoteProductType>> queryProductTypes() {
        return service.queryProductTypes()
                .flatMap(ApiUtil::<List<RemoteProductType>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Argument-free CarWashVipCard list.
     */
    public Observable<List<CarWashVipCard>> queryCarWashVipCard() {
        return service.queryCarWashVipCard()
                .flatMap(ApiUtil::<List<CarWashVipCard>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * HashMap in, String out.
     */
    public Observable<String> createCarWashQrCode(HashMap<String, Object> param) {
        return service.createCarWashQrCode(param)
                .flatMap(ApiUtil::<String>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Argument-free Boolean.
     */
    public Observable<Boolean> queryCarWashPermission() {
        return service.queryCarWashPermission()
                .flatMap(ApiUtil::<Boolean>flatResult).compose(new ApiSchedulers<>());

    }


    /**
     * companyId with int paging.
     */
    public Observable<List<RefundDepositRecord>> getRefundDepositRecords(String companyId, int page, int limit) {
        return service.getRefundDepositRecords(companyId, page, limit)
                .flatMap(ApiUtil::<List<RefundDepositRecord>>flatResult).compose(new ApiSchedulers<>());

    }

    /**
     * Generic form of the wrapper pattern for any raw service call, such as one taken from
     * getService; the type argument is inferred from the HttpResult passed in.
     */
    public <T> Observable<T> req(Observable<HttpResult<T>> observable) {
        return observable.flatMap(ApiUtil::<T>flatResult).compose(new ApiSchedulers<>());
    }

    /**
     * Uses ApiUtil.flatHttpResult rather than flatResult and keeps the HttpResult envelope, so
     * subscribers can read code and message instead of only the payload.
     */
    public <T> Observable<HttpResult<T>> reqResult(Observable<HttpResult<T>> observable) {
        return observable.flatMap(ApiUtil::flatHttpResult).compose(new ApiSchedulers<>());
    }


    /**
     * Subscribes at once, so the request starts when this is called, not when the LiveData is
     * observed. The returned LiveData holds no value until a response or error arrives, and each
     * outcome is posted as an HttpResult.
     */
    public <T> MutableLiveData<HttpResult<T>> reqLD(Observable<HttpResult<T>> observable, final NetCommonInterface netCommonInterface) {
        MutableLiveData<HttpResult<T>> ld = new MutableLiveData<>();
        // flatHttpResult keeps the envelope, matching reqResult, so the onNext below receives a
        // whole HttpResult.
        observable.flatMap(ApiUtil::<T>flatHttpResult).compose(new ApiSchedulers<>())
                .subscribe(new FilterSubscriber<HttpResult<T>>(netCommonInterface) {
                    @Override
                    public void onNext(HttpResult<T> httpResult) {
                        // postValue may be called from any thread, unlike setValue.
                        ld.postValue(httpResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Runs first, so the code and error fields inherited from FilterSubscriber
                        // hold whatever that call leaves there before they are copied below.
                        super.onError(throwable);
                        // Errors become an HttpResult too, so observers handle success and failure
                        // through the same callback, telling them apart by code.
                        HttpResult<T> httpResult = new HttpResult<>();
                        httpResult.code = code;
                        httpResult.message = error;
                        ld.postValue(httpResult);
                    }
                });
        // Returned before any result arrives; observers attaching later still receive the last
        // posted value.
        return ld;
    }

    /**
     * Exposes the raw service for building calls to pass to req, reqResult or reqLD.
     */
    public ApiService getService() {
        return service;
    }

    /**
     * Set by the build: pom property app.online, filtered into com/evsavex/etc/app/build.properties.
     * true makes getBaseUrl return API_HOST, getEnv return "pro" and isRelease return true; false
     * uses the stored "SP_NET_URL". Every offline branch above depends on this value.
     */
    public boolean isOnline() {
        // parseBoolean yields true only for a case-insensitive true, so any other value means
        // offline; a missing app.online key makes getString throw MissingResourceException.
        // getBaseUrl, getEnv and isRelease each repeat this lookup, and ResourceBundle caches
        // loaded bundles.
        return Boolean.parseBoolean(java.util.ResourceBundle.getBundle("com.evsavex.etc.app.build").getString("app.online"));
    }
}
