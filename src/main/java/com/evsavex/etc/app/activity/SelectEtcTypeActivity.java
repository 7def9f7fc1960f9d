/*
 * Shows the ETC application channels that match the vehicle type passed in the intent, plus an
 * optional advert banner, and routes the user onward when a channel image is tapped.
 * initContentView sizes the banner first; initContentData then reads vehicleType, loads channels
 * with init() and loads adverts with queryAdvert(). Tapping a channel either opens a fixed page or
 * calls queryStrategyList or queryNewStrategyList. Those open an identity-check page directly when
 * exactly one strategy exists and the skip check succeeds, and open a strategy selection page when
 * there are several.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.base.library.manager.GlideImageManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.etc_issue.ActivionClassFactory;
import com.evsavex.etc.app.activity.gd_activtion.GDCheckIdentityActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.app.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.app.activity.st_enterprise.EnterpriseBusinessActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.databinding.ActivitySelectEtctypeBinding;
import com.evsavex.etc.app.databinding.LayoutEtcTypeBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.app.view.TopBanner;
import com.evsavex.etc.common.manager.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * etc申请：选择办理渠道
 */
public class SelectEtcTypeActivity extends StaffTopBarBaseActivity {

    ActivitySelectEtctypeBinding binding;
    /**
     * Filled from the "vehicleType" intent extra; init() skips every channel whose vehicleType
     * differs, so it must be read before init() runs.
     */
    int vehicleType;

    @Override
    public int getContentView() {
        return R.layout.activity_select_etctype;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Registers this activity in DestroyActivityUtil's map under its class name.
        DestroyActivityUtil.addDestoryActivityToMap(this, SelectEtcTypeActivity.class.getName());
        binding = (ActivitySelectEtctypeBinding) getContentViewBinding();
        // Banner height is the screen width divided by 3.5, truncated to int; for example, a 1080
        // px wide screen gives 1080 / 3.5 = 308.57, so the banner is 308 px tall.
        int height = (int) (DensityUtil.getScreenWidth(mContext) / 3.5);
        //控制高度变化
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        binding.banner.setLayoutParams(layoutParams);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Read before init() so the vehicle-type filter in the channel callback compares against
        // the requested type rather than the default 0.
        vehicleType = getIntentInt("vehicleType");
        setTitle("选择办理渠道");
        init();
        //查询广告
        queryAdvert();

    }

    @Override
    public View getLoadSirView() {
        return binding.scSelectEtcType;
    }

