/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, from which Retrofit
 * generates an implementation at run time. Callers invoke a method and get an RxJava 2 Observable;
 * with Retrofit's RxJava adapter, the request is sent when the Observable is subscribed and the
 * HttpResult wrapper holding the typed payload is emitted. The relative paths in the annotations
 * have no leading slash, so they resolve beneath the path of the Retrofit instance's base URL,
 * while the @Url methods take their whole address from the caller. Data goes out three ways:
 * @Query and @QueryMap put values in the URL, @FormUrlEncoded with @Field builds a form body, and
 * @Body objects, maps or lists are turned into the request body by the configured converter. The
 * interface keeps no state between calls, so any required order of requests must be kept by
 * whoever calls it.
 */
package com.evsavex.etc.app.http;

import com.base.library.http.HttpResult;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.bean.AdvanceETCOrder;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.Amount;
import com.evsavex.etc.app.bean.AmountList;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.bean.BankBeanV2;
import com.evsavex.etc.app.bean.BankConfig;
import com.evsavex.etc.app.bean.Batch;
import com.evsavex.etc.app.bean.BlackBean;
import com.evsavex.etc.app.bean.Box;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.bean.CarInfo;
import com.evsavex.etc.app.bean.CarWashVipCard;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.bean.Cmd;
import com.evsavex.etc.app.bean.CommissionBankBean;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.CommissionDetailsOld;
import com.evsavex.etc.app.bean.CompanyInfo;
import com.evsavex.etc.app.bean.CourseProductInfo;
import com.evsavex.etc.app.bean.CreateBox;
import com.evsavex.etc.app.bean.DeductionDetailsBean;
import com.evsavex.etc.app.bean.DepositBean;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.bean.EmUserOrder;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.EquityNoticeBean;
import com.evsavex.etc.app.bean.EtcInfo;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.Finish;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.GZCmd;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.IdInfo;
import com.evsavex.etc.app.bean.ImageConfig;
import com.evsavex.etc.app.bean.IntendedOrder;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.MaterialQuotaRecord;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.NoticeBean;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.OrderExamineForGZ;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.bean.PaymentRecordInfo;
import com.evsavex.etc.app.bean.PosterBean;
import com.evsavex.etc.app.bean.PreOrder;
import com.evsavex.etc.app.bean.PreOrderData;
import com.evsavex.etc.app.bean.QiLuOrder;
import com.evsavex.etc.app.bean.QuotaBean;
import com.evsavex.etc.app.bean.RealNameInfo;
import com.evsavex.etc.app.bean.RecommendBean;
import com.evsavex.etc.app.bean.RefundDepositDetail;
import com.evsavex.etc.app.bean.RefundDepositRecord;
import com.evsavex.etc.app.bean.RefundOrderData;
import com.evsavex.etc.app.bean.RegionCount;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.bean.ReplenishApplyRecord;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.bean.SSQEmployeeInfo;
import com.evsavex.etc.app.bean.Segment;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.bean.TeamStockSegment;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.bean.TrackBean;
import com.evsavex.etc.app.bean.TrackCompany;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.bean.ViolationControlBean;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.bean.WeChatMaterialType;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.request.ActiveObuReq;
import com.evsavex.etc.app.request.AddOrderInfoReq;
import com.evsavex.etc.app.request.AddQuotaReq;
import com.evsavex.etc.app.request.AppRefundDepositReq;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.app.request.BaseInfoReq;
import com.evsavex.etc.app.request.CreateChannelReq;
import com.evsavex.etc.app.request.CreateDeptReq;
import com.evsavex.etc.app.request.CreateEmReq;
import com.evsavex.etc.app.request.CreateOrderReq;
import com.evsavex.etc.app.request.CreditReq;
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
import com.evsavex.etc.app.responses.CheckWithdrawaRes;
import com.evsavex.etc.app.responses.ChildListRes;
import com.evsavex.etc.app.responses.CommissionRulesRes;
import com.evsavex.etc.app.responses.CreateQiLuRes;
import com.evsavex.etc.app.responses.CreditRes;
import com.evsavex.etc.app.responses.DisputePerformanceNumRes;
import com.evsavex.etc.app.responses.FinishRes;
import com.evsavex.etc.app.responses.GetObuIssueRes;
import com.evsavex.etc.app.responses.IssueObuRes;
import com.evsavex.etc.app.responses.IssueStateRes;
import com.evsavex.etc.app.responses.OrderIdRes;
import com.evsavex.etc.app.responses.PageRes;
import com.evsavex.etc.app.responses.QrCodeRes;
import com.evsavex.etc.app.responses.QueryComplaintOrderRes;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;
import com.evsavex.etc.app.responses.QuerySignStateRes;
import com.evsavex.etc.app.responses.QueryWalletPayRes;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.app.responses.QuoOrderRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.app.responses.RegionPerformanceRes;
import com.evsavex.etc.app.responses.SubordinatesForComplaintRes;
import com.evsavex.etc.app.responses.TeamStockDetailsRes;
import com.evsavex.etc.app.responses.TeamStockRes;
import com.evsavex.etc.app.responses.TollListRes;
import com.evsavex.etc.app.responses.ViolationControlNumRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.responses.ZsOrderInfoRes;
import com.evsavex.etc.app.responses.ZsQueryCardRes;
import com.evsavex.etc.common.bean.LoginBean;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.bean.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

  //获取订单id
  @GET("em/v1.2/etc-order/history-order")
  Observable<HttpResult<OrderIdRes>> historyOrder(@Query("typeId") String typeId,
      @Query("plateNumber") String plateNumber, @Query("colorCode") int colorCode);

  //保存基本信息
  Observable<HttpResult<OrderIdRes>> saveNewBaseInfo(@Body BaseInfoReq req);

  //登录
  @POST("em/employee/v1.0/login")
  Observable<HttpResult<LoginBean>> login(@Body LoginReq req);

  //发送短信验证码
  @POST("cm/v1.0/verify/send")
  Observable<HttpResult<Object>> sendCode(@Query("mobile") String mobile,
      @Query("biz") String biz);

  //校验短信验证码
  @POST("cm/v1.0/verify/check-code")
  Observable<HttpResult<Object>> checkCode(@Query("mobile") String mobile,
      @Query("code") String code, @Query("biz") String biz);

  //保存补充车辆信息
  @POST("em/v1.0/etc-order/vehicle-info")
  Observable<HttpResult<Object>> saveVehicleInfo(@Body CarInfo req);

  /**
   * All five values go into the URL query string. volume, page and pageSize are primitive ints, so
   * they are always present, while a null batchId or boxId is left out of the URL by Retrofit.
   */
  @GET("em/v1.0/box/batch-county")
  Observable<HttpResult<CreateBox>> listByBatch(@Query("batchId") String batchId,
      @Query("volume") int volume, @Query("boxId") String boxId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * Paging is driven only by the two query parameters; for example, page 2 with pageSize 20
   * produces batch-list?page=2&pageSize=20 beneath the base URL.
   */
  @GET("em/v1.0/box/batch-list")
  Observable<HttpResult<List<Batch>>> listBatch(@Query("page") int page,
      @Query("pageSize") int pageSize);

  //箱列表
  @GET("em/v1.0/box/list")
  Observable<HttpResult<List<Box>>> listBox(@Query("page") int page,
      @Query("pageSize") int pageSize);

  //查询箱信息
  @GET("em/v1.0/box/query")
  Observable<HttpResult<Box>> queryBox(@Query("boxId") String boxId);

  @POST
  Observable<HttpResult<Cmd>> requestCmd(@Url String url, @Body RequestCmdReq request);

  //保存订单基本信息
  @POST
  Observable<HttpResult<OrderIdRes>> saveBaseInfo(@Url String url, @Body BaseInfoReq request);

  //保存车辆信息
  @POST
  Observable<HttpResult<Object>> saveCarInfo(@Url String url, @Body CarInfo req);

  /**
   * Uses the same per-call address scheme as requestCmd. finishEtcOfPost below posts the same
   * FinishReq to a fixed path and expects the same FinishRes, so a caller can choose between a
   * dynamic address and the fixed one.
   */
  @POST
  Observable<HttpResult<FinishRes>> finishEtc(@Url String url, @Body FinishReq req);

  /**
   * The reply payload is typed as Object, so beyond the HttpResult wrapper the caller gets no
   * typed fields back from this dynamic-address call.
   */
  @POST
  Observable<HttpResult<Object>> finishObu(@Url String url, @Body ActiveObuReq request);

  /**
   * The fixed-path counterpart of finishEtc; the request and reply types are identical, and only
   * the way the address is chosen differs.
   */
  @POST("user/v1.5/order/finish-etc")
  Observable<HttpResult<FinishRes>> finishEtcOfPost(@Body FinishReq req);

  Observable<HttpResult<Object>> bindMobile(@Query("mobileNumber") String mobileNumber);

  //箱的订单列表
  @GET("em/v1.0/box/order-list")
  Observable<HttpResult<List<BoxOrder>>> listBoxOrder(@Query("boxId") String boxId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  Observable<HttpResult<List<String>>> listVolume();

  @POST("em/v1.0/box/finish")
  Observable<HttpResult<Object>> finishBox(@Query("boxId") String boxId);

  /**
   * Unlike saveVehicleInfo, which posts a CarInfo, this sends an AddOrderInfoReq as the body and
   * reads back only the wrapper.
   */
  @POST("em/v1.0/etc-order/order-info")
  Observable<HttpResult<Object>> addOrderInfo(@Body AddOrderInfoReq req);

  //箱里面订单移除
  @POST("em/v1.0/box/order-remove")
  Observable<HttpResult<Object>> removeBoxOrder(@Query("id") String id);

  Observable<HttpResult<Object>> verifyCode(@Query("mobile") String mobile,
      @Query("code") String code);

  //登出接口
  @POST("em/employee/v1.0/logout")
  Observable<HttpResult<Object>> logout();

  /**
   * The three signing calls open-sign, ql-sign and sign share the BankSignReq body type and differ
   * only in path. Each path has an -sms counterpart further down that takes the same request type
   * but returns a BankSignRes.
   */
  @POST("em/v1.0/bank/open-sign")
  Observable<HttpResult<Object>> openSign(@Body BankSignReq req);

  @POST("em/v1.0/bank/ql-sign")
  Observable<HttpResult<Object>> qlSign(@Body BankSignReq req);

  @POST("em/v1.0/bank/sign")
  Observable<HttpResult<Object>> bankSign(@Body BankSignReq req);

  //开户短信
  @POST("em/v1.0/bank/open-sign-sms")
  Observable<HttpResult<BankSignRes>> openSignSms(@Body BankSignReq req);

  /**
   * Takes the same BankSignReq as qlSign but returns a typed BankSignRes, while qlSign's reply is
   * left untyped.
   */
  @POST("em/v1.0/bank/ql-sign-sms")
  Observable<HttpResult<BankSignRes>> qlSignSms(@Body BankSignReq req);

  /**
   * The -sms variant of bankSign; the request type matches the signing call, so one filled
   * BankSignReq can be passed to both.
   */
  @POST("em/v1.0/bank/sign-sms")
  Observable<HttpResult<BankSignRes>> bankSignSms(@Body BankSignReq req);

  Observable<HttpResult<BankConfig>> bankConfig();

  /**
   * The order id goes in the query as id and the reply is parsed into the same OrderBean type that
   * getOrderDetails returns.
   */
  @GET("em/v1.0/etc-order/verify-bank")
  Observable<HttpResult<OrderBean>> verifyBankInfo(@Query("id") String id);

  Observable<HttpResult<Object>> plateValid(@Body PlateValidReq req);

  /**
   * This path sits under user/ rather than em/, unlike most order calls here, and keys the lookup
   * by a query parameter named id.
   */
  @GET("user/v1.5/order/detail")
  Observable<HttpResult<OrderBean>> getOrderDetails(@Query("id") String id);

  Observable<HttpResult<OrderBean>> bcmQuerySign(@Query("id") String id,
      @Query("code") String code);

  /**
   * Keys the lookup by a query parameter named orderId, not id as in getOrderDetails, although
   * both replies are parsed into OrderBean.
   */
  @GET("em/v1.0/obuOrder/getOrderDetail")
  Observable<HttpResult<OrderBean>> getObuOrderDetail(@Query("orderId") String orderId);

  /**
   * begin and end are sent exactly as the caller formats them. Nothing here checks their format or
   * that begin precedes end, and a null value drops that parameter from the URL while the three
   * ints are always sent.
   */
  @GET("em/order-record/area/V126/team-score4")
  Observable<HttpResult<RegionPerformanceRes>> getRegionCount(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize,
      @Query("begin") String begin, @Query("end") String end);

  @FormUrlEncoded
  @POST("etcOnline/queryEmployee")
  Observable<HttpResult<UserInfo>> queryEmployeeByPhone(@Field("mobile") String mobile);

  /**
   * A POST with no parameters, so Retrofit sends an empty body. The reply type is shared with
   * submitRealName, which lets one screen both read and write the same structure.
   */
  @POST("em/employee/queryEmploeeyInfo")
  Observable<HttpResult<RealNameInfo>> queryRealName();

  /**
   * The map is sent whole as the body, so its keys and values alone decide which fields are
   * submitted. The reply is parsed as the RealNameInfo that queryRealName returns.
   */
  @POST("em/employee/extend")
  Observable<HttpResult<RealNameInfo>> submitRealName(@Body Map<String, String> map);

  /**
   * All three parameters are primitive ints, so each request carries projectCode, buildCode and
   * device even when a value is 0.
   */
  @GET("app/projects/v1.0/getUpgradeInfo")
  Observable<HttpResult<AppUpdateInfo>> getUpgradeInfo(@Query("projectCode") int projectCode,
      @Query("buildCode") int buildCode,
      @Query("device") int device);

  /**
   * Hits the same self-score endpoint as getCarWashOrderCount; that variant adds settlementType,
   * while this one leaves the parameter out of the URL entirely.
   */
  @GET("em/order-record/v125/self-score")
  Observable<HttpResult<List<OrderCount>>> getOrderCount(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * Shares its endpoint with getCarWashTeamCount, which differs only by the extra settlementType
   * query parameter.
   */
  @GET("em/order-record/v125/team-score")
  Observable<HttpResult<List<TeamCount>>> getTeamCount(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * Takes only a time window as strings, with no paging. A null begin or end is dropped from the
   * query string, while the carwash twin adds settlementType.
   */
  @GET("em/order-record/v125/team-score/by-time")
  Observable<HttpResult<List<TeamCount>>> getTeamCountByTime(@Query("begin") String begin,
      @Query("end") String end);

  /**
   * Six query parameters. type, teamType, page and pageSize are ints and always sent; teamId and
   * dt are strings and vanish from the URL when null.
   */
  @GET("em/order-record/v125/team-score/detail")
  Observable<HttpResult<List<TeamCount>>> getTeamCountDetails(@Query("type") int type,
      @Query("teamId") String teamId,
      @Query("teamType") int teamType, @Query("dt") String dt,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("empowerment/findMaterialByMaterialType")
  Observable<HttpResult<List<WeChatMaterialType>>> findMaterialByMaterialType();

  @GET("empowerment/getMaterialById")
  Observable<HttpResult<WeChatMaterial>> getMaterialById(@Query("id") String id);

  /**
   * Pages through the materials of one type. typeId is a string and is omitted if null; page and
   * pageSize are always sent.
   */
  @GET("empowerment/findMaterialResPage")
  Observable<HttpResult<List<WeChatMaterial>>> findMaterialResPage(@Query("typeId") String typeId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * Even though this is a GET, it takes two inputs: id as a string and type as an int, both placed
   * in the query string.
   */
  @GET("empowerment/updateCount")
  Observable<HttpResult<Object>> materialStatistics(@Query("id") String id,
      @Query("type") int type);

  @GET("em/order-record/area/em/order-record/area/data")
  Observable<HttpResult<Object>> getRegionPermissions();

  /**
   * Takes a date string plus three optional location strings; any of region, province or city left
   * null is dropped from the URL, so a call can narrow the data to whichever levels are filled.
   */
  @GET("em/order-record/area/v126/team-score")
  Observable<HttpResult<List<RegionCount>>> getRegionCountDetails(@Query("type") int type,
      @Query("date") String date,
      @Query("region") String region,
      @Query("province") String province,
      @Query("city") String city);

  /**
   * Takes exactly the same parameter list as getRegionCountDetails but targets the team-region
   * path, so callers switch between them by method, not by arguments.
   */
  @GET("em/order-record/area/V126/team-region")
  Observable<HttpResult<List<RegionCount>>> getRegionCountDetailsForRegion(
      @Query("type") int type,
      @Query("date") String date,
      @Query("region") String region,
      @Query("province") String province,
      @Query("city") String city);

  /**
   * A paged poster list without a type filter, unlike findMaterialResPage, which also takes a
   * typeId.
   */
  @GET("empowerment/findPosterMaterialPage")
  Observable<HttpResult<List<WeChatMaterial>>> findPosterMaterialPage(@Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * Posts a whole EmpCfg. empQuery reads one back by an int biz key, and updateCfg further down
   * posts one to the update path and receives the stored EmpCfg in reply.
   */
  @POST("em/v1.0/emp-cfg/add")
  Observable<HttpResult<Object>> empCfg(@Body EmpCfg cfg);

  /**
   * biz is a primitive int, so a biz of 0 is still sent as biz=0 rather than omitted.
   */
  @GET("em/v1.0/emp-cfg/query")
  Observable<HttpResult<EmpCfg>> empQuery(@Query("biz") int biz);

  /**
   * A POST with neither body nor parameters; Retrofit sends an empty body and the reply is parsed
   * into an ImageConfig.
   */
  @POST("user/v1.0/get-ego-qr")
  Observable<HttpResult<ImageConfig>> getQiLuQrCode();

  Observable<HttpResult<Object>> audit(@Query("orderId") String orderId, @Query("flag") int flag);

  /**
   * Returns the same QrCodeRes type as makeQrCode, but is keyed by an order id passed as the id
   * query parameter.
   */
  @GET("em/v132/etc-order/bcm-h5")
  Observable<HttpResult<QrCodeRes>> getCommBankUrl(@Query("id") String id);

  @GET("em/employee/v1.0/get-company")
  Observable<HttpResult<CompanyInfo>> getCompany(@Query("companyId") String companyId);
  /**
   * Returns the same TeamStockSegment list type as getTeamStockNumber. catId, start and end are
   * all strings, so any null one is left out of the query.
   */
  @GET("em/mat/getEquLimit")
  Observable<HttpResult<List<TeamStockSegment>>> queryObuPermissions(@Query("catId") String catId,
      @Query("start") String start,@Query("end") String end);
  /**
   * The Java parameter is empId, but the wire name comes from the annotation, so the request
   * carries emId=<value>.
   */
  @GET("em/employee/v1.0/getEmployee")
  Observable<HttpResult<UserInfo>> getEmployee(@Query("emId") String empId);

  @GET("em/v1.0/sys-config/get-config")
  Observable<HttpResult<List<SysConfig>>> getConfig();

  @GET("em/employee/v1.0/get-dept")
  Observable<HttpResult<DeptInfo>> getDept(@Query("deptId") String deptId);

  @GET("em/v1.0/get-dept-list")
  Observable<HttpResult<List<DeptInfo>>> getDeptList();

  /**
   * getDeptChildList and getCompanyChildList share the ChildListRes reply type and differ only in
   * whether a department id or a company id is passed.
   */
  @GET("em/v1.0/get-dept-child-list")
  Observable<HttpResult<ChildListRes>> getDeptChildList(@Query("deptId") String deptId);

  @GET("em/v1.0/get-company-child-list")
  Observable<HttpResult<ChildListRes>> getCompanyChildList(@Query("companyId") String companyId);

  /**
   * Deletion takes only a query parameter, so the POST goes out with an empty body and the
   * companyId in the URL.
   */
  @POST("em/v1.0/delete-channel")
  Observable<HttpResult<Object>> deleteChannel(@Query("companyId") String companyId);

  /**
   * Create and update for channels take separate request types, CreateChannelReq here and
   * UpdateChannelReq next, while deletion is keyed by companyId alone.
   */
  @POST("em/v1.0/create-channel")
  Observable<HttpResult<Object>> createChannel(@Body CreateChannelReq req);

  @POST("em/v1.0/update-channel")
  Observable<HttpResult<Object>> updateChannel(@Body UpdateChannelReq req);

  /**
   * getOrderList and getEmpRcmdList call the same GET path, but this one also sends plateNumber
   * and parses the list items as OrderBean instead of RecommendBean.
   */
  @GET("em/v1.0/rcmd/getEmpRcmdListByType")
  Observable<HttpResult<List<OrderBean>>> getOrderList(@Query("page") int page,
      @Query("pageSize") int pageSize, @Query("transType") String transType,
      @Query("plateNumber") String plateNumber);
  /**
   * Same endpoint as getOrderList without the plate filter; the list items are parsed as
   * RecommendBean.
   */
  @GET("em/v1.0/rcmd/getEmpRcmdListByType")
  Observable<HttpResult<List<RecommendBean>>> getEmpRcmdList(@Query("page") int page,
      @Query("pageSize") int pageSize, @Query("transType") String transType);

  /**
   * The Java parameter needWxMiniCode is sent under the query name wxMiniCode; as an int, it is
   * always present.
   */
  @GET("em/v1.0/rcmd/getPoster")
  Observable<HttpResult<PosterBean>> getPoster(@Query("etcTypeId") String etcTypeId,
      @Query("typeId") String typeId, @Query("wxMiniCode") int needWxMiniCode);

  /**
   * Employee deletion is keyed by the emId query parameter, while createEm and updateEm send full
   * request objects as the body.
   */
  @POST("em/v1.0/delete-em")
  Observable<HttpResult<Object>> deleteEm(@Query("emId") String emId);

  @POST("em/v1.0/create-em")
  Observable<HttpResult<Object>> createEm(@Body CreateEmReq req);

  @POST("em/v1.0/update-em")
  Observable<HttpResult<Object>> updateEm(@Body UpdateEmReq req);

  /**
   * Department deletion follows the same pattern as employee deletion: a POST whose only data is
   * the deptId query parameter.
   */
  @POST("em/v1.0/delete-dept")
  Observable<HttpResult<Object>> deleteDept(@Query("deptId") String deptId);

  @POST("em/v1.0/create-dept")
  Observable<HttpResult<Object>> createDept(@Body CreateDeptReq req);

  @POST("em/v1.0/update-dept")
  Observable<HttpResult<Object>> updateDept(@Body UpdateDeptReq req);

  /**
   * queryQuota lists the quota entries, lastQuota fetches a QuoOrderRes, and addQuota posts an
   * AddQuotaReq; the three calls share no parameters.
   */
  @GET("em/v1.1/query-quo")
  Observable<HttpResult<List<QuotaBean>>> queryQuota();

  @GET("em/v1.0/latest-order")
  Observable<HttpResult<QuoOrderRes>> lastQuota();

  @POST("em/v1.1/add-quo")
  Observable<HttpResult<Object>> addQuota(@Body AddQuotaReq req);

  @GET("em/v1.0/etc-order/make-qrcode")
  Observable<HttpResult<QrCodeRes>> makeQrCode();

  /**
   * Paged list whose items are parsed into EmUserOrder; page and pageSize are always sent.
   */
  @GET("em/v1.0/mini/user-order-list")
  Observable<HttpResult<List<EmUserOrder>>> listEmUserOrder(@Query("page") int page,
      @Query("pageSize") int pageSize);

  @POST("em/address/add")
  Observable<HttpResult<Object>> addAddress(@Body AddressBean address);

  @POST("em/address/update")
  Observable<HttpResult<Object>> updateAddress(@Body AddressBean address);

  /**
   * Deletion posts the whole AddressBean rather than just an id, the same body type that add and
   * update use.
   */
  @POST("em/address/delete")
  Observable<HttpResult<Object>> deleteAddress(@Body AddressBean address);

  @GET("em/address/getList")
  Observable<HttpResult<List<AddressBean>>> getAddressList();

  /**
   * Fetches one address by the addressId query parameter. getLatestUseAddress below instead
   * filters by bizType and rspEmpId, both optional strings.
   */
  @GET("em/address/getById")
  Observable<HttpResult<AddressBean>> getAddressById(@Query("addressId") String addressId);

  @GET("em/address/getLatestUse")
  Observable<HttpResult<AddressBean>> getLatestUseAddress(@Query("bizType") String bizType,
      @Query("rspEmpId") String rspEmpId);

  /**
   * Posts a CreateBox, the same type that listByBatch returns, so a value read from one call can
   * be sent back through this one.
   */
  @POST("em/v1.0/box/update")
  Observable<HttpResult<Object>> updateBox(@Body CreateBox req);

  /**
   * Looks up the Finish data for one box by the boxId query parameter; finishBox above posts to a
   * different path with the same parameter.
   */
  @GET("em/v1.0/box/get-finish")
  Observable<HttpResult<Finish>> getFinish(@Query("boxId") String boxId);

  Observable<HttpResult<IssueObuRes>> issueObu(@Body IssueObuReq req);

  /**
   * The rvt list is paged by two ints, while getRvtStat below returns a single PreOrder with no
   * parameters.
   */
  @GET("pre/order/rvt/list")
  Observable<HttpResult<List<PreOrder>>> getPreOrderList(@Query("page") int page,
      @Query("pageSize") int pageSize);

  @GET("pre/order/rvt/stat")
  Observable<HttpResult<PreOrder>> getRvtStat();

  /**
   * Paged list of QiLuOrder items. createQiLu, further down, posts a CreateQiLuRes to create one.
   */
  @GET("em/v1.0/qilu/order-list")
  Observable<HttpResult<List<QiLuOrder>>> getQiLuOrder(@Query("page") int page,
      @Query("pageSize") int pageSize);

  Observable<HttpResult<List<EtcInfo>>> getEtcList(@Query("page") int page,
      @Query("pageSize") int pageSize);

  Observable<HttpResult<EtcInfo>> getEtcInfo(@Query("etcNo") String etcNo);

  Observable<HttpResult<EtcInfo>> getLastEtc();

  /**
   * Posts an ObuInfo as the body; the reply carries no typed payload.
   */
  @POST("em/v1.0/obu/report-show")
  Observable<HttpResult<Object>> reportShow(@Body ObuInfo reactiveObu);

  /**
   * A dynamic-address command request like requestCmd, but with a GetObuCmdReq body; the reply is
   * the same Cmd type.
   */
  @POST
  Observable<HttpResult<Cmd>> getObuCmd(@Url String url, @Body GetObuCmdReq req);

  Observable<HttpResult<Amount>> getAmount();

  Observable<HttpResult<Amount>> getOldAmount();

  /**
   * Posts a WalletTxReq. getBankCardInf below returns that same type, so a fetched card record can
   * fill the transfer request.
   */
  @POST("em/v1.0/wallet/tx-to-bank")
  Observable<HttpResult<Object>> txToBankCard(@Body WalletTxReq req);

  /**
   * The reply is parsed into WalletTxReq, the type txToBankCard posts. walletId is a string and is
   * omitted if null.
   */
  @GET("em/v1.0/wallet/bank-card")
  Observable<HttpResult<WalletTxReq>> getBankCardInf(@Query("walletId") String walletId);

  Observable<HttpResult<List<AmountList>>> getAmountList(@Query("type") int type,
      @Query("walletId") String walletId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * type, page and pageSize are ints and always sent; a null walletId is dropped from the query.
   */
  @GET("em/v1.0/wallet/records")
  Observable<HttpResult<List<AmountList>>> getRecordsList(@Query("type") int type,
      @Query("walletId") String walletId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("em/v1.0/bank/list")
  Observable<HttpResult<List<BankBean>>> getBanks(@Query("ectTypeId") String ectTypeId);

  /**
   * Looks up an order by the plateNo query parameter and returns it as an OrderBean.
   */
  @GET("em/v1.0/etc-order/by-plate")
  Observable<HttpResult<OrderBean>> getEtcByPlateNo(@Query("plateNo") String plateNo);

  /**
   * Takes no parameters and returns the list of EtcType. apply and getEtcTypesForRemote also
   * produce List<EtcType>, the latter through a POST.
   */
  @GET("cm/v1.0/order/get-types")
  Observable<HttpResult<List<EtcType>>> getEtcTypes();

  Observable<HttpResult<Object>> saveIdInfo(@Body IdInfo idinfo);

  /**
   * saveDeposit and getDeposit exchange the same DepositBean type, so the object read back has the
   * shape that was saved.
   */
  @POST("em/v1.0/deposit/save")
  Observable<HttpResult<Object>> saveDeposit(@Body DepositBean deposit);

  @GET("em/v1.0/deposit/get")
  Observable<HttpResult<DepositBean>> getDeposit();

  /**
   * showApp and toType are optional strings and are dropped when null; type is an int and is
   * always sent.
   */
  @GET("ad/selectListByApp")
  Observable<HttpResult<List<AdvertInfo>>> getAdvterInfo(@Query("showApp") String showApp,
      @Query("toType") String toType, @Query("type") int type);

  /**
   * getCmd0015 and getCmd0016 have identical signatures, a caller-supplied address, a GetCmdReq
   * body and a Cmd reply, so the caller's choice of method and URL decides which command is
   * requested.
   */
  @POST
  Observable<HttpResult<Cmd>> getCmd0015(@Url String url, @Body GetCmdReq req);

  @POST
  Observable<HttpResult<Cmd>> getCmd0016(@Url String url, @Body GetCmdReq req);

  /**
   * Shares its path with changePhoneVerifyCode. If imgCode is null, Retrofit omits it and the
   * request becomes identical to that method's.
   */
  @GET("em/employee/v1.0/getVerifyCode")
  Observable<HttpResult<Object>> getVerifyCode(@Query("mobile") String mobile,
      @Query("imgCode") String imgCode);

  /**
   * A POST with no parameters or body; Retrofit sends it with an empty body.
   */
  @POST("em/v1.0/wallet/tx-verify-code")
  Observable<HttpResult<Object>> getTx2BankVerifyCode();

  Observable<HttpResult<Object>> getObuVerifyCode(@Query("mobile") String mobile);

  @GET("em/employee/v1.0/getVerifyCode")
  Observable<HttpResult<Object>> changePhoneVerifyCode(@Query("mobile") String mobile);

  /**
   * A separate path from getVerifyCode that adds an int type, which is always sent, alongside the
   * mobile number.
   */
  @GET("em/employee/v1.0/newGetVerifyCode")
  Observable<HttpResult<Object>> changePhoneNewVerifyCode(@Query("mobile") String mobile,
      @Query("type") int type);

  /**
   * Sends phone and code as form fields rather than query parameters, so they travel in the
   * request body; a null value removes that field from the form.
   */
  @FormUrlEncoded
  @POST("em/employee/v1.0/updateInfo")
  Observable<HttpResult<Object>> submitChangePhone(@Field("phone") String phone,
      @Field("code") String code);

  /**
   * Takes the same two form fields as submitChangePhone but posts them to the verifyCode path.
   */
  @FormUrlEncoded
  @POST("em/employee/v1.0/verifyCode")
  Observable<HttpResult<Object>> changePhoneCheckCode(@Field("phone") String phone,
      @Field("code") String code);

  Observable<HttpResult<List<EtcType>>> apply();

  @GET("em/v1.0/trackCompany/getAll")
  Observable<HttpResult<List<TrackCompany>>> getAllTrackCompany();

  /**
   * The boolean is turned into the text true or false in the query string, for example
   * isChoseMat=true.
   */
  @GET("em/mat/getStockList")
  Observable<HttpResult<List<StockBean>>> getStockList(@Query("isChoseMat") boolean isChoseMat);

  @POST("em/mat/getConfirmationUrl")
  Observable<HttpResult<Object>> getConfirmUrl(@QueryMap HashMap<String, Object> map);

  /**
   * Posts a CreateOrderReq. The confirm and refuse calls below then address an order through an
   * OrderIdReq body.
   */
  @POST("em/mat/createOrder")
  Observable<HttpResult<Object>> createMatOrder(@Body CreateOrderReq stock);

  /**
   * confirmInOrder and refuseInOrder, like confirmReceive and refuseReceive, take the same
   * OrderIdReq and differ only by path.
   */
  @POST("em/mat/confirmInOrder")
  Observable<HttpResult<Object>> confirmInOrder(@Body OrderIdReq req);

  @POST("em/mat/confirmReceive")
  Observable<HttpResult<Object>> confirmReceive(@Body OrderIdReq req);

  /**
   * Unlike confirmReceive, this posts a free-form HashMap body to a different path,
   * confirmReceiveMat, so the caller decides every submitted key.
   */
  @POST("em/mat/confirmReceiveMat")
  Observable<HttpResult<Object>> confirmReceiveWithSign(@Body HashMap<String, Object> params);

  @POST("em/mat/refuseReceive")
  Observable<HttpResult<Object>> refuseReceive(@Body OrderIdReq req);

  @POST("em/mat/refuseInOrder")
  Observable<HttpResult<Object>> refuseInOrder(@Body OrderIdReq req);

  @GET("em/mat/getMatList")
  Observable<HttpResult<List<MatOrderBean>>> getMatList();

  /**
   * type is an int and is always sent, so a caller cannot leave it out to mean no filter.
   */
  @GET("em/mat/getOrderList")
  Observable<HttpResult<List<MatOrderBean>>> getMatOrderList(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * Returns List<Segment> for one id. goodApplyFindMatNumList returns the same type for the
   * goods-application flow.
   */
  @GET("em/mat/findMatNumList")
  Observable<HttpResult<List<Segment>>> findMatNumList(@Query("id") String id);

  /**
   * Unlike most paths here, type is passed as a String, so a null value drops it from the query
   * instead of sending a number.
   */
  @GET("em/mat/V125/getTeamStockDetail")
  Observable<HttpResult<TeamStockDetailsRes>> getTeamStockDetail(@Query("id") String id,
      @Query("type") String type);

  @GET("em/mat/getTeamStockListV13")
  Observable<HttpResult<TeamStockRes>> getTeamStockList();

  /**
   * All three filters are strings; any that is null is dropped, so a call may send only the
   * filters it has.
   */
  @GET("em/mat/getTeamStockNumber")
  Observable<HttpResult<List<TeamStockSegment>>> getTeamStockNumber(@Query("catId") String catId,
      @Query("companyId") String companyId, @Query("matId") String matId);

  /**
   * Posts a free-form HashMap body; saveGoodApplyReceiveNum does the same for the
   * goods-application path.
   */
  @POST("em/mat/saveReceiveMatNum")
  Observable<HttpResult<Object>> saveReceiveMatNum(@Body HashMap<String, Object> params);

  Observable<HttpResult<TollListRes>> getTollList(@Query("etcId") String etcId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("em/mat/getOrderDetail")
  Observable<HttpResult<MatOrderDetail>> queryOrderDetail(@Query("id") String id);

  /**
   * Posts an UpdateTrackReq. getTrackInf below reads tracking data by company id and tracking
   * number.
   */
  @POST("em/mat/updateTrack")
  Observable<HttpResult<Object>> updateTrack(@Body UpdateTrackReq stock);

  /**
   * This path starts with mat/ rather than em/mat/, unlike the other material calls; both query
   * parameters are optional strings.
   */
  @GET("mat/deliver/getTrackInf")
  Observable<HttpResult<List<TrackBean>>> getTrackInf(@Query("trackCmpId") String trackCmpId,
      @Query("trackNo") String trackNo);

  @GET("system/product/list")
  Observable<HttpResult<List<CourseProductInfo>>> getCourseProductList();

  /**
   * The payload is a Boolean switch value for the given etcTypeId; messageOnOff further down has
   * the same shape.
   */
  @GET("app/signSwitch/ssqOnOff")
  Observable<HttpResult<Boolean>> ssqOnOff(@Query("etcTypeId") String etcTypeId);

  /**
   * Three config endpoints, for goods application, quota application and deposit config, all parse
   * their replies into List<MaterialQuota>.
   */
  @GET("mat/matGoodsApplication/getConfig")
  Observable<HttpResult<List<MaterialQuota>>> queryMaterialGoodsApplicationList();

  //物料提报配置信息
  @GET("mat/matQuotaApplication/getConfig")
  Observable<HttpResult<List<MaterialQuota>>> queryMaterialQuotaApplicationList();

  //申请保证金配置信息
  @GET("mat/matdepositConfig/getConfig")
  Observable<HttpResult<List<MaterialQuota>>> queryMaterialQuotaList();

  //物料申请提交
  @POST("mat/matGoodsApplication/commitGoodApplication")
  Observable<HttpResult<Object>> submitReplenishApply(@Body Map<String, String> map);

  //物料补货申请详情
  @GET("mat/matGoodsApplication/findGoodApplicationDetail")
  Observable<HttpResult<GoodApplyDetail>> goodApplyDetail(@Query("id") String id);

  //物料补货申请记录
  @GET("mat/matGoodsApplication/findGoodApplicationPage")
  Observable<HttpResult<List<ReplenishApplyRecord>>> queryReplenishApplyRecord(
      @Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * Reuses the ReplenishApplyRecord type that the record list returns, here as a single object
   * with no parameters.
   */
  @GET("mat/matGoodsApplication/getAddress")
  Observable<HttpResult<ReplenishApplyRecord>> queryReplenishApplyAddress();

  //物料补货申请收货
  @POST("mat/matGoodsApplication/saveReceiveMatNum")
  Observable<HttpResult<Object>> saveGoodApplyReceiveNum(@Body HashMap<String, Object> params);

  @POST("mat/matGoodsApplication/getConfirmationUrl")
  Observable<HttpResult<Object>> goodApplyGetConfirmUrl(@QueryMap HashMap<String, Object> params);

  //物料补货申请分段
  @GET("mat/matGoodsApplication/findMatNumList")
  Observable<HttpResult<List<Segment>>> goodApplyFindMatNumList(@Query("id") String id);

  //物料补货申请收货
  @POST("mat/matGoodsApplication/confirmReceive")
  Observable<HttpResult<Object>> goodApplyConfirmReceive(@Body HashMap<String, Object> params);

  /**
   * The quota-application record is fetched with no parameters; submitIncreaseQuota below posts a
   * string map to the insert path.
   */
  @GET("mat/matQuotaApplication/getQuotaApplication")
  Observable<HttpResult<MaterialQuotaRecord>> queryMaterialQuotaRecord();

  @POST("mat/matQuotaApplication/insert")
  Observable<HttpResult<Object>> submitIncreaseQuota(@Body Map<String, String> params);

  /**
   * All three fields are sent as strings in a form body, including number. The reply payload is an
   * Integer, which arrives as null in the wrapper if the server sends no value.
   */
  @FormUrlEncoded
  @POST("mat/matQuotaApplication/getPriceAmount")
  Observable<HttpResult<Integer>> getMaterialQuotaAmount(@Field("depositConfigId") String depositConfigId,
      @Field("id") String id, @Field("number") String number);

  /**
   * Posts an AppRefundDepositReq. The list, detail and difference calls that follow read the
   * resulting records by company id or record id.
   */
  @POST("mat/security/add")
  Observable<HttpResult<Object>> applyRefundDeposit(@Body AppRefundDepositReq req);

  /**
   * companyId is an optional string; page and pageSize are always sent.
   */
  @GET("mat/security/list")
  Observable<HttpResult<List<RefundDepositRecord>>> getRefundDepositRecords(
      @Query("companyId") String companyId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("mat/security/detail")
  Observable<HttpResult<RefundDepositDetail>> queryRefundDepositDetail(@Query("id") String id);

  /**
   * A GET keyed by id whose reply is untyped, so the caller sees only the HttpResult wrapper.
   */
  @GET("mat/security/difference")
  Observable<HttpResult<Object>> confirmRefundDepositDiff(@Query("id") String id);

  /**
   * The long URL goes in a form field, so characters such as & and = inside it are percent-encoded
   * and cannot break the form into extra fields.
   */
  @FormUrlEncoded
  @POST("shortUrl/getShortUrl")
  Observable<HttpResult<String>> getShortUrl(@Field("longUrl") String longUrl);

  /**
   * The v1.0 path returns one ChannelConfigBean; the v2.0 path further down takes the same field
   * and returns a list.
   */
  @FormUrlEncoded
  @POST("em/v1.0/channelConfig")
  Observable<HttpResult<ChannelConfigBean>> queryConsumerAppUrl(@Field("employeeId") String employeeId);

  @GET("user/v1.0/getQR")
  Observable<HttpResult<String>> queryWxMiniAppUrl(@Query("qrBizCode") String qrBizCode);

  @GET("em/v1.0/sys-config/getByName")
  Observable<HttpResult<String>> querySysConfig(@Query("name") String name);

  /**
   * The path already carries three fixed query parameters. Retrofit appends versionCode after
   * them, giving ...?bizType=2&device=1&userType=1&versionCode=<value>.
   */
  @GET("app/v1.0/newnotice/home-notice/list?bizType=2&device=1&userType=1")
  Observable<HttpResult<List<NoticeBean>>> getNoticeList(@Query("versionCode") String versionCode);

  @GET("employee/violation/selectUp")
  Observable<HttpResult<List<UserInfo>>> queryHigherLevelUser(
      @Query("employeeId") String employeeId);

  /**
   * isAppeal is a primitive int, so it is always present in the form, while the two string fields
   * drop out when null.
   */
  @FormUrlEncoded
  @POST("employee/violation/add")
  Observable<HttpResult<Object>> addCommplaintBlack(
      @Field("complaintNum") String complaintNum,
      @Field("employeeId") String employeeId, @Field("isAppeal") int isAppeal);

  @GET("employee/black/findList")
  Observable<HttpResult<ViolationAppealBean>> queryEmployeeBlack();

  /**
   * Five string form fields; any that is null is left out of the submitted form rather than sent
   * empty.
   */
  @FormUrlEncoded
  @POST("employee/black/addAppeal")
  Observable<HttpResult<Object>> appealViolationControl(
      @Field("id") String id, @Field("complaintNum") String complaintNum,
      @Field("applyPerson") String applyPerson, @Field("applyMobile") String applyMobile,
      @Field("applyReason") String applyReason);

  @POST("ocr-scan/saveOcrResult")
  Observable<HttpResult<Object>> saveOcrResult(@Body Map<String, String> map);

  /**
   * Returns the same List<EtcType> as getEtcTypes, but through a POST with an empty body on a
   * separate path.
   */
  @POST("online/get-types")
  Observable<HttpResult<List<EtcType>>> getEtcTypesForRemote();

  @FormUrlEncoded
  @POST("deduction/car/wx/querystate")
  Observable<HttpResult<Map<String,String>>> queryEtcWXstate(@Field("plateNuber") String plateNumber);

  @POST("etc/issue/cancel")
  Observable<HttpResult<Object>> cancelOrder(@Body Map<String, String> params);

  /**
   * Two of the dispute-performance calls return Map<String, String>, one for the switch and one
   * for the abnormal types, so the caller reads values by key.
   */
  @GET("abnormalAchievement/isEnable")
  Observable<HttpResult<Map<String, String>>> queryDisputePerformanceSwitch();

  @POST("abnormalAchievement/selectNum")
  Observable<HttpResult<List<DisputePerformanceNumRes>>> queryDisputePerformanceNum();

  @GET("abnormalAchievement/getAbnormalTypeList")
  Observable<HttpResult<Map<String, String>>> queryAbnormalTypes();

  /**
   * Paging goes in the form body here, not the query string. The reply wraps the items in
   * PageRes<DisputePerformanceBean> rather than a bare list.
   */
  @FormUrlEncoded
  @POST("abnormalAchievement/selectByChannel")
  Observable<HttpResult<PageRes<DisputePerformanceBean>>> queryDisputePerformance(
      @Field("status") String status, @Field("page") int page, @Field("pageSize") int pageSize,
      @Field("etcTypeId") String etcTypeId, @Field("abnormalType") String abnormalType);

  @GET("app/signSwitch/messageOnOff")
  Observable<HttpResult<Boolean>> messageOnOff(@Query("etcTypeId") String etcTypeId);

  /**
   * The map value type is Object, so nested or non-string values can be posted, unlike the many
   * Map<String, String> bodies here.
   */
  @POST("complaint/complaintOrder/channelHandel")
  Observable<HttpResult<Object>> handelCommplaint(@Body Map<String, Object> map);

  @GET("complaint/complaintOrder/channelContactsChain")
  Observable<HttpResult<SubordinatesForComplaintRes>> querySubordinatesForComplaint(@Query("id") String id);

  /**
   * The same endpoint as getOrderCount with an extra settlementType; being an int, it is always
   * sent.
   */
  @GET("em/order-record/v125/self-score")
  Observable<HttpResult<List<OrderCount>>> getCarWashOrderCount(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize,@Query("settlementType") int settlementType);

  /**
   * Carwash twin of getTeamCount; the only difference is the always-present settlementType
   * parameter.
   */
  @GET("em/order-record/v125/team-score")
  Observable<HttpResult<List<TeamCount>>> getCarWashTeamCount(@Query("type") int type,
      @Query("page") int page, @Query("pageSize") int pageSize,@Query("settlementType") int settlementType);

  /**
   * Carwash twin of getTeamCountByTime, adding settlementType.
   */
  @GET("em/order-record/v125/team-score/by-time")
  Observable<HttpResult<List<TeamCount>>> getCarWashTeamCountByTime(@Query("begin") String begin,
      @Query("end") String end,@Query("settlementType") int settlementType);

  /**
   * Carwash twin of getTeamCountDetails; the seventh parameter, settlementType, is the only
   * addition.
   */
  @GET("em/order-record/v125/team-score/detail")
  Observable<HttpResult<List<TeamCount>>> getCarWashTeamCountDetails(@Query("type") int type,
      @Query("teamId") String teamId,
      @Query("teamType") int teamType, @Query("dt") String dt,
      @Query("page") int page, @Query("pageSize") int pageSize,@Query("settlementType") int settlementType);

  /**
   * The card and OBU confirmations post a string map each and return a string map, so the caller
   * picks fields by key.
   */
  @POST("truck/truck-etc-order/confirm-card")
  Observable<HttpResult<Map<String, String>>> ZsTruckConfirmEtc(@Body Map<String, String> map);

  @POST("truck/truck-etc-order/confirm-obu")
  Observable<HttpResult<Map<String, String>>> ZsTruckConfirmObu(@Body Map<String, String> map);

  /**
   * Ten string form fields. Any null value is dropped, so the server receives only the fields the
   * caller filled.
   */
  @FormUrlEncoded
  @POST("truck/truck-etc-order/test-mock-active")
  Observable<HttpResult<Map<String, String>>> ZsTruckMockConfirmEtc(@Field("etcOrderId") String etcOrderId,
      @Field("etcNo") String etcNo, @Field("orderNo") String orderNo,
      @Field("serialNumber") String serialNumber, @Field("faceCardNum") String faceCardNum,
      @Field("cardOrderNo") String cardOrderNo, @Field("contractType") String contractType,
      @Field("obuId") String obuId, @Field("bussType") String bussType,
      @Field("obuOrderId") String obuOrderId);

  /**
   * Posts the same single orderExtId form field to the same path as getExamineStatus, and both
   * return a Map<String, String>.
   */
  @FormUrlEncoded
  @POST("truck/truck-etc-order/get-check-status")
  Observable<HttpResult<Map<String, String>>> ZsTruckOrderStatus(@Field("orderExtId") String orderExtId);

  @POST("truck/truck-etc-order/uploadVehiclePic")
  Observable<HttpResult<Map<String, String>>> ZsTruckUploadVehiclePic(@Body Map<String, String> map);

  /**
   * Shares the sub-driver path with gdAddIdentity. The two differ only by body type, OrderDetails
   * here and GDOrderDetails there, so the converter output decides what the server receives.
   */
  @POST("etc/issue/sub-driver")
  Observable<HttpResult<Map<String, String>>> addIdentity(@Body OrderDetails details);

  /**
   * Both values go in the query string of a POST with an empty body. The url value is
   * percent-encoded by Retrofit, so slashes and ampersands inside it stay within the one
   * parameter.
   */
  @POST("em/v1.1/add-proof")
  Observable<HttpResult<Object>> addProof(@Query("id") String id, @Query("url") String url);

  /**
   * The after-sale calls are keyed by obuNo and recordId. afterObuActivation adds rand, and
   * afterObuCheckPublish adds thirdAfterOrderId and version.
   */
  @FormUrlEncoded
  @POST("app/truck-dep-after/afterConfirmActivation")
  Observable<HttpResult<Map<String, String>>> afterConfirmActivation(@Field("obuNo") String obuNo,
      @Field("recordId") String recordId);

  @FormUrlEncoded
  @POST("app/truck-dep-after/afterObuActivation")
  Observable<HttpResult<Map<String, String>>> afterObuActivation(@Field("obuNo") String obuNo,
      @Field("recordId") String recordId, @Field("rand") String rand);

  @FormUrlEncoded
  @POST("app/truck-dep-after/afterObuCheckPublish")
  Observable<HttpResult<Map<String, String>>> afterObuCheckPublish(@Field("obuNo") String obuNo,
      @Field("recordId") String recordId, @Field("thirdAfterOrderId") String thirdAfterOrderId,
      @Field("version") String version);

  /**
   * The later after-sale steps switch from form fields to a string map posted as the body.
   */
  @POST("app/truck-dep-after/afterObuIssueSuccess")
  Observable<HttpResult<Map<String, String>>> afterObuIssueSuccess(@Body Map<String, String> map);

  @POST("app/truck-dep-after/afterObuWritCar")
  Observable<HttpResult<Map<String, String>>> afterObuWritCar(@Body Map<String, String> map);

  @POST("app/truck-dep-after/afterObuWritSystem")
  Observable<HttpResult<Map<String, String>>> afterObuWritSystem(@Body Map<String, String> map);

  @POST("app/zsjj/etc/afterSaleSendMsg")
  Observable<HttpResult<Map<String, String>>> afterSaleSendMsg(@Body Map<String, String> map);

  /**
   * The three cancellation fields go in a form body. cancelEtcIsEnable and queryEtcIsHandle
   * further down read state for the same flow.
   */
  @FormUrlEncoded
  @POST("cancelEtc/applyCancel")
  Observable<HttpResult<Object>> applyCancel(@Field("ownerTel") String ownerTel,
      @Field("plateColor") String plateColor, @Field("plateNumber") String plateNumber);

  @POST("userAutographInfo/applySign")
  Observable<HttpResult<ApplySignRes>> applySign(@Body Map<String, String> map);

  /**
   * orderId replaces {orderId} in the path after URL-encoding. Retrofit throws an
   * IllegalArgumentException for a null path value instead of sending the request.
   */
  @POST("pre/order/agency/cancel/{orderId}")
  Observable<HttpResult<Object>> cancelAdvanceOrder(@Path("orderId") String orderId);

  @GET("cancelEtc/isEnable")
  Observable<HttpResult<Map<String, String>>> cancelEtcIsEnable();

  /**
   * Cancels by a single id form field; the reply is untyped.
   */
  @FormUrlEncoded
  @POST("settlement/cashOrder/cancelOrder")
  Observable<HttpResult<Object>> cancelWithdrawal(@Field("id") String id);

  @POST("etc/hn/car-decrypt")
  Observable<HttpResult<Map<String, String>>> carDecryptForHN(@Body Map<String, String> map);

  /**
   * Two form fields; a null bankApplyReason is omitted, so only the id is sent.
   */
  @FormUrlEncoded
  @POST("settlementAuto/bankReason")
  Observable<HttpResult<Object>> changeBankBySettlement(@Field("id") String id,
      @Field("bankApplyReason") String bankApplyReason);

  /**
   * Seven string query parameters. Each null one is dropped, so the server sees only the vehicle
   * attributes the caller supplied.
   */
  @GET("app/truck-dep-etc/checkCarMarketStrategy")
  Observable<HttpResult<ChecStrategyRes>> checkCarMarketStrategy(@Query("etcTypeId") String etcTypeId,
      @Query("isTractor") String isTractor, @Query("registerDate") String registerDate,
      @Query("strategyId") String strategyId, @Query("totalMass") String totalMass,
      @Query("vehLength") String vehLength, @Query("vehicleAxles") String vehicleAxles);

  @POST("etc/issue/plate-second-confirm")
  Observable<HttpResult<Object>> checkLicensePlate(@Body Map<String, String> map);

  @GET("app/truck-dep-etc/checkUserIdCard")
  Observable<HttpResult<Map<String, String>>> checkUserIdCard(@Query("idCard") String idCard);

  /**
   * Posts the same OrderDetails body type that addIdentity and subVehicle use, to the check-params
   * path.
   */
  @POST("etc/issue/check-params")
  Observable<HttpResult<Map<String, String>>> checkVehicle(@Body OrderDetails details);

  /**
   * The body is the bare list of ids. An empty list is still serialised and sent, so checking for
   * emptiness is up to the caller.
   */
  @POST("settlement/cashOrder/preCheck")
  Observable<HttpResult<CheckWithdrawaRes>> checkWithdrawa(@Body List<String> ids);

  @POST("app/truck-dep-etc/activation/confirmActivation")
  Observable<HttpResult<Object>> confirmActivation(@Body Map<String, String> map);

  /**
   * This overload takes a String and posts settlementId as a form field to confirmBankYes. The Map
   * overload below goes to the confirmBank path, and Java picks between them by argument type.
   */
  @FormUrlEncoded
  @POST("settlementAuto/confirmBankYes")
  Observable<HttpResult<Object>> confirmBankBySettlement(@Field("settlementId") String settlementId);

  /**
   * Map overload of confirmBankBySettlement: the whole map becomes the body, and the path differs
   * from the String overload.
   */
  @POST("settlementAuto/confirmBank")
  Observable<HttpResult<Object>> confirmBankBySettlement(@Body Map<String, String> map);

  /**
   * Commission confirmation here is a GET with the id in the query. confirmCommissionBill posts
   * settlementId as a form field to a different path.
   */
  @GET("settlement/settlementConfirm")
  Observable<HttpResult<Object>> confirmCommission(@Query("id") String id);

  @FormUrlEncoded
  @POST("settlementAuto/confirmBill")
  Observable<HttpResult<Object>> confirmCommissionBill(@Field("settlementId") String settlementId);

  /**
   * A GET keyed by id; the reply is untyped.
   */
  @GET("mat/matGoodsApplication/confirm")
  Observable<HttpResult<Object>> confirmReceiptReplenishApply(@Query("id") String id);

  @POST("app/truck-dep-etc/activation/cpuCardIssueSuccess")
  Observable<HttpResult<Map<String, String>>> cpuCardIssueSuccess(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/cpuCheckPublish")
  Observable<HttpResult<Map<String, String>>> cpuCheckPublish(@Body Map<String, String> map);

  /**
   * Posts a free-form HashMap and receives a String payload.
   */
  @POST("wash/getQR")
  Observable<HttpResult<String>> createCarWashQrCode(@Body HashMap<String, Object> params);

  /**
   * The body type comes from the responses package, but here it is serialised as the request body.
   */
  @POST("em/v1.0/qilu/create")
  Observable<HttpResult<Object>> createQiLu(@Body CreateQiLuRes req);

  @GET("door/getqdurl")
  Observable<HttpResult<String>> doorGetUrl();

  /**
   * disposeType, id and remark go as form fields, and a null remark is simply left out of the
   * form.
   */
  @FormUrlEncoded
  @POST("door/operation/apply")
  Observable<HttpResult<Object>> doorIntendedHandle(@Field("disposeType") String disposeType,
      @Field("id") String id, @Field("remark") String remark);

  @GET("door/getResult")
  Observable<HttpResult<List<Map<String, String>>>> doorIntendedHandleList();

  /**
   * id is substituted into the {id} path segment; a null id makes Retrofit throw rather than send
   * the request.
   */
  @GET("door/find/{id}")
  Observable<HttpResult<IntendedOrder>> doorIntendedOrderDetails(@Path("id") String id);

  /**
   * status is a string and is omitted when null; page and pageSize are always sent.
   */
  @GET("door/getOperationList")
  Observable<HttpResult<List<IntendedOrder>>> doorIntendedOrderList(@Query("page") int page,
      @Query("pageSize") int pageSize, @Query("status") String status);

  /**
   * Six string form fields for an update; any null one is left out, so the request only carries
   * the fields that were set.
   */
  @FormUrlEncoded
  @POST("door/operation/update")
  Observable<HttpResult<Object>> doorUpdate(@Field("id") String id,
      @Field("agencyInstallAddress") String agencyInstallAddress,
      @Field("agencyInstallTime") String agencyInstallTime,
      @Field("orderAreaCity") String orderAreaCity,
      @Field("orderAreaDistrict") String orderAreaDistrict,
      @Field("orderAreaProvince") String orderAreaProvince);

  @POST("app/truck-dep-company/editCompany")
  Observable<HttpResult<Map<String, String>>> editCompany(@Body Map<String, String> map);

  /**
   * Returns the same ApplySignRes type as applySign and signCommitmentAgreement, here for the
   * employee contract path.
   */
  @POST("contract/employee/applySign")
  Observable<HttpResult<ApplySignRes>> employeeApplySign(@Body Map<String, String> map);

  @GET("contract/employee/getPreviewURL")
  Observable<HttpResult<String>> employeeGetPreviewURL(@Query("employeeId") String employeeId);

  /**
   * A GET that carries free-text feedback in the query string. Retrofit percent-encodes it, and
   * long texts make long URLs.
   */
  @GET("settlement/addFeedback")
  Observable<HttpResult<Object>> feedbackCommission(@Query("id") String id,
      @Query("feedback") String feedback);

  @FormUrlEncoded
  @POST("settlementAuto/feedbackQuestions")
  Observable<HttpResult<Object>> feedbackQuestions(@Field("id") String id,
      @Field("remarks") String remarks);

  /**
   * Three string form fields; the reply is a key-value map.
   */
  @FormUrlEncoded
  @POST("zsjj/etc/first-wallet-pay")
  Observable<HttpResult<Map<String, String>>> firstWalletPay(@Field("etcOrderId") String etcOrderId,
      @Field("etcTypeId") String etcTypeId, @Field("serviceFeeId") String serviceFeeId);

  /**
   * functiondata and functiondataForNotLogin send the same three form fields to two paths, one
   * ending in notlogin.
   */
  @FormUrlEncoded
  @POST("data/analyse/functiondata")
  Observable<HttpResult<Map<String, String>>> functiondata(@Field("channelType") String channelType,
      @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);

  @FormUrlEncoded
  @POST("data/analyse/functiondata/notlogin")
  Observable<HttpResult<Map<String, String>>> functiondataForNotLogin(
      @Field("channelType") String channelType,
      @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);

  /**
   * Same path as addIdentity with a GDOrderDetails body instead of OrderDetails.
   */
  @POST("etc/issue/sub-driver")
  Observable<HttpResult<Map<String, String>>> gdAddIdentity(@Body GDOrderDetails details);

  @FormUrlEncoded
  @POST("etc/gd/get-qrcode")
  Observable<HttpResult<String>> gdGetQrCode(@Field("proxyPhone") String proxyPhone);

  /**
   * Same path and form fields as orderDetails, but the reply is parsed into QueryGDDetailsRes
   * instead of QueryDetailsRes.
   */
  @FormUrlEncoded
  @POST("etc/issue/order-info")
  Observable<HttpResult<QueryGDDetailsRes>> gdOrderDetails(@Field("etcOrderId") String etcOrderId,
      @Field("etcTypeId") String etcTypeId);

  @FormUrlEncoded
  @POST("etc/gd/query-order-status")
  Observable<HttpResult<Map<String, String>>> gdQueryOrderStatus(@Field("etcOrderId") String etcOrderId);

  /**
   * Shares the sub-vehicle path with subVehicle, which posts OrderDetails instead of
   * GDOrderDetails.
   */
  @POST("etc/issue/sub-vehicle")
  Observable<HttpResult<Map<String, String>>> gdSubVehicle(@Body GDOrderDetails details);

  @POST("etc/issue/upload-img")
  Observable<HttpResult<Map<String, String>>> gdUploadImage(@Body Map<String, String> map);

  @GET("settlementAuto/getAgencyCommissionById")
  Observable<HttpResult<CommissionDetails>> getAgencyCommissionById(@Query("id") String id);

  @GET("em/v1.0/black/query")
  Observable<HttpResult<BlackBean>> getBlack(@Query("plateNumber") String plateNumber);

  /**
   * cardType is a primitive int, so it is always present in the query.
   */
  @GET("app/truck-dep-etc/activation/getCardNumber")
  Observable<HttpResult<Map<String, String>>> getCardNumber(@Query("cardType") int cardType);

  /**
   * Same path, content type and single orderExtId field as ZsTruckOrderStatus.
   */
  @FormUrlEncoded
  @POST("truck/truck-etc-order/get-check-status")
  Observable<HttpResult<Map<String, String>>> getExamineStatus(@Field("orderExtId") String orderExtId);

  @FormUrlEncoded
  @POST("send/getImgCode")
  Observable<HttpResult<Map<String, String>>> getImgCode(@Field("bizEnum") String bizEnum,
      @Field("mobile") String mobile);

  /**
   * Looks up the OBU issue status by plate color and plate number, both optional strings.
   */
  @GET("em/v1.0/obu/issue-status")
  Observable<HttpResult<GetObuIssueRes>> getIssueObu(@Query("color") String color,
      @Query("plateNumber") String plateNumber);

  /**
   * getZsTruckIssueState further down takes the same four query parameters and returns the same
   * ZsIssueStateRes, but from a truck-order path.
   */
  @GET("zsjj/etc/get-issue-state")
  Observable<HttpResult<ZsIssueStateRes>> getIssueState(@Query("etcOrderId") String etcOrderId,
      @Query("vehiclePlate") String vehiclePlate, @Query("vehiclePlateColor") String vehiclePlateColor,
      @Query("bussType") String bussType);

  /**
   * getIssueStateForDefault, getIssueStateForHN and getObservableIssueStateForObservable post the
   * same map type to the same path and return IssueStateRes; only the caller's choice of method
   * differs.
   */
  @POST("etc/issue/query-issue-state")
  Observable<HttpResult<IssueStateRes>> getIssueStateForDefault(@Body Map<String, String> map);

  @POST("etc/issue/query-issue-state")
  Observable<HttpResult<IssueStateRes>> getIssueStateForHN(@Body Map<String, String> map);

  @POST("etc/issue/query-issue-state")
  Observable<HttpResult<IssueStateRes>> getObservableIssueStateForObservable(@Body Map<String, String> map);

  /**
   * The reactive variant of the issue-state query; it has the same signature as the three above
   * but a different path.
   */
  @POST("etc/common/reactive/get-issue-state")
  Observable<HttpResult<IssueStateRes>> getObservableIssueStateRe(@Body Map<String, String> map);

  /**
   * Paging uses currentPage here rather than page, and it travels in the form body with the
   * status, postType and plate filters.
   */
  @FormUrlEncoded
  @POST("etcOnline/queryApplyList")
  Observable<HttpResult<List<OrderBean>>> getRemoteBidOrderList(@Field("currentPage") int currentPage,
      @Field("pageSize") int pageSize, @Field("status") String status,
      @Field("postType") String postType, @Field("plateNumber") String plateNumber);

  /**
   * The sc variant takes only etcOrderId; getWalletPay below adds etcTypeId, and both return
   * QueryWalletPayRes.
   */
  @GET("sc/truck/etc-order/get-prepay-state")
  Observable<HttpResult<QueryWalletPayRes>> getSCWalletPay(@Query("etcOrderId") String etcOrderId);

  @GET("zsjj/etc/order-wallet-pay")
  Observable<HttpResult<QueryWalletPayRes>> getWalletPay(@Query("etcOrderId") String etcOrderId,
      @Query("etcTypeId") String etcTypeId);

  @POST("truck/truck-etc-order/get-write-oo15-cmd")
  Observable<HttpResult<Map<String, String>>> getWrite0015Cmd(@Body Map<String, String> map);

  @POST("truck/truck-etc-order/get-write-oo16-cmd")
  Observable<HttpResult<Map<String, String>>> getWrite0016Cmd(@Body Map<String, String> map);

  /**
   * The three truck write-command calls here each post a string map and return a string map.
   */
  @POST("truck/truck-etc-order/get-write-sys-cmd")
  Observable<HttpResult<Map<String, String>>> getWriteSysCmd(@Body Map<String, String> map);

  @POST("zsjj/etc/get-write-vehicle-cmd")
  Observable<HttpResult<Map<String, String>>> getWriteVehicleCmd(@Body Map<String, String> map);

  /**
   * Same four query parameters as getIssueState, on a truck-order path.
   */
  @GET("truck/truck-etc-order/queryCardLabelIssueState")
  Observable<HttpResult<ZsIssueStateRes>> getZsTruckIssueState(@Query("etcOrderId") String etcOrderId,
      @Query("vehiclePlate") String vehiclePlate, @Query("vehiclePlateColor") String vehiclePlateColor,
      @Query("bussType") String bussType);

  @POST("truck/truck-etc-order/get-write-vehicle-cmd")
  Observable<HttpResult<Map<String, String>>> getZsTruckWriteVehicleCmd(@Body Map<String, String> map);

  @POST("hebei/truck/etc-order/uploadVehiclePic")
  Observable<HttpResult<Object>> hbUploadVehiclePicForReTruck(@Body Map<String, String> map);

  /**
   * imageType is the only filter; a null value drops it, leaving the bare path.
   */
  @GET("common/v1.1/image-config")
  Observable<HttpResult<List<ImageConfig>>> imageConfig(@Query("imageType") String imageType);

  Observable<HttpResult<CreditRes>> initApply(@Body CreditReq req);

  /**
   * The emId form field is the only input; the reply is a RealNameAndSignRes.
   */
  @FormUrlEncoded
  @POST("em/employee/v1.0/isRealNameAndSign")
  Observable<HttpResult<RealNameAndSignRes>> isRealNameAndSign(@Field("emId") String emId);

  /**
   * The activation, check-publish and issue-success steps each post a string map and return one.
   */
  @POST("app/truck-dep-etc/activation/obuActivation")
  Observable<HttpResult<Map<String, String>>> obuActivation(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/obuCheckPublish")
  Observable<HttpResult<Map<String, String>>> obuCheckPublish(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/obuIssueSuccess")
  Observable<HttpResult<Map<String, String>>> obuIssueSuccess(@Body Map<String, String> map);

  Observable<HttpResult<OrderIdRes>> oldSaveBaseInfo(@Body BaseInfoReq req);

  /**
   * Shares its path and form fields with gdOrderDetails; the reply is parsed into QueryDetailsRes
   * here.
   */
  @FormUrlEncoded
  @POST("etc/issue/order-info")
  Observable<HttpResult<QueryDetailsRes>> orderDetails(@Field("etcOrderId") String etcOrderId,
      @Field("etcTypeId") String etcTypeId);

  /**
   * orderOnlineCheck and orderOnlineCheckReForHBJT both post a string map and return a String
   * payload, but on different paths.
   */
  @POST("hebei/truck/etc-order/orderOnlineCheck")
  Observable<HttpResult<String>> orderOnlineCheck(@Body Map<String, String> map);

  @POST("etc/common/reactive/re-issue-check")
  Observable<HttpResult<String>> orderOnlineCheckReForHBJT(@Body Map<String, String> map);

  /**
   * A GET with two optional string filters; the reply is untyped.
   */
  @GET("cm/v1.0/pre-order/config")
  Observable<HttpResult<Object>> orderSkipCheck(@Query("employeeId") String employeeId,
      @Query("packageId") String packageId);

  /**
   * The log text is sent as a form field. It is percent-encoded, so newlines and symbols in it
   * survive transport.
   */
  @FormUrlEncoded
  @POST("app/truck-dep-etc/activation/outputLog")
  Observable<HttpResult<Map<String, String>>> outputLog(@Field("log") String log);

  /**
   * pagedata and pagedataForNotLogin send the same four form fields, including stayTime as a
   * string, to two paths.
   */
  @FormUrlEncoded
  @POST("data/analyse/pagedata")
  Observable<HttpResult<Map<String, String>>> pagedata(@Field("channelType") String channelType,
      @Field("stayTime") String stayTime, @Field("uniqueIdent") String uniqueIdent,
      @Field("userId") String userId);

  @FormUrlEncoded
  @POST("data/analyse/pagedata/notlogin")
  Observable<HttpResult<Map<String, String>>> pagedataForNotLogin(@Field("channelType") String channelType,
      @Field("stayTime") String stayTime, @Field("uniqueIdent") String uniqueIdent,
      @Field("userId") String userId);

  @POST("app/truck-dep-pay/payOrder")
  Observable<HttpResult<Map<String, String>>> payOrder(@Body Map<String, String> map);

  /**
   * Five string form fields; null ones are dropped.
   */
  @FormUrlEncoded
  @POST("zsjj/etc/pay-service-fee")
  Observable<HttpResult<Map<String, String>>> payServiceFee(@Field("etcOrderId") String etcOrderId,
      @Field("payRecordId") String payRecordId, @Field("serviceFeeTypeId") String serviceFeeTypeId,
      @Field("userId") String userId, @Field("userOrderId") String userOrderId);

  /**
   * from=1 is fixed in the path, and pageNum, pageSize and status are appended after it; a null
   * status is dropped.
   */
  @GET("pre/order/listOrdersEtc?from=1")
  Observable<HttpResult<PageRes<AdvanceETCOrder>>> queryAdvanceOrdre(@Query("pageNum") int pageNum,
      @Query("pageSize") int pageSize, @Query("status") String status);

  @GET("settlementAuto/getAgencyCommission")
  Observable<HttpResult<CommissionDetails>> queryAgencyCommission(@Query("companyId") String companyId);

  /**
   * Returns CommissionRulesRes keyed by companyId, an optional query string.
   */
  @GET("settlementConfig/selectAgentSettlementConfig")
  Observable<HttpResult<CommissionRulesRes>> queryAgentSettlementConfigByCar(
      @Query("companyId") String companyId);

  @GET("app/truck-dep-etc/queryApproval")
  Observable<HttpResult<Map<String, String>>> queryApproval(@Query("truckEtcOrderId") String truckEtcOrderId);

  @GET("settlement/bank/queryBankInfo")
  Observable<HttpResult<BankBeanV2>> queryBankinfo();

  /**
   * Posts configKey as a form field and returns a String payload. querySysConfig reads a value by
   * name through a GET on another path.
   */
  @FormUrlEncoded
  @POST("sysConfig/queryByKey")
  Observable<HttpResult<String>> queryByKey(@Field("configKey") String configKey);

  /**
   * Paged zsjj change records; queryChangeRecordPage further down returns the same ObuChangeRecord
   * list type from another path.
   */
  @GET("app/zsjj/etc/queryCarChangeRecordPage")
  Observable<HttpResult<List<ObuChangeRecord>>> queryCarChangeRecordPage(@Query("page") int page,
      @Query("pageSize") int pageSize);

  @GET("wash/getPermission")
  Observable<HttpResult<Boolean>> queryCarWashPermission();

  @GET("wash/getVipCard")
  Observable<HttpResult<List<CarWashVipCard>>> queryCarWashVipCard();

  @GET("app/zsjj/etc/queryCardObuInfo")
  Observable<HttpResult<ZsQueryCardRes>> queryCardObuInfo(@Query("vehiclePlateColor") String vehiclePlateColor,
      @Query("vehiclePlate") String vehiclePlate);

  @GET("app/truck-dep-record/queryChangeRecord")
  Observable<HttpResult<ObuChangeRecord>> queryChangeRecord(@Query("recordId") String recordId);

  @GET("app/truck-dep-record/queryChangeRecordPage")
  Observable<HttpResult<List<ObuChangeRecord>>> queryChangeRecordPage(@Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * The unread count arrives as a String payload, so callers must parse it before doing
   * arithmetic; queryCommissionUnReadNum does the same.
   */
  @GET("settlementAuto/findUnRead")
  Observable<HttpResult<String>> queryCommissionAutoUnReadNum();

  /**
   * queryCommissionDetails and queryCommissionList use the CommissionDetailsOld type, while the
   * settlementAuto calls use CommissionDetails.
   */
  @GET("settlement/findMessage")
  Observable<HttpResult<CommissionDetailsOld>> queryCommissionDetails(@Query("id") String id);

  @GET("settlement/checkCanSettlement")
  Observable<HttpResult<Boolean>> queryCommissionDisplay();

  @GET("settlementAuto/settlementAutoConfig")
  Observable<HttpResult<String>> queryCommissionEdition();

  /**
   * Both filters are optional strings, and a null date drops that parameter.
   */
  @GET("settlementAuto/getAgencyCommissionHistory")
  Observable<HttpResult<List<CommissionDetails>>> queryCommissionHistory(
      @Query("companyId") String companyId, @Query("date") String date);

  @GET("settlement/findHistory")
  Observable<HttpResult<List<CommissionDetailsOld>>> queryCommissionList(@Query("date") String date);

  @GET("settlement/findUNRead")
  Observable<HttpResult<String>> queryCommissionUnReadNum();

  @GET("settlementAuto/selectCompanyBankByCompanyId")
  Observable<HttpResult<CommissionBankBean>> queryCompanyBankByCompanyId(
      @Query("companyId") String companyId);

  /**
   * Returns QueryOwnerRes, the same type as queryOwnerInfo, keyed here by etcOrderId.
   */
  @GET("app/truck-company-car/queryCompanyCarInfo")
  Observable<HttpResult<QueryOwnerRes>> queryCompanyCarInfo(@Query("etcOrderId") String etcOrderId);

  @GET("app/truck-dep-company/queryCompanyInfo")
  Observable<HttpResult<EnterpriseInfo>> queryCompanyInfo(@Query("companyId") String companyId);

  /**
   * Paged company list; searchCompany further down returns the same EnterpriseInfo list type,
   * filtered by name.
   */
  @GET("app/truck-dep-company/queryCompanyList")
  Observable<HttpResult<List<EnterpriseInfo>>> queryCompanyList(@Query("page") int page,
      @Query("pageSize") int pageSize);

  @GET("complaint/complaintOrder/countStatus")
  Observable<HttpResult<Map<String, String>>> queryComplaintNum();

  /**
   * status is an int and is always sent; the three string filters drop out when null.
   */
  @GET("complaint/complaintOrder/findList")
  Observable<HttpResult<QueryComplaintOrderRes>> queryComplaintOrder(@Query("page") int page,
      @Query("pageSize") int pageSize, @Query("plantNumber") String plantNumber,
      @Query("empName") String empName, @Query("status") int status);

  /**
   * The list-returning twin of queryConsumerAppUrl, with the same employeeId form field.
   */
  @FormUrlEncoded
  @POST("em/v2.0/channelConfig")
  Observable<HttpResult<List<ChannelConfigBean>>> queryConsumerAppUrlList(
      @Field("employeeId") String employeeId);

  @GET("contract/queryContractState")
  Observable<HttpResult<QuerySignStateRes>> queryContractState(@Query("contractId") String contractId);

  /**
   * adjustObject is a primitive int, so it is always included with the optional settlementId.
   */
  @GET("settlementAuto/adjusts")
  Observable<HttpResult<List<DeductionDetailsBean>>> queryDeductionDetails(
      @Query("settlementId") String settlementId, @Query("adjustObject") int adjustObject);

  @GET("service-fee-type/queryDepositFee")
  Observable<HttpResult<Map<String, String>>> queryDepositFee();

  @GET("contract/employee/queryContract")
  Observable<HttpResult<Map<String, String>>> queryEmployeeSign(@Query("employeeId") String employeeId);

  @GET("contract/employee/queryDetails")
  Observable<HttpResult<SSQEmployeeInfo>> queryEmployeeSignDetails(@Query("id") String id);

  @GET("app/truck-company-car/carList")
  Observable<HttpResult<List<EnterpriseETCOrder>>> queryEnterpriseETCList(@Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * This overload takes only strategyId and hits getNotifyUser. The three-argument overload below
   * hits getUserDisclosureStatus, and both return EquityNoticeBean.
   */
  @GET("etc/issue/getNotifyUser")
  Observable<HttpResult<EquityNoticeBean>> queryEquityNotifyUser(@Query("strategyId") String strategyId);

  /**
   * Three-argument overload of queryEquityNotifyUser, on a different path from the one-argument
   * version.
   */
  @GET("etc/issue/getUserDisclosureStatus")
  Observable<HttpResult<EquityNoticeBean>> queryEquityNotifyUser(@Query("etcTypeId") String etcTypeId,
      @Query("orderId") String orderId, @Query("strategyId") String strategyId);

  @GET("cancelEtc/isHandle")
  Observable<HttpResult<Map<String, String>>> queryEtcIsHandle(@Query("plateColor") String plateColor,
      @Query("plateNumber") String plateNumber);

  /**
   * One etcOrderId form field; the reply is an OrderExamineForGZ.
   */
  @FormUrlEncoded
  @POST("etc/gz/queryOrderExamine")
  Observable<HttpResult<OrderExamineForGZ>> queryGZOrderExamine(@Field("etcOrderId") String etcOrderId);

  @GET("app/truck-dep-record/queryInfoByPlateNumber")
  Observable<HttpResult<Map<String, String>>> queryInfoByPlateNumber(@Query("colorCode") String colorCode,
      @Query("plateNumber") String plateNumber);

  /**
   * Two string form fields; the reply is a key-value map.
   */
  @FormUrlEncoded
  @POST("sysConfig/queryIsExcuteService")
  Observable<HttpResult<Map<String, String>>> queryIsExcuteService(@Field("etcTypeId") String etcTypeId,
      @Field("type") String type);

  @GET("settlement/findFirst")
  Observable<HttpResult<Boolean>> queryIsPrimaryAgent();

  @FormUrlEncoded
  @POST("etcOnline/queryMailInfoByEtcOrderId")
  Observable<HttpResult<Map<String, String>>> queryMailInfoByEtcOrderId(
      @Field("etcOrderId") String etcOrderId);

  /**
   * queryMarketStrategyList returns StrategyInfo items, while queryNewStrategyList below returns
   * NewStrategyInfo from a different path for the same etcTypeId filter.
   */
  @GET("app/truckMarketStrategy/queryMarketStrategyList")
  Observable<HttpResult<List<StrategyInfo>>> queryMarketStrategyList(@Query("etcTypeId") String etcTypeId);

  @GET("message/51/noRead/Num")
  Observable<HttpResult<String>> queryMessageNum();

  @GET("cm/v1.0/package/get-types")
  Observable<HttpResult<List<NewStrategyInfo>>> queryNewStrategyList(@Query("etcTypeId") String etcTypeId);

  @POST("app/truck-dep-etc/activation/queryOrderProcess")
  Observable<HttpResult<Map<String, String>>> queryOrderProcess(@Body Map<String, String> map);

  @GET("app/truck-dep-etc/queryOwnerInfo")
  Observable<HttpResult<QueryOwnerRes>> queryOwnerInfo(@Query("userOrderId") String userOrderId);

  /**
   * Posts a free-form HashMap as the body and receives PreOrderData; queryRefundOrderList follows
   * the same pattern.
   */
  @POST("pre/order/list")
  Observable<HttpResult<PreOrderData>> queryPreOrderList(@Body HashMap<String, Object> params);

  @POST("wash/product/get-types")
  Observable<HttpResult<List<RemoteProductType>>> queryProductTypes();

  @FormUrlEncoded
  @POST("etcOnline/queryReceiveInfo")
  Observable<HttpResult<Map<String, String>>> queryReceiveInfo(@Field("etcOrderId") String etcOrderId);

  @GET("message/51/isNotice")
  Observable<HttpResult<MessageBean>> queryRecentMessage();

  @POST("pre/order/refund/list")
  Observable<HttpResult<RefundOrderData>> queryRefundOrderList(@Body HashMap<String, Object> params);

  /**
   * ids is one string, so several ids must be joined into it before the call, unlike
   * checkWithdrawa, which posts a list.
   */
  @GET("settlementAuto/getAgencyCommissionByIds")
  Observable<HttpResult<List<CommissionDetails>>> querySettlementDetailsList(@Query("ids") String ids);

  @GET("settlement/cashOrder/getStatistics")
  Observable<HttpResult<Map<String, String>>> querySettlementStatistics();

  @GET("emp/schedule/getToDoList")
  Observable<HttpResult<List<ToDoListBean>>> queryToDoList(@Query("empId") String empId);

  @GET("app/truck-dep-pay/queryTruckFeeRecord")
  Observable<HttpResult<List<PaymentRecordInfo>>> queryTruckFeeRecord(@Query("page") int page,
      @Query("pageSize") int pageSize);

  @GET("settlement/cashOrder/findSettlementAutoInfo")
  Observable<HttpResult<List<CommissionDetails>>> queryUnSettlementList(@Query("page") int page,
      @Query("pageSize") int pageSize);

  /**
   * status is a string and is omitted when null; page and pageSize are always sent.
   */
  @GET("employee/violation/selectList")
  Observable<HttpResult<List<ViolationControlBean>>> queryViolationControl(@Query("status") String status,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("employee/violation/statusCountNum")
  Observable<HttpResult<List<ViolationControlNumRes>>> queryViolationControlNum();

  /**
   * The payment-result and record-detail calls both return WithdrawalRecordBean for one id, from
   * two paths.
   */
  @GET("settlement/cashOrder/getCashInfo")
  Observable<HttpResult<WithdrawalRecordBean>> queryWithdrawalPaymentResults(@Query("id") String id);

  @GET("settlement/cashOrder/getInfo")
  Observable<HttpResult<WithdrawalRecordBean>> queryWithdrawalRecordDetails(@Query("id") String id);

  /**
   * The only filter is a string month value; if it is null, the path is requested with no query.
   */
  @GET("settlement/cashOrder/findPage")
  Observable<HttpResult<List<WithdrawalRecordBean>>> queryWithdrawalRecordList(
      @Query("applyTimeMouth") String applyTimeMouth);

  /**
   * The apply call returns a GZCmd, and reActivationCmdResultForGZ posts a GZCmd back as its body,
   * so one value type carries the exchange both ways.
   */
  @POST("etc/gz/shedding-activation-apply-for")
  Observable<HttpResult<GZCmd>> reActivationApplyForGZ(@Body Map<String, String> map);

  @POST("etc/gz/activation-instruction-result-return")
  Observable<HttpResult<GZCmd>> reActivationCmdResultForGZ(@Body GZCmd cmd);

  /**
   * reActive1 and reActive2 share ReActiveReq and the Cmd reply, and differ only by path.
   */
  @POST("em/v1.0/obu/re-active1")
  Observable<HttpResult<Cmd>> reActive1(@Body ReActiveReq req);

  @POST("em/v1.0/obu/re-active2")
  Observable<HttpResult<Cmd>> reActive2(@Body ReActiveReq req);

  @POST("etc/gz/re-active-confirm")
  Observable<HttpResult<Object>> reActiveConfirmForGZ(@Body Map<String, String> map);

  /**
   * The HN re-activation confirm and OBU calls each post a string map and return one.
   */
  @POST("etc/hn/re-active-confirm")
  Observable<HttpResult<Map<String, String>>> reActiveObuConfirmForHN(@Body Map<String, String> map);

  @POST("etc/hn/re-active-obu")
  Observable<HttpResult<Map<String, String>>> reActiveObuForHN(@Body Map<String, String> map);

  @POST("message/51/register")
  Observable<HttpResult<Map<String, String>>> regRegistrationId(@Body Map<String, String> map);

  @POST("etcOnline/savePostInfo")
  Observable<HttpResult<Object>> savePostInfo(@Body Map<String, String> map);

  /**
   * The sc flow posts string maps for prepay and service fees, while scSubCar and scSubIdentity
   * post SCOrderDetails.
   */
  @POST("sc/truck/etc-order/sub-prepay-qr")
  Observable<HttpResult<Map<String, String>>> scFirstWalletPay(@Body Map<String, String> map);

  /**
   * Same path and fields as zsOrderTruckDetails; the reply is parsed into QuerySCTruckDetailsRes
   * here.
   */
  @FormUrlEncoded
  @POST("truck/truck-etc-order/get-order-info")
  Observable<HttpResult<QuerySCTruckDetailsRes>> scOrderTruckDetails(
      @Field("truckEtcOrderId") String truckEtcOrderId, @Field("currStatus") String currStatus);

  @POST("sc/truck/etc-order/sub-service-order")
  Observable<HttpResult<Map<String, String>>> scPayServiceFee(@Body Map<String, String> map);

  @POST("sc/truck/etc-order/sub-truck")
  Observable<HttpResult<Map<String, String>>> scSubCar(@Body SCOrderDetails details);

  @POST("sc/truck/etc-order/sub-driver")
  Observable<HttpResult<Map<String, String>>> scSubIdentity(@Body SCOrderDetails details);

  @GET("app/truck-dep-company/searchCompany")
  Observable<HttpResult<List<EnterpriseInfo>>> searchCompany(@Query("companyName") String companyName);

  /**
   * Both parameters are optional strings; the reply is a list of UserInfo.
   */
  @GET("em/v1.0/get-by-name-mobile")
  Observable<HttpResult<List<UserInfo>>> searchEmployee(@Query("express") String express,
      @Query("isTransferIn") String isTransferIn);

  @POST("truck/truck-etc-order/sendActivationMsg")
  Observable<HttpResult<Map<String, String>>> sendActivationMsg(@Body Map<String, String> map);

  /**
   * Four string form fields; any null one is left out.
   */
  @FormUrlEncoded
  @POST("send/sendOwnerMobileVerifyCode")
  Observable<HttpResult<Object>> sendOwnerMobileVerifyCode(@Field("bizEnum") String bizEnum,
      @Field("mobile") String mobile, @Field("plateNumber") String plateNumber,
      @Field("strategyId") String strategyId);

  /**
   * Posts empId as a form field and returns ApplySignRes. signComplianceAgreement further down
   * does a GET on the same path with employeeId in the query.
   */
  @FormUrlEncoded
  @POST("em/employee/v1.0/signComplianceAgreement")
  Observable<HttpResult<ApplySignRes>> signCommitmentAgreement(@Field("empId") String empId);

  @FormUrlEncoded
  @POST("em/employee/v1.0/uploadComplianceAgreement")
  Observable<HttpResult<Object>> signCommitmentAgreementForEnterprise(
      @Field("complianceAgreementUrl") String complianceAgreementUrl);

  /**
   * Same path as signCommitmentAgreement, but as a GET with a differently named query parameter
   * and a map reply.
   */
  @GET("em/employee/v1.0/signComplianceAgreement")
  Observable<HttpResult<Map<String, String>>> signComplianceAgreement(@Query("employeeId") String employeeId);

  @FormUrlEncoded
  @POST("em/employee/v1.0/skipRealName")
  Observable<HttpResult<Object>> skipRealName(@Field("emId") String emId);

  @POST("app/zsjj/etc/subCarChangeRecord")
  Observable<HttpResult<String>> subCarChangeRecord(@Body Map<String, String> map);

  /**
   * subCarInfo, subCompanyCarApply, subCompanyCarInfo and subOwnerInfo all post an OwnerInfo body
   * to different paths.
   */
  @POST("app/truck-dep-etc/subCarInfo")
  Observable<HttpResult<Map<String, String>>> subCarInfo(@Body OwnerInfo ownerInfo);

  @POST("app/truck-dep-record/subChangeRecord")
  Observable<HttpResult<String>> subChangeRecord(@Body Map<String, String> map);

  @POST("app/truck-dep-company/subCompany")
  Observable<HttpResult<Map<String, String>>> subCompany(@Body Map<String, String> map);

  @POST("app/truck-company-car/subCompanyCarApply")
  Observable<HttpResult<Map<String, String>>> subCompanyCarApply(@Body OwnerInfo ownerInfo);

  @POST("app/truck-company-car/subCompanyCarInfo")
  Observable<HttpResult<Map<String, String>>> subCompanyCarInfo(@Body OwnerInfo ownerInfo);

  @POST("app/truck-dep-etc/subOwnerInfo")
  Observable<HttpResult<Map<String, String>>> subOwnerInfo(@Body OwnerInfo ownerInfo);

  @POST("etc/issue/sub-vehicle")
  Observable<HttpResult<Map<String, String>>> subVehicle(@Body OrderDetails details);

  /**
   * The body map allows Object values, so non-string entries can be posted here, unlike the
   * neighbouring string maps.
   */
  @POST("hebei/truck/etc-order/submitAgainActiv")
  Observable<HttpResult<String>> submitAgainActiv(@Body Map<String, Object> map);

  @POST("etc/common/reactive/upload-vehicle-pic")
  Observable<HttpResult<String>> submitPicForHBJT(@Body Map<String, String> map);

  @POST("etc/common/reactive/create-re-active")
  Observable<HttpResult<String>> submitPicForHBJTRe(@Body Map<String, String> map);

  @POST("etc/hn/upload-vehicle-pic")
  Observable<HttpResult<String>> submitPicForHN(@Body Map<String, String> map);

  /**
   * Three string form fields; the reply payload is a String.
   */
  @FormUrlEncoded
  @POST("etc/gz/create-re-active")
  Observable<HttpResult<String>> submitReActive(@Field("carHeadUrl") String carHeadUrl,
      @Field("orderNo") String orderNo, @Field("etcOrderId") String etcOrderId);

  @FormUrlEncoded
  @POST("etc/hn/create-re-active")
  Observable<HttpResult<String>> submitReActivtionHN(@Field("carGeadUrl") String carHeadUrl,
      @Field("orderNo") String orderNo, @Field("obuOrderId") String obuOrderId);

  /**
   * Posts a WithdrawalRecordBean and receives the same type back.
   */
  @POST("settlement/cashOrder/submit")
  Observable<HttpResult<WithdrawalRecordBean>> submitWithdrawa(@Body WithdrawalRecordBean record);

  @FormUrlEncoded
  @POST("etc/hn/sync-vehicle")
  Observable<HttpResult<Object>> syncVehicle(@Field("etcOrderId") String etcOrderId);

  /**
   * The unfreeze call takes just the id form field.
   */
  @FormUrlEncoded
  @POST("employee/violation/remove")
  Observable<HttpResult<Object>> unfreezeViolationControl(@Field("id") String id);

  @POST("em/v1.0/emp-cfg/update")
  Observable<HttpResult<EmpCfg>> updateCfg(@Body EmpCfg cfg);

  /**
   * Posts a string map to updateNotifyUser; the two queryEquityNotifyUser overloads read that
   * data.
   */
  @POST("etc/issue/updateNotifyUser")
  Observable<HttpResult<Object>> updateEquityNotifyUser(@Body Map<String, String> map);

  @POST("em/v128/update-name")
  Observable<HttpResult<Object>> updateName(@Query("name") String name);

  @POST("app/truck-dep-after/uploadAfterActivationPicture")
  Observable<HttpResult<String>> uploadAfterActivationPicture(@Body Map<String, String> map);

  @POST("app/zsjj/etc/uploadAfterPic")
  Observable<HttpResult<Map<String, String>>> uploadAfterPic(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/uploadPicture")
  Observable<HttpResult<Map<String, String>>> uploadPicture(@Body Map<String, String> map);

  @POST("zsjj/etc/upload-vehicle-pic")
  Observable<HttpResult<Map<String, String>>> uploadVehiclePic(@Body Map<String, String> map);

  @POST("truck/truck-etc-order/verifyActivationMsgCode")
  Observable<HttpResult<Object>> verifyActivationMsgCode(@Body Map<String, String> map);

  /**
   * This overload sends bizEnum and mobile. The three-argument overload below adds etcTypeId on
   * the same path, and a null etcTypeId makes the two requests identical.
   */
  @FormUrlEncoded
  @POST("send/sendMobileVerifyCode")
  Observable<HttpResult<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum,
      @Field("mobile") String mobile);

  /**
   * Same path as the two-argument verifyCodeMsg, with etcTypeId added as a third form field.
   */
  @FormUrlEncoded
  @POST("send/sendMobileVerifyCode")
  Observable<HttpResult<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum,
      @Field("mobile") String mobile, @Field("etcTypeId") String etcTypeId);

  /**
   * The write0015, write0016, writeCard and writeSystem steps each post and return a string map.
   */
  @POST("app/truck-dep-etc/activation/write0015")
  Observable<HttpResult<Map<String, String>>> write0015(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/write0016")
  Observable<HttpResult<Map<String, String>>> write0016(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/writeCard")
  Observable<HttpResult<Map<String, String>>> writeCard(@Body Map<String, String> map);

  /**
   * The write-obu-result, cardperson, cardsys, sys and vhicle command calls under etc/issue each
   * take and return a string map.
   */
  @POST("etc/issue/write-obu-result")
  Observable<HttpResult<Map<String, String>>> writeCardConfirm(@Body Map<String, String> map);

  /**
   * The HBJT re-activation calls mirror the etc/issue write calls on the etc/common/reactive
   * paths, with the same map types.
   */
  @POST("etc/common/reactive/write-card-confirm")
  Observable<HttpResult<Map<String, String>>> writeCardConfirmReForHBJT(@Body Map<String, String> map);

  @POST("etc/issue/write-cardperson-cmd")
  Observable<HttpResult<Map<String, String>>> writeCardPersonCmd(@Body Map<String, String> map);

  @POST("etc/issue/write-cardsys-cmd")
  Observable<HttpResult<Map<String, String>>> writeCardSysCmd(@Body Map<String, String> map);

  @POST("etc/issue/write-sys-cmd")
  Observable<HttpResult<Map<String, String>>> writeOBUSysCmd(@Body Map<String, String> map);

  @POST("etc/common/reactive/write-sys-cmd")
  Observable<HttpResult<Map<String, String>>> writeOBUSysCmdReForHBJT(@Body Map<String, String> map);

  @POST("etc/issue/write-vhicle-cmd")
  Observable<HttpResult<Map<String, String>>> writeOBUVhicleCmd(@Body Map<String, String> map);

  @POST("etc/common/reactive/write-vhicle-cmd")
  Observable<HttpResult<Map<String, String>>> writeOBUVhicleCmdReForHBJT(@Body Map<String, String> map);

  @POST("etc/issue/write-obu-confirm")
  Observable<HttpResult<Map<String, String>>> writeObuConfirm(@Body Map<String, String> map);

  @POST("etc/common/reactive/write-obu-confirm")
  Observable<HttpResult<Map<String, String>>> writeObuConfirmReForHBJT(@Body Map<String, String> map);

  @POST("app/truck-dep-etc/activation/writeSystem")
  Observable<HttpResult<Map<String, String>>> writeSystem(@Body Map<String, String> map);

  /**
   * zsAddIdentity and zsAddVehicle post ZSOrderDetails; zsSubCar and zsSubIdentity post the same
   * type to truck paths.
   */
  @POST("zsjj/etc/add-driver")
  Observable<HttpResult<Map<String, String>>> zsAddIdentity(@Body ZSOrderDetails details);

  @POST("zsjj/etc/add-vehicle")
  Observable<HttpResult<Map<String, String>>> zsAddVehicle(@Body ZSOrderDetails details);

  @POST("app/zsjj/etc/afterObuChangeConfirm")
  Observable<HttpResult<Map<String, String>>> zsAfterConfirmActivation(@Body Map<String, String> map);

  @POST("zsjj/etc/car-decrypt")
  Observable<HttpResult<Map<String, String>>> zsCarDecrypt(@Body Map<String, String> map);

  @POST("zsjj/etc/confirm-card")
  Observable<HttpResult<Map<String, String>>> zsConfirmEtc(@Body Map<String, String> map);

  @POST("zsjj/etc/confirm-obu")
  Observable<HttpResult<Map<String, String>>> zsConfirmObu(@Body Map<String, String> map);

  /**
   * Three optional string query filters; the reply is a list of ObuFeeInfo.
   */
  @GET("service-fee-type/list")
  Observable<HttpResult<List<ObuFeeInfo>>> zsFeeList(@Query("empId") String empId,
      @Query("etcTypeId") String etcTypeId, @Query("etcOrderId") String etcOrderId);

  /**
   * currStatus=14 is fixed in the path here, while zsOrderDetails below takes currStatus as a
   * parameter on the same path.
   */
  @GET("zsjj/etc/get-order-info?currStatus=14")
  Observable<HttpResult<ZsOrderInfoRes>> zsGetOrderInfo(@Query("truckEtcOrderId") String truckEtcOrderId);

  /**
   * The form overload sends eleven string fields. The Map overload below posts to the same path as
   * a converted body, and Java picks between them by argument count and type.
   */
  @FormUrlEncoded
  @POST("zsjj/etc/test-mock-active")
  Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(@Field("etcTypeId") String etcTypeId,
      @Field("etcOrderId") String etcOrderId, @Field("etcNo") String etcNo,
      @Field("orderNo") String orderNo, @Field("serialNumber") String serialNumber,
      @Field("faceCardNum") String faceCardNum, @Field("cardOrderNo") String cardOrderNo,
      @Field("contractType") String contractType, @Field("obuId") String obuId,
      @Field("bussType") String bussType, @Field("obuOrderId") String obuOrderId);

  /**
   * Map overload of zsMockConfirmEtc: the same path receives a converted body instead of form
   * fields.
   */
  @POST("zsjj/etc/test-mock-active")
  Observable<HttpResult<Map<String, String>>> zsMockConfirmEtc(@Body Map<String, String> map);

  /**
   * currStatus is a caller-supplied string; a null value drops it.
   */
  @GET("zsjj/etc/get-order-info")
  Observable<HttpResult<QueryZSDetailsRes>> zsOrderDetails(@Query("truckEtcOrderId") String truckEtcOrderId,
      @Query("currStatus") String currStatus);

  /**
   * A GET with orderExtId in the query, unlike the truck get-check-status calls, which post it as
   * a form field.
   */
  @GET("zsjj/etc/get-check-status")
  Observable<HttpResult<Map<String, String>>> zsOrderStatus(@Query("orderExtId") String orderExtId);

  /**
   * Shares its path and fields with scOrderTruckDetails; the reply is parsed into
   * QueryZSTruckDetailsRes here.
   */
  @FormUrlEncoded
  @POST("truck/truck-etc-order/get-order-info")
  Observable<HttpResult<QueryZSTruckDetailsRes>> zsOrderTruckDetails(
      @Field("truckEtcOrderId") String truckEtcOrderId, @Field("currStatus") String currStatus);

  /**
   * The zsjj re-activation confirm and OBU calls each post and return a string map.
   */
  @POST("zsjj/etc/re-active-confirm")
  Observable<HttpResult<Map<String, String>>> zsReActiveConfirm(@Body Map<String, String> map);

  @POST("zsjj/etc/re-active-obu")
  Observable<HttpResult<Map<String, String>>> zsReActiveObu(@Body Map<String, String> map);

  @POST("truck/truck-etc-order/sub-truck")
  Observable<HttpResult<Map<String, String>>> zsSubCar(@Body ZSOrderDetails details);

  /**
   * Unlike zsAddIdentity, this posts ZSOrderDetails to the truck prestore sub-driver path.
   */
  @POST("truck/truck-etc-order/prestore/sub-driver")
  Observable<HttpResult<Map<String, String>>> zsSubIdentity(@Body ZSOrderDetails details);
}
