/*
 * Builds the user profile screen: a header with the user's details, an income summary with a
 * withdrawal entry, and three grids of function buttons. The buttons come from three FunctionBean
 * lists that are built once, and every redraw copies each list through mapShow, a map from button
 * name to a show flag, dropping entries flagged false. Server checks and LiveData observers
 * started from initData and onResume flip those flags, and most of them then call
 * refreshFunctionBean to redraw. initView sets binding and the three adapters that initData and
 * every refresh use, so it has to have run first. A tap runs the button's own listener if it has
 * one, otherwise it opens the button's activity class.
 */
package com.evsavex.etc.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.library.BaseFragment;
import com.base.library.http.HttpResult;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.LogOutETCActivity;
import com.evsavex.etc.app.activity.ModifyUserActivity;
import com.evsavex.etc.app.activity.PaymentRecordActivity;
import com.evsavex.etc.app.activity.PeopleManagerActivity;
import com.evsavex.etc.app.activity.RemoteBidQRActivity;
import com.evsavex.etc.app.activity.RemoteBidQRSettingActivity;
import com.evsavex.etc.app.activity.SettingActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcForHbjtActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalListActivity;
import com.evsavex.etc.app.activity.commission_old.CommissionSettlementActivity;
import com.evsavex.etc.app.activity.commission_old.CommissionSettlementListActivity;
import com.evsavex.etc.app.activity.material.CheckOBUPermissionsActivity;
import com.evsavex.etc.app.activity.performance.DisputePerformanceActivity;
import com.evsavex.etc.app.activity.performance.OneselfPerformanceActivity;
import com.evsavex.etc.app.activity.performance.RegionPerformanceActivity;
import com.evsavex.etc.app.activity.performance.TeamPerformanceActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrSettingActivity;
import com.evsavex.etc.app.activity.qrcode_config.PromoteQrConfigActivity;
import com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.activity.violation_control.ViolationControlActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.bean.CommissionDetails;
import com.evsavex.etc.app.bean.CommissionDetailsOld;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.databinding.FragmentUserBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.AmountConversionUtil;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;
import com.evsavex.etc.app.viewmodel.SignViewModel;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFragment extends BaseFragment {
    /**
     * Assigned in initView from the base class's data binding. Every view access in this class
     * goes through it.
     */
    protected FragmentUserBinding binding;
    /**
     * Built once, while still null, by initFunctionBean. The lists keep every possible button;
     * hiding is done only on copies in removeFunction.
     */
    List<FunctionBean> listFunPerformance;
    List<FunctionBean> listFunService;
    /**
     * Unlike the other two lists, this one is rebuilt whenever it is empty, which is how
     * queryDownloadAppQr forces new download entries in.
     */
    List<FunctionBean> listFunOhter;
    /**
     * Key is a button's display name. Only a key present with value false hides that button; a
     * missing key or true shows it.
     */
    Map<String, Boolean> mapShow;
    /**
     * Set from the edition query in queryCommissionDisplay ("0" means true). It picks the
     * endpoints and target screens in queryCommissionUnReadNum and queryCommissionDetails, and
     * stays false until that query returns.
     */
    boolean isCommissionOld;//是否第一版服务费结算
    /**
     * Only netUserEmployee assigns this, so the people-management button does nothing until the
     * first user request succeeds.
     */
    private UserInfo mUserInfo;

    SignViewModel signViewModel;
    WithdrawaViewModel withdrawaViewModel;
    AppChannelViewModel appChannelViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view models are fetched here and are used by observers registered later in this
        // method and by onResume.
        signViewModel = getViewModel(SignViewModel.class);
        withdrawaViewModel = getViewModel(WithdrawaViewModel.class);
        appChannelViewModel = getViewModel(AppChannelViewModel.class);

        // The cached current user fills the header at once, before netUserEmployee refreshes it
        // from the server.
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();

        //过滤展示数据的条件，默认false不展示
        mapShow = new HashMap<>();
        // These buttons start hidden and only appear once a server check or LiveData value sets
        // their key to true. Names not put here are shown by default.
        mapShow.put("区域业绩", false);
        mapShow.put("ETC注销", false);
        mapShow.put("服务费结算", false);
        mapShow.put("争议业绩", false);
        mapShow.put("ETC协议", false);
        mapShow.put("违规管控", false);
        mapShow.put("退押申请", false);

        //指定代理商不显示以下功能
        if (userInfo != null && "822135996435537920".equals(userInfo.realmGet$id())) {
            // For one fixed user id, the bank card entry and the vending-machine key are forced
            // off. No later code in this class turns them back on.
            mapShow.put("银行卡信息", false);
            mapShow.put("售卖机管理", false);
        }

        // Views are touched only while the host activity is alive, so a late initData on a
        // finishing activity does not update its views.
        if (userInfo != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            binding.name.setText(userInfo.realmGet$name());
            binding.head.setUserHead(userInfo.realmGet$headUrl());
            binding.companyName.setText(userInfo.realmGet$companyName());
            binding.deptName.setText(userInfo.realmGet$deptName());

            // A user type of 4 hides people management and both team performance keys. Any other
            // type shows them. For example, type 4 gives 4 != 4, which is false, so removeFunction
            // drops the entry.
            mapShow.put("人员管理", userInfo.realmGet$type() != 4);
            mapShow.put("团队业绩", userInfo.realmGet$type() != 4);
            mapShow.put("洗车\n团队业绩", userInfo.realmGet$type() != 4);
        }

        //按钮点击事件
        binding.ivIncomeDoubt.setOnClickListener(v -> {
            // Information-only dialog. The confirm listener is empty, so tapping the button just
            // closes the dialog.
            DialogBaseManager.showTitleYesDialog(getActivity(), "可提现收益说明", "代表您已确认，未发起提现的结算单到账金额。", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });

        // Same explain-only dialog pattern as above, here for the amount that is being withdrawn.
        binding.ivWithdrawingDoubt.setOnClickListener(v -> {
            DialogBaseManager.showTitleYesDialog(getActivity(), "提现中说明", "代表您已发起提现，还未打款的结算单到账金额。", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });

        // Same explain-only dialog pattern, for the amount already withdrawn.
        binding.ivWithdrawnDoubt.setOnClickListener(v -> {
            DialogBaseManager.showTitleYesDialog(getActivity(), "已提现说明", "代表您已发起提现，且已收到打款的结算单到账金额。", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });

        binding.llCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button opens customer service; any other button just closes
                // the dialog.
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "本客服通道仅处理ETC办理过程中遇到的相关问题，客服将竭诚为您服务。暂不承接其他售前及合作事宜。", "咨询办理问题", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            LaunchUtil.launchActivityByCustomerService(mContext);
                        }
                    }
                });
            }
        });

        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name currently shown in the header is passed to the edit screen as its
                // starting value.
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.name.getText().toString());
                RouterManager.next(mContext, ModifyUserActivity.class, bundle);
            }
        });

        //提现
        binding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag is the Boolean that querySettlementStatistics writes
                // ("1".equals(cashOut)). It tells the list screen whether withdrawal is allowed.
                Bundle bundle = new Bundle();
                //是否能提现  true    0 否 ; 1  是
                bundle.putBoolean("isWithdrawa", (Boolean) v.getTag());
                RouterManager.next(mContext, WithdrawalListActivity.class, bundle);
            }
        });

        // Each change in the app-wide message count re-runs initMessageView to refresh the badge
        // on the message center button. Register this before the initial permission queries and
        // the first refreshFunctionBean and initMessageView calls that end this method.
        ServiceManage.getInstance().getAppService().observeMessageNumber(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                initMessageView();
            }
        });

        //ETC协议
        initSSQSign();
        //开启区域业绩功能
        netRegionPermissions();//调取接口验证;
        //ETC注销
        netLogoutEtcPermissions();
        //争议业绩
        queryDisputePerformanceSwitch();
        //初始化APP下载
        queryDownloadAppQr();
        //功能按钮
        refreshFunctionBean();
        //初始化消息
        initMessageView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come first, because every later line and every method in this class reads binding.
        binding = (FragmentUserBinding) getViewDataBinding();
        // The spacer view gets a height equal to the status bar height, so the content below it is
        // not covered by the system bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.getStatusHeighByDensity(getContext()));
        //状态栏高度
        binding.viewStatusBar.setLayoutParams(linearParams);

        //我的业绩
        binding.rvMenuPerformance.setLayoutManager(new GridLayoutManager(getActivity(), 5) {
            // Vertical scrolling is turned off so the grid lays out all its rows and does not
            // scroll by itself. Performance uses 5 columns; the other two grids use 4.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // refreshFunctionBean casts each grid's adapter back to DefaultAdapter, so every grid
        // needs this adapter type.
        binding.rvMenuPerformance.setAdapter(new DefaultAdapter(getActivity()));

        //服务与订单
        binding.rvMenuService.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvMenuService.setAdapter(new DefaultAdapter(getActivity()));

        //其他
        binding.rvMenuOther.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvMenuOther.setAdapter(new DefaultAdapter(getActivity()));
    }

    @Override
    public void onResume() {
        // These checks re-run each time the screen resumes, so server-side changes to the user,
        // the commission switch, agent status or balances show up on return.
        super.onResume();
        //获取用户信息
        netUserEmployee();

        //服务费结算，开启
        queryCommissionDisplay();

        //开启违规管理、撤回退押申请，开启功能
        queryIsPrimaryAgent();

        //查询提现金额总计
        querySettlementStatistics();

        // The result arrives through the observer registered in initSSQSign, which shows or hides
        // the ETC agreement button.
        signViewModel.queryEmployeeSignUrl(mContext);
    }

    /*
     * 显示功能
     * */
    public void refreshFunctionBean() {
        // After the first call this only rebuilds the "other" list, and only when it is empty. The
        // other lists keep their first contents.
        initFunctionBean();

        // One listener is shared by all three grids. It reads the FunctionBean from the clicked
        // view's tag and prefers the bean's own listener over its activity class.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionBean bean = (FunctionBean) v.getTag();
                if (bean.onClickListener != null) {
                    bean.onClickListener.onClick(v);
                } else if (bean.activityClass != null) {
                    RouterManager.next(getActivity(), bean.activityClass);
                }
            }
        };

        //生成我的业绩数据
        ((DefaultAdapter) binding.rvMenuPerformance.getAdapter()).setList(
                removeFunction(listFunPerformance),
                R.layout.item_fragment_user_fun,
                BR.item,
                listener);

        //生成服务与订单数据
        ((DefaultAdapter) binding.rvMenuService.getAdapter()).setList(
                removeFunction(listFunService),
                R.layout.item_fragment_user_fun,
                BR.item,
                listener);

        //生成其他数据
        ((DefaultAdapter) binding.rvMenuOther.getAdapter()).setList(
                removeFunction(listFunOhter),
                R.layout.item_fragment_user_fun,
                BR.item,
                listener);
    }

    //初始化 所有显示功能
    public void initFunctionBean() {
        //功能按钮
        if (listFunPerformance == null) {
            //我的业绩
            listFunPerformance = new ArrayList<>();
            //个人业绩
            listFunPerformance.add(new FunctionBean(R.mipmap.icon_user_menu_personal_performance, "个人业绩", OneselfPerformanceActivity.class, true));
            //团队业绩
            listFunPerformance.add(new FunctionBean(R.mipmap.icon_user_menu_team_performance, "团队业绩", TeamPerformanceActivity.class, true));
            //区域业绩
            listFunPerformance.add(new FunctionBean(R.mipmap.icon_user_menu_region_performance, "区域业绩", RegionPerformanceActivity.class, true));
            //争议业绩
            listFunPerformance.add(new FunctionBean(R.mipmap.icon_user_menu_dispute_performance, "争议业绩", DisputePerformanceActivity.class, true));
            //服务费结算
            listFunPerformance.add(new FunctionBean(R.mipmap.icon_user_menu_commission_settlement, "服务费结算", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryCommissionDetails();
                }
            }));
        }
        // Item names in these lists must match mapShow keys exactly to be filtered. For example,
        // "ETC注销" is hidden until netLogoutEtcPermissions sets it to true.
        if (listFunService == null) {
            //服务与订单
            listFunService = new ArrayList<>();

            //远程办理
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_remote_handling, "远程办理", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryProductTypes();
                }
            }));

            //人员管理
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_people_manage, "人员管理", true, v -> {
                // Does nothing while mUserInfo is still null, that is, before netUserEmployee has
                // succeeded once.
                if (mUserInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", mUserInfo.realmGet$deptId());
                    bundle.putString("channelId", mUserInfo.realmGet$companyId());
                    // The people screen is opened in create mode with type 2, scoped by the user's
                    // department id and company id.
                    bundle.putInt("type", 2);
                    bundle.putString("title", "人员管理");
                    bundle.putBoolean("isCreate", true);
                    RouterManager.next(mContext, PeopleManagerActivity.class, bundle);
                }
            }));
            //ETC注销
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_etc_cancellation, "ETC注销", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A statistics event is logged after the cancellation screen is opened.
                    RouterManager.next(mContext, LogOutETCActivity.class);
                    //统计
                    ConfigStatistics.onEventObject(mContext, "event_46");
                }
            }));

            //ETC协议
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_etc_agreement, "ETC协议", true, new View.OnClickListener() {
                // Opens whatever URL the sign LiveData currently holds. The button is only visible
                // when initSSQSign saw a non-empty URL.
                @Override
                public void onClick(View v) {
                    //跳转协议
                    LaunchUtil.launchActivityByUrl(mContext, signViewModel.queryEmployeeSignUrlLD.getValue());
                }
            }));

            //付费记录
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_payment_record, "付费记录", PaymentRecordActivity.class, true));

            //认证
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_authentication, "实名认证", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.next(mContext, RealNameAuthenticationActivity.class);
                }
            }));

            //投诉管理
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_complaint_manage, "投诉管理", ComplaintManageActivity.class, true));

            //违规管控
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_violation_control, "违规管控", ViolationControlActivity.class, true));

            //消息
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_message, "消息中心", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message page is opened through the unimp service, not through a local
                    // activity.
                    ServiceManage.getInstance().getUnimpService().goMessagePage(getActivity());
                }
            }));

            //银行卡信息
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_bank, "银行卡信息", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a fixed mini-program id and page path through the unimp service.
                    ServiceManage.getInstance().getUnimpService().openMP(mContext, "__UNI__213BD05", "pages/bankCars/index");
                }
            }));

            // The device-permission button is added unless the project code is "company_ezt".
            // Because the list is built once, this is decided at the first build.
            if (!"company_ezt".equals(ServiceManage.getInstance().getVestService().getProjectCode())) {
                //设备办理权限
                listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_obu_permissions, "设备办理权限", CheckOBUPermissionsActivity.class, true));
            }

            //退押申请
            listFunService.add(new FunctionBean(R.mipmap.icon_user_menu_refund_deposit, "退押申请", RefundDepositActivity.class, true));
        }

        // isListEmpty rather than a null check means clearing this list causes a full rebuild on
        // the next refresh.
        if (StringUtils.isListEmpty(listFunOhter)) {
            listFunOhter = new ArrayList<>();

            // The settings entry uses the same project-code rule as the device-permission button.
            if (!"company_ezt".equals(ServiceManage.getInstance().getVestService().getProjectCode())) {
                //设置
                listFunOhter.add(new FunctionBean(R.mipmap.icon_user_menu_setting, "设置", SettingActivity.class, true));
            }

            // Adds one download button per channel from the view model's latest value. The label
            // is the channel name plus the download suffix, so each channel gets its own mapShow
            // key.
            if (!StringUtils.isListEmpty(appChannelViewModel.ldDownloadList.getValue())) {
                for (ChannelConfigBean bean : appChannelViewModel.ldDownloadList.getValue()) {
                    String channelName = bean.name + "下载";
                    listFunOhter.add(new FunctionBean(bean.logo, channelName, true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The tapped channel's download image URL is opened in WebActivity.
                            bundle.putString("url", bean.downloadImage);
                            RouterManager.next(mContext, WebActivity.class, bundle);
                        }
                    }));

                    //指定代理商不显示APP下载
                    UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                    // For the same fixed user id as in initData, each download label is set false
                    // in mapShow, hiding every download button.
                    if (userInfo != null && "822135996435537920".equals(userInfo.realmGet$id())) {
                        mapShow.put(channelName, false);
                    }

                }
            }


        }
    }

    /*
     * 过滤用户功能
     * */
    public List<FunctionBean> removeFunction(List<FunctionBean> listFunBean) {

        // Filtering works on a copy so the master lists keep every item, and a key later set to
        // true can bring an item back.
        List<FunctionBean> listObjects = new ArrayList<>();

        if (listFunBean != null) {
            listObjects.addAll(listFunBean);
        }

        // With no map yet, nothing is filtered.
        if (mapShow == null) {
            return listObjects;
        } else {
            //过滤不必要的按钮
            for (int i = 0; i < listObjects.size(); i++) {
                //删除不需要显示的按钮
                if (mapShow.get(listObjects.get(i).name) != null && !mapShow.get(listObjects.get(i).name)) {
                    // After a removal, later items shift left, so i is stepped back to recheck the
                    // same index. Example: [A,B,C] with A and B false: remove A, giving [B,C]; i
                    // goes back to 0; remove B, giving [C]; C is kept.
                    listObjects.remove(i);
                    i--;
                }
            }

            return listObjects;
        }
    }

    /**
     * 根据名称获取功能
     */
    public FunctionBean getAllFunctionBeanByName(String name){
        // Searches the performance, service and other lists in that order and returns the first
        // item whose name matches. It returns null if the name is null, nothing matches, or the
        // lists are not built yet.
        FunctionBean bean;
        bean = getFunctionBeanByName(listFunPerformance,name);
        if (bean != null) {
            return bean;
        }

         bean = getFunctionBeanByName(listFunService,name);
        if (bean != null) {
            return bean;
        }
        bean = getFunctionBeanByName(listFunOhter,name);
        if (bean != null) {
            return bean;
        }

        return null;
    }

    /**
     * Null-safe on both arguments: a null name or a null list gives null.
     */
    private FunctionBean getFunctionBeanByName(List<FunctionBean> listFun, String name){
        if (name == null) {
            return null;
        }else {
            if (listFun != null) {
                for (FunctionBean bean : listFun){
                    if (name.equals(bean.name)) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 网络请求 获取用户接口
     */
    public void netUserEmployee() {
        Api.getInstance(mContext)
                .getEmployee(null)
                .subscribe(new FilterSubscriber<UserInfo>(mContext) {

                    @Override
                    public void onNext(UserInfo result) {
                        // The reply is ignored once the host activity is finishing or destroyed.
                        if (result != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            // Copies the reply's mobile field into the stored mobileNumber field
                            // before the user is saved as the current user.
                            result.realmSet$mobileNumber(result.mobile);
                            mUserInfo = result;
                            // The application context is used for the user store so it does not
                            // hold on to this screen's activity.
                            UserManager.getInstance(mContext.getApplicationContext()).setCurUser(result);

                            binding.name.setText(result.realmGet$name());
                            binding.head.setUserHead(result.realmGet$headUrl());
                            binding.companyName.setText(result.realmGet$companyName());
                            binding.deptName.setText(result.realmGet$deptName());

                            // Repeats the type-4 rule from initData with fresh server data, then
                            // redraws so any change takes effect at once.
                            mapShow.put("人员管理", result.realmGet$type() != 4);
                            mapShow.put("团队业绩", result.realmGet$type() != 4);
                            mapShow.put("洗车\n团队业绩", result.realmGet$type() != 4);

                            refreshFunctionBean();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 区域业绩
     * 调用验证接口，如果不报错则显示，报错则不显示
     */
    public void netRegionPermissions() {
        Api.getInstance(mContext)
                .getRegionPermissions()
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object object) {
                        // Any successful reply, whatever its body, counts as permission and shows
                        // the regional performance button.
                        mapShow.put("区域业绩", true);
                        refreshFunctionBean();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path only sets the flag; the button state changes at the next
                        // refresh from some other source.
                        mapShow.put("区域业绩", false);
                    }
                });
    }

    /**
     * 初始化消息阅读状态
     */
    public void initMessageView() {
        //系统消息
        FunctionBean bean = getAllFunctionBeanByName("消息中心");
        // bean is null when the lists have not been built yet. In that case the badge is left
        // until refreshFunctionBean runs.
        if(bean != null){
            bean.setMessageNum(ServiceManage.getInstance().getAppService().getMessageNumber());
            refreshFunctionBean();
        }
    }

    public void initSSQSign() {
        signViewModel.queryEmployeeSignUrlLD.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // An empty or null URL hides the agreement button; any non-empty URL shows it.
                mapShow.put("ETC协议",!TextUtils.isEmpty(url));
                refreshFunctionBean();
            }
        });
    }

    /**
     * 网络请求 获取注销ETC权限接口
     */
    public void netLogoutEtcPermissions() {
        Observable<HttpResult<Map<String, String>>> call = Api.getInstance(mContext).getService().cancelEtcIsEnable();
        Api.getInstance(mContext)
                .req(call)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // Only the exact string "1" under isEnable shows the cancellation button.
                        // Any other value leaves the earlier false flag and skips the redraw.
                        String value = stringStringMap.get("isEnable");
                        if (value != null && value.equals("1")) {
                            mapShow.put("ETC注销", true);
                            refreshFunctionBean();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 未读代办事宜
     */
    public void queryCommissionUnReadNum() {
        // The old settlement version and the automatic one use different unread-count endpoints.
        // The reply is handled the same way in both branches.
        if (isCommissionOld) {
            Api.getInstance(mContext).
                    req(Api.getInstance(mContext).getService().queryCommissionUnReadNum())
                    .subscribe(new FilterSubscriber<String>(mContext) {

                        @Override
                        public void onNext(String s) {
                            FunctionBean bean = getAllFunctionBeanByName("服务费结算");
                            if (bean != null) {
                                // The reply string is parsed as an integer and shown as the badge
                                // on the settlement button, followed by a redraw.
                                bean.setMessageNum(Integer.parseInt(s));
                                refreshFunctionBean();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        } else {
            Api.getInstance(mContext).
                    req(Api.getInstance(mContext).getService().queryCommissionAutoUnReadNum())
                    .subscribe(new FilterSubscriber<String>(mContext) {

                        @Override
                        public void onNext(String s) {
                            FunctionBean bean = getAllFunctionBeanByName("服务费结算");
                            if (bean != null) {
                                bean.setMessageNum(Integer.parseInt(s));
                                refreshFunctionBean();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        }
    }


    /**
     * 服务费结算是否开启
     */
    public void queryCommissionDisplay() {

        // Two requests in sequence: the display switch first, then, through concatMap, the edition
        // query, which only starts after the switch has been written to mapShow.
        Api.getInstance(mContext).getService().queryCommissionDisplay()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<HttpResult<Boolean>, Observable<HttpResult<String>>>() {

                    @Override
                    public Observable<HttpResult<String>> apply(HttpResult<Boolean> booleanHttpResult) throws Exception {
                        // The Boolean from the server sets the settlement button flag directly;
                        // true shows it and false hides it.
                        if (booleanHttpResult.data) {
                            //开启 服务费
                            mapShow.put("服务费结算", true);
                        } else {
                            mapShow.put("服务费结算", false);
                        }

                        // The follow-up edition request is subscribed on the io scheduler, so its
                        // network call runs off the main thread.
                        return Api.getInstance(mContext).getService().queryCommissionEdition().subscribeOn(Schedulers.io());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<HttpResult<String>>(mContext) {


                    @Override
                    public void onNext(HttpResult<String> result) {

                        // The redraw applies the display flag set in apply above.
                        refreshFunctionBean();
                        isCommissionOld = "0".equals(result.data);
                        // Must come after isCommissionOld is set, because it uses that flag to
                        // choose the unread-count endpoint.
                        queryCommissionUnReadNum();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure in either request hides the settlement button and redraws
                        // right away.
                        mapShow.put("服务费结算", false);
                        refreshFunctionBean();
                    }
                });
    }

    /**
     * 是否开启违规管理和退押申请
     */
    public void queryIsPrimaryAgent() {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryIsPrimaryAgent())
                .subscribe(new FilterSubscriber<Boolean>(mContext) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The violation-control and deposit-refund buttons always change together.
                        // No redraw is called here, so the change shows at the next refresh.
                        if (aBoolean) {
                            mapShow.put("违规管控", true);
                            mapShow.put("退押申请", true);
                        } else {
                            mapShow.put("违规管控", false);
                            mapShow.put("退押申请", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询服务费结算数据
     */
    public void queryCommissionDetails() {
        // The loading dialog is hidden on every path below: success, error, old version and new
        // version.
        showLoadingDialog();
        if (isCommissionOld) {
            // Old version: a details reply opens the settlement detail screen. Any error falls
            // back to the settlement list with the date hidden.
            Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryCommissionDetails(null))
                    .subscribe(new FilterSubscriber<CommissionDetailsOld>(mContext) {
                        @Override
                        public void onNext(CommissionDetailsOld details) {
                            hideDialog();

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("details", details);
                            bundle.putBoolean("isOpenList", true);
                            RouterManager.next(mContext, CommissionSettlementActivity.class, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideDialog();

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isShowDate", false);
                            RouterManager.next(mContext, CommissionSettlementListActivity.class, bundle);
                        }
                    });
        } else {
            // New version: the query is scoped by the current user's company id from the cached
            // user.
            UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
            Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryAgencyCommission(userInfo.realmGet$companyId()))
                    .subscribe(new FilterSubscriber<CommissionDetails>(mContext) {
                        @Override
                        public void onNext(CommissionDetails details) {
                            hideDialog();
                            // A reply without an id is treated like no pending settlement and
                            // opens the list instead of the detail screen.
                            if (details != null && details.id != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", details.id);
                                bundle.putParcelable("details", details);
                                bundle.putBoolean("isOpenList", true);
                                RouterManager.next(mContext, com.evsavex.etc.app.activity.commission.CommissionSettlementActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isShowDate", false);
                                RouterManager.next(mContext, com.evsavex.etc.app.activity.commission.CommissionSettlementListActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideDialog();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isShowDate", false);
                            RouterManager.next(mContext, com.evsavex.etc.app.activity.commission.CommissionSettlementListActivity.class, bundle);
                        }
                    });
        }
    }

    /**
     * 争议业绩开关
     */
    public void queryDisputePerformanceSwitch() {
        Observable<HttpResult<Map<String, String>>> call = Api.getInstance(mContext).getService().queryDisputePerformanceSwitch();
        Api.getInstance(mContext)
                .req(call)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // Only isEnable equal to "1" shows the dispute performance button; any
                        // other value hides it. Like queryIsPrimaryAgent, it waits for a later
                        // redraw.
                        String value = stringStringMap.get("isEnable");
                        if (value != null && value.equals("1")) {
                            mapShow.put("争议业绩", true);
                        } else {
                            mapShow.put("争议业绩", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查询提现金额总计
     */
    public void querySettlementStatistics() {
        withdrawaViewModel.querySettlementStatistics().observe(this, new Observer<HttpResult<Map<String, String>>>() {
            @Override
            public void onChanged(HttpResult<Map<String, String>> value) {
                // A failed or empty reply leaves the income views and the withdrawal tag as they
                // were.
                if (value.isSuccess() && value.data != null) {
                    String isOpen = value.data.get("isOpen");
                    // 是否能提现 true    0 否 ; 1  是
                    String cashOut = value.data.get("cashOut");
                    //是否能提现
                    binding.tvWithdrawal.setTag("1".equals(cashOut));

                    // Only the literal string "true" under isOpen shows the income panel. The
                    // three amounts then go through AmountConversionUtil.centToYuan before
                    // display.
                    if ("true".equals(isOpen)) {
                        binding.rlIncome.setVisibility(View.VISIBLE);
                        //可提现金额
                        binding.tvIncome.setText(AmountConversionUtil.centToYuan(value.data.get("waitingCashAmount")));
                        //提现中金额
                        binding.tvWithdrawing.setText(AmountConversionUtil.centToYuan(value.data.get("cashIngAmount")));
                        //已提现金额
                        binding.tvWithdrawn.setText(AmountConversionUtil.centToYuan(value.data.get("cashedAmount")));
                    } else {
                        binding.rlIncome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * APP下载二维码
     */
    public void queryDownloadAppQr() {
        appChannelViewModel.queryDownloadAppQrList(mContext).observe(this, new Observer<List<ChannelConfigBean>>() {
            @Override
            public void onChanged(List<ChannelConfigBean> list) {
                // Clearing the list makes initFunctionBean rebuild it on this refresh, with the
                // settings entry and a download button for each channel now held by the view
                // model.
                if (list != null) {
                    //清空二维码集合
                    listFunOhter.clear();

                    refreshFunctionBean();
                }
            }
        });
    }

    /**
     * 处理ETC远程办理
     */
    private void remoteHandleEtc() {
        // Opens the current user's own Realm and looks up a saved remote-handling parameter for
        // that user id.
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        RealmManager myRealmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id())));
        RemoteBidParameter remoteBidParameter = (RemoteBidParameter) myRealmManager
                .where(RemoteBidParameter.class)
                .equalTo("userId", curUser.realmGet$id())
                .findFirst();
        // The Realm is closed right after the query. After this, the result is only tested for
        // null, which picks the screen.
        myRealmManager.close();
        // No saved parameter means first use, so the setup screen opens; otherwise the QR screen
        // opens directly.
        if (remoteBidParameter == null) {
            //第一次 创建ETC办理
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
        } else {
            //第N次 办理
            RouterManager.next(mContext, RemoteBidQRActivity.class);
        }
    }

    /**
     * 处理 微信ETC远程办理
     */
    private void remoteHandleWxEtc() {
        // No local check is made here; the WeChat ETC screen is opened directly.
        RouterManager.next(mContext, WxMiniAppEtcActivity.class);
    }

    /**
     * 处理 微信ETC远程办理（Hbjt）
     */
    private void remoteHandleWxEtcForHbjt() {
        // Same as remoteHandleWxEtc, but for the Hbjt variant screen.
        RouterManager.next(mContext, WxMiniAppEtcForHbjtActivity.class);
    }

    /**
     * 处理洗车远程办理
     */
    private void remoteHandleCarWash() {
        // Same per-user Realm lookup as remoteHandleEtc, but for the car-wash QR parameter. It
        // decides between the setup screen and the promotion screen.
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        RealmManager myRealmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id())));
        CarWashQrParameter carWashQrParameter = (CarWashQrParameter) myRealmManager
                .where(CarWashQrParameter.class)
                .equalTo("userId", curUser.realmGet$id())
                .findFirst();
        myRealmManager.close();
        if (carWashQrParameter == null) {
            //第一次 创建洗车办理
            RouterManager.next(mContext, CarWashQrSettingActivity.class);
        } else {
            //第N次 办理
            RouterManager.next(mContext, CarWashQrPromotionActivity.class);
        }
    }

    /**
     * 查询产品类型
     */
    private void queryProductTypes() {
        showLoadingDialog();
        Api.getInstance(mContext)
                .queryProductTypes()
                .subscribe(new FilterSubscriber<List<RemoteProductType>>(mContext) {
                    @Override
                    public void onNext(List<RemoteProductType> result) {
                        hideLoadingDialog();
                        // An empty product list means no remote-handling right. The promotion
                        // screen is then opened with show_empty set to true, so it shows its empty
                        // state.
                        if (StringUtils.isListEmpty(result)) {
                            //没有远程办理权限，跳转到没有远程办理权限页面
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("show_empty", true);
                            RouterManager.next(mContext, CarWashQrPromotionActivity.class, bundle);
                            return;
                        }

                        // With exactly one product type, the user goes straight to that flow: 1
                        // ETC, 2 car wash, 3 WeChat ETC, 4 the Hbjt variant. Any other value does
                        // nothing. Two or more types open the product chooser.
                        if (result.size() == 1) {
                            if (result.get(0).getType() == 1) {
                                //处理ETC远程办理
                                remoteHandleEtc();
                            } else if (result.get(0).getType() == 2) {
                                //处理洗车远程办理
                                remoteHandleCarWash();
                            } else if (result.get(0).getType() == 3) {
                                //处理 微信ETC远程办理
                                remoteHandleWxEtc();
                            }else if (result.get(0).getType() == 4) {
                                //处理 微信ETC远程办理（Hbjt）
                                remoteHandleWxEtcForHbjt();
                            }
                        } else {
                            //跳转到选择产品的页面
                            RouterManager.next(mContext, PromoteQrConfigActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading dialog is hidden and a message is shown; no
                        // screen is opened.
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

}