    public void init(){
        // The loading view covers scSelectEtcType (see getLoadSirView) until onNext calls
        // showSuccess or onError swaps in the no-data view.
        showLoadingView();
        Api.getInstance(mContext).getEtcTypes()
            .subscribe(new FilterSubscriber<List<EtcType>>(mContext) {
                @Override
                public void onNext(List<EtcType> etcTypes) {
                    showSuccess();
                    if(!StringUtils.isListEmpty(etcTypes)){
                        // Clears channel views from an earlier call so a repeat does not duplicate
                        // them; this only happens for a non-empty response, so an empty one leaves
                        // earlier views in place.
                        binding.llEtc.removeAllViews();
                        for(EtcType etcType : etcTypes){
                            // Channels for other vehicle types are skipped; if all are skipped,
                            // the container stays empty and the child-count check after the loop
                            // shows the no-data view.
                            if(etcType.vehicleType!=vehicleType) continue;
                            // Inflated with a null parent and not attached; the addView call below
                            // attaches the root to llEtc.
                            LayoutEtcTypeBinding etcTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_etc_type, null,false);
                            // The image load is skipped once the activity is destroyed or
                            // finishing, but the view is still added and still gets its click
                            // listener.
                            if(mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()){
                                GlideImageManager.getInstance(mContext).displayImage(etcType.url,etcTypeBinding.imgBg);
                            }
                            binding.llEtc.addView(etcTypeBinding.getRoot());
                            etcTypeBinding.imgBg.setOnClickListener(new OnPreventDoubleClickListener() {
                                @Override
                                public void onPreventDoubleClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // Routing by channel id: "32012" uses the market strategy
                                    // query, nine ids use the new strategy query, "4401" and
                                    // "320122" open fixed pages, and any other id opens
                                    // RecommendActivity with the id under "etcTypeId".
                                    switch (etcType.id){
                                        case "32012":
                                            // nextPage 0 only reaches SelectStrategyActivity, and
                                            // only when more than one strategy comes back.
                                            queryStrategyList(etcType.id,0);
                                            break;
                                        case "52012":
                                        case "13022":
                                        case "13021":
                                        case "13011":
                                        case "54013":
                                        case "51011":
                                        case "54014":
                                        case "41014":
                                        case "43012":
                                            queryNewStrategyList(etcType.id);
                                            break;
                                        case "4401":
                                            RouterManager.next(mContext, GDCheckIdentityActivity.class);
                                            break;
                                        case "320122"://企业办理（单独渠道）
                                            RouterManager.next(mContext, EnterpriseBusinessActivity.class);
                                            break;
                                        default:
                                            // The bundle is filled only on this default branch;
                                            // the other branches ignore it.
                                            bundle.putString("etcTypeId",etcType.id);
                                            RouterManager.next(mContext, RecommendActivity.class,bundle);
                                            break;
                                    }
                                }
                            });
                        }
                    }
                    // Runs after every successful response, so an empty list or a fully filtered
                    // one shows the no-data view instead of a blank page.
                    if(binding.llEtc.getChildCount() == 0){
                        showNoDataView();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed channel request replaces the loading view with the no-data view and
                    // then shows the subscriber's error text.
                    showNoDataView();
                    showMessage(error);
                }
            });
    }

    public void initBanner(List<AdvertInfo> imageConfigs) {
        // An empty advert list returns before the banner card is made visible, so its layout
        // visibility stays as it was.
        if (StringUtils.isListEmpty(imageConfigs)) {
            return;
        }
        final List<AdvertInfo> finalImageConfigs = imageConfigs;
        binding.cvBanner.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        // Non-null adverts are kept in step with urls so that a banner position maps to the right
        // advert; for example, input [A, null, B] gives urls [A.url, B.url], and position 1 maps
        // to B, not the null entry.
        final List<AdvertInfo> shownAdverts = new ArrayList<>();
        for (AdvertInfo advert : finalImageConfigs) {
            if (advert != null) {
                urls.add(advert.url);
                shownAdverts.add(advert);
            }
        }

        if (!StringUtils.isListEmpty(urls)) {
            binding.banner.loadData(urls).display();
            binding.banner.setBannerClicklistener(new TopBanner.BannerClicklistener() {
                @Override
                public void onClickListener(int position) {
                    // The statistics event is logged on every banner tap, even when the advert has
                    // no Android target.
                    ConfigStatistics.onEventObject(mContext,"event_35");
                    AdvertInfo advert = shownAdverts.get(position);

                    // Only adverts with a non-empty toUrlAndroid navigate; other taps only log the
                    // event.
                    if (advert != null && !TextUtils.isEmpty(advert.toUrlAndroid)) {
                        LaunchUtil.launchActivityByUrl(mContext, advert.toUrlAndroid);
                    }
                }
            });

        }
    }

    private void queryStrategyList(String etcTypeId,int nextPage) {
        // The loading dialog covers only the strategy list request; both outer callbacks hide it,
        // and the nested orderSkipCheck call runs without one.
        showLoadingDialog();
        Api.getInstance(mContext).queryMarketStrategyList(etcTypeId)
                .subscribe(new FilterSubscriber<List<StrategyInfo>>(mContext) {
                    @Override
                    public void onNext(List<StrategyInfo> listStrategyInfo) {
                        hideLoadingDialog();

                        if (StringUtils.isListEmpty(listStrategyInfo)) {
                            showMessage("暂无办理策略");
                        } else {
                            // With exactly one strategy, orderSkipCheck is called with the current
                            // user's id and that strategyId, and navigation waits for it to
                            // succeed; with two or more, SelectStrategyActivity receives etcTypeId
                            // and nextPage.
                            if (listStrategyInfo.size() == 1) {
                                // getCurUser() is dereferenced directly, so a current user must be
                                // present when this branch runs.
                                Api.getInstance(mContext).orderSkipCheck(UserManager.getInstance(mContext).getCurUser().realmGet$id(), listStrategyInfo.get(0).strategyId)
                                        .subscribe(new FilterSubscriber<Object>(mContext) {
                                            @Override
                                            public void onNext(Object o) {
                                                Bundle data = new Bundle();
                                                data.putString("strategyId", listStrategyInfo.get(0).strategyId);
                                                data.putString("strategyName", listStrategyInfo.get(0).strategyName);
                                                // The click handler calls this method only with
                                                // "32012", so the check passes on that path; any
                                                // other id would get no navigation after a
                                                // successful skip check.
                                                if("32012".equals(etcTypeId)){
                                                    RouterManager.next(SelectEtcTypeActivity.this, STCheckIdentityActivity.class, data);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed skip check only shows a toast, and the
                                                // user stays on the channel page.
                                                super.onError(e);
                                                ToastManager.showMessage(mContext, error);
                                            }
                                        });
                            } else {
                                Bundle data = new Bundle();
                                data.putString("etcTypeId", etcTypeId);
                                data.putInt("nextPage", nextPage);
                                RouterManager.next(SelectEtcTypeActivity.this, SelectStrategyActivity.class, data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Same shape as queryStrategyList, but it reads NewStrategyInfo id and name, adds etcTypeId to
     * the bundle, and sends the multi-strategy case to SelectNewStrategyActivity with only
     * etcTypeId.
     */
    private void queryNewStrategyList(String etcTypeId) {
        showLoadingDialog();
        Api.getInstance(mContext).queryNewStrategyList(etcTypeId)
                .subscribe(new FilterSubscriber<List<NewStrategyInfo>>(mContext) {
                    @Override
                    public void onNext(List<NewStrategyInfo> listStrategyInfo) {
                        hideLoadingDialog();

                        if (StringUtils.isListEmpty(listStrategyInfo)) {
                            showMessage("暂无办理策略");
                        } else {
                            if (listStrategyInfo.size() == 1) {
                                // As in queryStrategyList, the identity page opens only after
                                // orderSkipCheck succeeds for the current user and the single
                                // strategy's id.
                                Api.getInstance(mContext).orderSkipCheck(UserManager.getInstance(mContext).getCurUser().realmGet$id(), listStrategyInfo.get(0).id)
                                        .subscribe(new FilterSubscriber<Object>(mContext) {
                                            @Override
                                            public void onNext(Object o) {
                                                Bundle data = new Bundle();
                                                data.putString("strategyId", listStrategyInfo.get(0).id);
                                                data.putString("strategyName", listStrategyInfo.get(0).name);
                                                data.putString("etcTypeId", etcTypeId);
                                                // These nine ids match the nine the click handler
                                                // sends here, so each caller has a case; five of
                                                // them resolve their page through
                                                // ActivionClassFactory.getCheckIdentityClass.
                                                switch (etcTypeId) {
                                                    case "13011":
                                                        RouterManager.next(SelectEtcTypeActivity.this, TruckCheckIdentityActivity.class,data);
                                                        break;
                                                    case "13021":
                                                    case "13022":
                                                    case "52012":
                                                    case "41014":
                                                    case "43012":
                                                        RouterManager.next(SelectEtcTypeActivity.this, ActivionClassFactory.getCheckIdentityClass(etcTypeId),data);
                                                        break;
                                                    case "51011":
                                                        RouterManager.next(SelectEtcTypeActivity.this, SCTruckCheckIdentityActivity.class,data);
                                                        break;
                                                    case "54013":
                                                        RouterManager.next(SelectEtcTypeActivity.this, ZSTruckCheckIdentityActivity.class,data);
                                                        break;
                                                    case "54014":
                                                        RouterManager.next(SelectEtcTypeActivity.this, ZSCheckIdentityActivity.class,data);
                                                       break;
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed skip check only shows a toast; the
                                                // loading dialog was already hidden by the outer
                                                // onNext.
                                                super.onError(e);
                                                ToastManager.showMessage(mContext, error);
                                            }
                                        });
                            } else {
                                Bundle data = new Bundle();
                                data.putString("etcTypeId", etcTypeId);
                                RouterManager.next(SelectEtcTypeActivity.this, SelectNewStrategyActivity.class, data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    public void queryAdvert() {

        // Runs without a loading view, so the channel list's loading state is unaffected by the
        // advert request.
        Api.getInstance(mContext).getAdvterInfo("51_APP_etc_channels", "app", 3)
                .subscribe(new FilterSubscriber<List<AdvertInfo>>(mContext) {
                    @Override
                    public void onNext(List<AdvertInfo> imageConfigs) {
                        // A non-empty result is stored as JSON under "SP_HOME_BANNER", replacing
                        // any earlier value under that key, before the banner is built; an empty
                        // result leaves the banner untouched.
                        if (!StringUtils.isListEmpty(imageConfigs)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(imageConfigs);
                            SPManger.instance().put("SP_HOME_BANNER", json);
                            Log.e("HomeFragment", json);
                            initBanner(imageConfigs);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An advert failure only shows the error text; channel views and the
                        // banner are unchanged.
                        showMessage(error);
                    }
                });
    }
}
