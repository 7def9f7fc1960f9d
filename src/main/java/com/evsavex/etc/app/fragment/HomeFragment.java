/*
 * Builds the home screen: it sizes the banner and status-bar spacer, wires the entry images to ETC
 * application, OBU change, product introduction, customer service and message pages, and keeps the
 * notice marquee, QR block and banner in step with server data. initData relies on the binding
 * that initView stores, because every handler writes through it. initData creates both view
 * models, registers the signing observer, fires the config, advert and QR requests in init, and
 * shows any cached banner at once. The banner is fed twice: first from JSON cached in shared
 * preferences, then from the advert response, which also overwrites that cache.
 */
package com.evsavex.etc.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.base.library.BaseActivity;
import com.base.library.BaseFragment;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.NoticeTextView;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.SSQSignFillInActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.ImageConfig;
import com.evsavex.etc.app.bean.NoticeBean;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.databinding.FragmentHomeBinding;
import com.evsavex.etc.app.dialog.ViolationControlDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.livedata.MessageRecentLiveData;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.app.view.TopBanner;
import com.evsavex.etc.app.viewmodel.SignViewModel;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.IAppService;
import com.evsavex.etc.common.service.IUnimpService;
import com.evsavex.etc.common.service.ServiceManage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {
    /**
     * Set in initView from getViewDataBinding; every listener and subscriber below reads views
     * through it.
     */
    private FragmentHomeBinding binding;
    /**
     * Read once in initData and not refreshed in onResume.
     */
    private UserInfo userInfo;
    private SignViewModel signViewModel;
    private ViolationControlViewModel controlVM;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // The banner height is two thirds of the screen width, and the integer division runs
        // first: a width of 1080 gives 360 * 2 = 720, while a width of 1000 gives 333 * 2 = 666.
        int height = DensityUtil.getScreenWidth(getActivity()) / 3 * 2;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.banner.setLayoutParams(layoutParams);


        // The spacer takes the status bar's height so that the page content starts below the
        // status bar.
        LinearLayout.LayoutParams layoutParamsStatus = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(layoutParamsStatus);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo = UserManager.getInstance(mContext).getCurUser();
        signViewModel = getViewModel(SignViewModel.class);
        controlVM = getViewModel(ViolationControlViewModel.class);
        // Registers the observer on queryEmployeeSignLD, which onResume refreshes through
        // queryEmployeeSign.
        initSSQ();
        binding.llCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "本客服通道仅处理ETC办理过程中遇到的相关问题，客服将竭诚为您服务。暂不承接其他售前及合作事宜。","咨询办理问题", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button opens customer service; the cancel button just
                        // closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            LaunchUtil.launchActivityByCustomerService(mContext);
                        }
                    }
                });
            }
        });

        // The car image passes 1 and the truck image passes 2. queryBlack forwards that value to
        // SelectEtcTypeActivity only when the violation check lets the user proceed.
        binding.ivCar.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                queryBlack(1);
            }
        });
        binding.ivTruck.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                queryBlack(2);
            }
        });

        binding.ivProductIntroduction.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                String url;
                boolean isRelease = Api.getInstance(mContext).isRelease();
                // Non-release builds open a test page and release builds open the production page.
                // Both base strings end in "?", so env and the account token are appended as query
                // parameters.
                if (!isRelease) {
                    url = "http://203.0.113.10:9989/index.html?";
                } else {
                    url = "https://h5.example/h5/productIntroductionForVideoV2/index.html?";
                }
                url += "env=" + Api.getInstance(mContext).getEnv();
                //拼接token
                url += "&token=" + AccountManager.getInstance(v.getContext()).getToken();
                LaunchUtil.launchActivityByUrl(v.getContext(), url);
            }
        });

        //OBU变更业务
        binding.ivObuChange.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Passes an empty bundle to the OBU change product list.
                Bundle bundle = new Bundle();
                RouterManager.next(getActivity(), ObuChangeProductListActivity.class, bundle);
            }
        });

        binding.rlSystemNotice.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                IUnimpService iUnimpService = ServiceManage.getInstance().getUnimpService();
                MessageBean messageRecent = MessageRecentLiveData.getInstance().getValue();
                // With no message type on the recent message, it opens the generic message page.
                // Otherwise it opens the mini program's message list, filtered by msgTypeId.
                if (TextUtils.isEmpty(messageRecent.messageTypeId)) {
                    iUnimpService.goMessagePage(getActivity());
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("msgTypeId", messageRecent.messageTypeId);
                    iUnimpService.openMP(getActivity(), "__UNI__PLACEHOLDER", "pages/messageCenter/list/list", map);
                }
            }
        });

        IAppService appService = ServiceManage.getInstance().getAppService();
        // Both observers ignore the emitted value and re-render the strip from the service's
        // getMessageRecent.
        appService.observeMessageNumber(this, (number) -> {
            initMessageView();
        });

        appService.observeMessageRecent(this, (messageBean) -> {
            initMessageView();
        });


        init();

        // Passing null makes initBanner fall back to the cached JSON, so the banner can show
        // before the advert request answers.
        initBanner(null);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The version code is sent as a string. Each notice's content is split by
            // StringUtils.getStrList with length 20, and the pieces of all notices are joined in
            // order into one marquee list.
            Api.getInstance(mContext).getNoticeList(PackageUtils.getVersionCode(getActivity()) + "").subscribe(new FilterSubscriber<List<NoticeBean>>(mContext) {
                @Override
                public void onNext(List<NoticeBean> noticeBeans) {
                    if (!StringUtils.isListEmpty(noticeBeans)) {
                        List<String> textArrays = new ArrayList<>();
                        for (NoticeBean noticeBean : noticeBeans) {
                            textArrays.addAll(StringUtils.getStrList(noticeBean.content, 20));
                        }
                        binding.tvNotice.setTextArrays(textArrays);
                        binding.tvNotice.setVisibility(View.VISIBLE);
                        binding.tvNotice.setClickListener(new NoticeTextView.MarqueeTextViewClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    } else {
                        // An empty or null list hides the marquee, and so does a failed request
                        // (see onError).
                        binding.tvNotice.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    binding.tvNotice.setVisibility(View.GONE);
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the signing state on every resume, so initSSQ's observer may show the signing
        // dialog again after returning from another screen.
        signViewModel.queryEmployeeSign(mContext);
        initMessageView();
    }

    private void init() {
        Api.getInstance(mContext).getConfig().subscribe(new FilterSubscriber<List<SysConfig>>(mContext) {
            @Override
            public void onNext(List<SysConfig> sysConfigs) {
                // Each non-null config is upserted into Realm. The lookup below then reads Realm
                // rather than the response, so a previously stored showEgoQr value still applies
                // when the response is empty.
                if (!StringUtils.isListEmpty(sysConfigs)) {
                    for (SysConfig sysBean : sysConfigs) {
                        if (sysBean != null) {
                            realm.insertOrUpdate(sysBean);
                        }
                    }
                }
                SysConfig sysConfig = realm.where(SysConfig.class).equalTo("name", "showEgoQr").findFirst();
                if (sysConfig != null) {
                    // copyFromRealm detaches the record, so the value is read from a plain object.
                    sysConfig = realm.copyFromRealm(sysConfig);
                    // Only "1", compared case-insensitively, shows the QR block; any other value,
                    // or a missing entry, hides it.
                    if ("1".equalsIgnoreCase(sysConfig.realmGet$value())) {
                        binding.rlQiluQr.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlQiluQr.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlQiluQr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Api.getInstance(mContext).getAdvterInfo("51_APP_home", "app", 3).subscribe(new FilterSubscriber<List<AdvertInfo>>(mContext) {
            @Override
            public void onNext(List<AdvertInfo> imageConfigs) {
                if (!StringUtils.isListEmpty(imageConfigs)) {
                    Gson gson = new Gson();
                    // The list is cached as JSON under SP_HOME_BANNER, which initBanner reads back
                    // when it is called with an empty list. An empty response leaves both the
                    // cache and the banner untouched.
                    String imageConfigsStr = gson.toJson(imageConfigs);
                    SPManger.instance().put("SP_HOME_BANNER", imageConfigsStr);
                    Log.e("HomeFragment", imageConfigsStr);
                    initBanner(imageConfigs);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
        Api.getInstance(mContext).getQiLuQrCode().subscribe(new FilterSubscriber<ImageConfig>(mContext) {
            @Override
            public void onNext(ImageConfig imageConfig) {
                // Skips the image load once the host activity is gone or finishing. The shiban
                // mipmap serves as both the placeholder and the error image.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                GlideImageManager.getInstance(mContext)
                        .displayImage(imageConfig.url, binding.qiluQr, R.mipmap.shiban, R.mipmap.shiban);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void initBanner(List<AdvertInfo> imageConfigs) {
        // With no list given, it falls back to the JSON cached by the advert request.
        if (StringUtils.isListEmpty(imageConfigs)) {
            String imageConfigsStr = (String) SPManger.instance().get("SP_HOME_BANNER", "");
            Log.e("HomeFragment", imageConfigsStr);
            if (!TextUtils.isEmpty(imageConfigsStr)) {
                imageConfigs = new Gson().fromJson(imageConfigsStr, new TypeToken<List<AdvertInfo>>() {
                }.getType());
            }
        }
        // With neither a response nor a cache, the banner is left as it is.
        if (StringUtils.isListEmpty(imageConfigs)) {
            return;
        }
        List<String> urls = new ArrayList<>();
        List<AdvertInfo> shownConfigs = new ArrayList<>();
        // Null entries are dropped from urls and shownConfigs together, so the two lists keep the
        // same indexes. For example, [A, null, B] gives urls [A.url, B.url] and shownConfigs [A,
        // B], so a tap at position 1 opens B.
        for (AdvertInfo advertInfo : imageConfigs) {
            if (advertInfo != null) {
                urls.add(advertInfo.url);
                shownConfigs.add(advertInfo);
            }
        }

        if (!StringUtils.isListEmpty(urls)) {
            binding.banner.loadData(urls).display();
            // The listener looks up the clicked entry by position in the list of shown entries.
            binding.banner.setBannerClicklistener(new TopBanner.BannerClicklistener() {
                @Override
                public void onClickListener(int position) {
                    // The statistics event is recorded before any check, so taps on entries
                    // without a link are still counted.
                    ConfigStatistics.onEventObject(getActivity(), "event_35");
                    AdvertInfo imageConfig = shownConfigs.get(position);
                    if (imageConfig == null) {
                        return;
                    }
                    // An entry without an Android target URL does nothing when tapped.
                    if (TextUtils.isEmpty(imageConfig.toUrlAndroid)) {
                        return;
                    }
                    LaunchUtil.launchActivityByUrl(getActivity(), imageConfig.toUrlAndroid);
                }
            });
        }
    }

    public void initMessageView() {
        MessageBean messageBean = ServiceManage.getInstance().getAppService().getMessageRecent();
        // The strip shows only when a recent message exists, has a non-empty title and has its
        // notice flag set. In every other case it is hidden and its text cleared, so stale text
        // never lingers.
        if (messageBean != null && !TextUtils.isEmpty(messageBean.title) && messageBean.notice) {
            binding.rlSystemNotice.setVisibility(View.VISIBLE);
            binding.tvSystemNotice.setText(messageBean.title);
        } else {
            binding.rlSystemNotice.setVisibility(View.GONE);
            binding.tvSystemNotice.setText("");
        }
    }

    public void initSSQ() {
        // The observer is bound to this fragment's lifecycle. A null id shows nothing, and a
        // non-null id is carried into the signing form.
        signViewModel.queryEmployeeSignLD.observe(this, (id) -> {
            if (id == null) {
                return;
            }

            // The left and right button texts are empty and the confirm text is "去签协议". The right
            // click routes to SSQSignFillInActivity with the id, then dismisses the dialog.
            CommonTipsDialog dialog = new CommonTipsDialog(mContext, "签约协议", "为了保障您与示例科技双方的合作权益，请您阅读合作协议后进行合同签约。", "", "", "去签协议");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    RouterManager.next(mContext, SSQSignFillInActivity.class, bundle);
                    dialog.dismiss();

                }
            });
            ((BaseActivity) getActivity()).getDialogManage().addDialog(dialog, 102);
        });
    }

    public void queryBlack(int vehicleType) {
        // The loading dialog is shown before the request and hidden in the observer on every
        // result, whether it succeeds or fails.
        showLoadingDialog();
        controlVM.queryEmployeeBlack(getActivity()).observe(this, result -> {
            hideDialog();
            // On success with a non-empty complaintNum, the violation dialog replaces navigation.
            // Success without one proceeds to SelectEtcTypeActivity with the vehicle type, and
            // failure shows the server message.
            if (result.isSuccess()) {
                if (result.data != null && !TextUtils.isEmpty(result.data.complaintNum)) {
                    showViolationControlDialog(result.data);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("vehicleType", vehicleType);
                    RouterManager.next(getActivity(), SelectEtcTypeActivity.class, bundle);
                }
            } else {
                showMessage(result.message);
            }
        });
    }

    /**
     * 显示用户已在违章代办状态弹框
     */
    public void showViolationControlDialog(ViolationAppealBean violationControlBean) {
        // Shown directly, unlike the signing dialog, which goes through the dialog manager.
        ViolationControlDialog dialog = new ViolationControlDialog(getActivity(), violationControlBean);
        dialog.show();
    }
}
