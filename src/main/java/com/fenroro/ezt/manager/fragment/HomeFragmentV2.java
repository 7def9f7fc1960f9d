/*
 * Builds the home screen: it sizes the banner and status-bar spacer, fills three lists (ETC entry
 * tiles, function shortcuts and a short to-do preview) and wires the header icons. Data comes from
 * network calls and view models. queryData stores system configs in Realm and caches banner ads in
 * shared preferences, while to-do, signing and blacklist results arrive through LiveData observers
 * that rebuild tabs, open dialogs or route to activities. initData relies on the binding and
 * adapters created in initView. The selected to-do tab is kept in selectType, which
 * refreshToDoList reads. onResume reloads the signing check, the to-do list and the message dot
 * whenever the screen comes back.
 */
package com.fenroro.ezt.manager.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterUniMP;
import com.evsavex.etc.common.rouer.RouterVest;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseActivity;
import com.base.library.BaseFragment;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.ColorUtil;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.base.library.widget.RefreshLottieHeader;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.RemoteBidQRActivity;
import com.evsavex.etc.app.activity.RemoteBidQRSettingActivity;
import com.evsavex.etc.app.activity.SSQSignFillInActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.ToDoListActivity;
import com.evsavex.etc.app.activity.material.CheckOBUPermissionsActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrPromotionActivity;
import com.evsavex.etc.app.activity.qrcode_config.CarWashQrSettingActivity;
import com.evsavex.etc.app.activity.qrcode_config.PromoteQrConfigActivity;
import com.evsavex.etc.app.activity.service.ObuChangeProductListActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.databinding.ItemTodoTabBinding;
import com.evsavex.etc.app.dialog.ViolationControlDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.TodoListItem;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.app.view.TopBanner;
import com.evsavex.etc.app.viewmodel.SignViewModel;
import com.evsavex.etc.app.viewmodel.ToDoViewModel;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.fenroro.ezt.manager.BR;
import com.fenroro.ezt.manager.R;
import com.fenroro.ezt.manager.databinding.FragmentHomeV2Binding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the router under this path, so other modules can create the fragment by path
 * rather than by class.
 */
@Route(path = RouterVest.HOME_FRAGMENT_V2)
public class HomeFragmentV2 extends BaseFragment {

    /**
     * Set once in initView and used by every other method, so none of them may run before
     * initView.
     */
    private FragmentHomeV2Binding binding;
    //查询当前签约申请
    private SignViewModel signViewModel;
    //待办列表
    private ToDoViewModel toDoViewModel;
    private KeyValueBean selectType;
    /**
     * Supplies the blacklist check that runs before any car or truck ETC flow can start.
     */
    private ViolationControlViewModel controlVM;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        // The banner keeps a fixed aspect ratio: its height is the screen width divided by 1.3489.
        // For example, a 1080 px wide screen gives (int) 800.65 = 800 px.
        int width = DensityUtil.getScreenWidth(getActivity());
        int bannerHeight = (int)(width / 1.3489);
        RelativeLayout.LayoutParams bannerLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
        binding.banner.setLayoutParams(bannerLP);
        // The spacer is exactly as tall as the status bar, so the custom title row starts below it
        // instead of under the system icons.
        LinearLayout.LayoutParams statusBarLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.viewStatusBar.setLayoutParams(statusBarLP);

        // Only pull-to-refresh is enabled; the refresh listener in initListener reloads the to-do
        // list, and the ldToDoList observer ends the animation.
        binding.mRefreshLayout.setEnableLoadMore(false);
        binding.mRefreshLayout.setEnableRefresh(true);
        RefreshHeader header = new RefreshLottieHeader(getContext());
        binding.mRefreshLayout.setRefreshHeader(header);
        // Each list below refuses vertical scrolling, so the outer scroll view moves the whole
        // page as one piece and the lists lay out at full height.
        binding.rvToDoList.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTransact.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTransact.setAdapter(new DefaultAdapter(getActivity()));
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvFunction.setAdapter(new DefaultAdapter(getActivity()));
        // This replaces the grid set earlier on rvToDoList, so the to-do preview ends up as a
        // single vertical column.
        binding.rvToDoList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvToDoList.setAdapter(new DefaultAdapter(getActivity()));
    }

    /**
     * The view models are fetched first because initListener and initSSQ observe their LiveData.
     * initBanner(null) then shows the cached banner before queryData asks the server for fresh
     * ads.
     */
    @Override
    public void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        signViewModel = getViewModel(SignViewModel.class);
        toDoViewModel = getViewModel(ToDoViewModel.class);
        controlVM = getViewModel(ViolationControlViewModel.class);

        initEtcTransact();
        initFunction();
        initListener();
        initSSQ();
        initBanner(null);
        queryData();
    }

    @SuppressLint("CheckResult")
    public void initListener() {
        // Opens the message page through the mini-program service rather than a local activity.
        binding.rlMessage.setOnClickListener(v -> {
            ServiceManage.getInstance().getUnimpService().goMessagePage(getActivity());
        });

        binding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button starts customer service; the cancel button and
                // dismissing the dialog do nothing more.
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "本客服通道仅处理ETC办理过程中遇到的相关问题，客服将竭诚为您服务。暂不承接其他售前及合作事宜。", "咨询办理问题", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == Dialog.BUTTON_POSITIVE) {
                            LaunchUtil.launchActivityByCustomerService(mContext);
                        }
                    }
                });
            }
        });
        binding.ivProductIntroduction.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Non-release builds load the page from a test host and release builds from the
                // static host. Both bases end in '?', so the env and token parameters can be
                // appended directly, giving base + "env=<env>&token=<token>".
                String url = (!Api.getInstance(mContext).isRelease() ? "http://203.0.113.10:9989/index.html?" :  "https://static.example/h5/productIntroductionForVideoV2/index.html?");
                String env = "env=" +Api.getInstance(mContext).getEnv();
                url += env ;
                url += "&token=" + AccountManager.getInstance(v.getContext()).getToken();
                LaunchUtil.launchActivityByUrl(v.getContext(), url);
            }
        });
        binding.ivTrain.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ServiceManage.getInstance().getUnimpService().openMP(mContext, RouterUniMP.TRAINING_UNIMP_ID, RouterUniMP.TRAINING_PAGE);
            }
        });
        // Passing the fragment as lifecycle owner ties the observer to this screen; every change
        // in the unread count re-evaluates the red dot.
        ServiceManage.getInstance().getAppService().observeMessageNumber(this, integer -> {
            initMessageView();
        });
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a logged-in user no query is sent.
                UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                if (userInfo != null) {
                    toDoViewModel.queryToDoList(userInfo.id);
                }
            }
        });

        binding.viewTodoListMore.setOnClickListener(v -> RouterManager.next(mContext, ToDoListActivity.class));
        // Every emission first ends the pull-refresh animation. The whole to-do section is hidden
        // when there are no types; otherwise the tabs are rebuilt, which in turn refills the
        // preview list.
        toDoViewModel.ldToDoList.observe(this, list -> {
            binding.mRefreshLayout.finishRefresh(true);
            if (StringUtils.isListEmpty(toDoViewModel.getAllTypes())) {
                binding.viewTodoList.setVisibility(View.GONE);
            } else {
                binding.viewTodoList.setVisibility(View.VISIBLE);
                initTab();
            }
        });
        // 标题栏随滚动渐变背景色和图标颜色
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is the scroll distance as a fraction of the title height, capped at 1.
                // With a 150 px title, scrollY 75 gives 0.5: a half-opaque white background and
                // icons tinted halfway from white to black. scrollY 300 gives 2, which is capped
                // to 1.
                float groundAlpha = (float) scrollY / (float) binding.viewTitle.getHeight();
                if (groundAlpha >= 1) {
                    groundAlpha = 1;
                }
                int backgroundColor = ColorUtil.colorAlpha(getResources().getColor(R.color.white), groundAlpha);
                binding.viewTitle.setBackgroundColor(backgroundColor);

                int tintColor = ColorUtil.colorChange(Color.WHITE, Color.BLACK, groundAlpha);
                binding.ivLogo.setTintColor(tintColor);
                binding.ivCustomerService.setTintColor(tintColor);
                binding.ivMessage.setTintColor(tintColor);
            }
        });
    }

    /**
     * Runs on every return to the screen, so a completed sign-up or finished to-do is reflected
     * without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        signViewModel.queryEmployeeSign(mContext);
        if (userInfo != null) {
            toDoViewModel.queryToDoList(userInfo.id);
        }
        initMessageView();
    }


    /**
     * The two requests are independent, and neither waits on the other.
     */
    private void queryData() {
        //通用配置
        Api.getInstance(mContext).getConfig().subscribe(new FilterSubscriber<List<SysConfig>>(mContext) {
            @Override
            public void onNext(List<SysConfig> sysConfigs) {
                // Null entries are skipped. insertOrUpdate replaces a stored config that has the
                // same primary key instead of adding a duplicate.
                if (!StringUtils.isListEmpty(sysConfigs)) {
                    for (SysConfig config : sysConfigs) {
                        if (config != null) {
                            realm.insertOrUpdate(config);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        //banner
        Api.getInstance(mContext).getAdvterInfo("51_APP_home", "app", 3).subscribe(new FilterSubscriber<List<AdvertInfo>>(mContext) {
            @Override
            public void onNext(List<AdvertInfo> imageConfigs) {
                // A non-empty result is cached as JSON so the next launch can show it before the
                // network answers. An empty result clears the cache, and initBanner(null) then
                // finds nothing and shows the single blank page.
                if (!StringUtils.isListEmpty(imageConfigs)) {
                    //保存起來
                    String json = new Gson().toJson(imageConfigs);
                    SPManger.instance().put("SP_HOME_BANNER", json);
                    Log.e("HomeFragment", json);
                    initBanner(imageConfigs);
                } else {
                    SPManger.instance().put("SP_HOME_BANNER", "");
                    initBanner(null);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    /**
     * 初始化Banner
     */
    public void initBanner(List<AdvertInfo> imageConfigs) {

        // With no list passed in, the banner falls back to the JSON cached by queryData. An empty
        // cache leaves imageConfigs null.
        if (StringUtils.isListEmpty(imageConfigs)) {
            String json = (String) SPManger.instance().get("SP_HOME_BANNER", "");
            Log.e("HomeFragment", json);
            if (!TextUtils.isEmpty(json)) {
                imageConfigs = new Gson().fromJson(json, new TypeToken<List<AdvertInfo>>(){}.getType());
            }
        }
        List<String> listUrl = new ArrayList<>();
        List<AdvertInfo> shownConfigs = new ArrayList<>();
        if (imageConfigs != null) {
            // Null ads are dropped from both lists together, so a banner position indexes the same
            // ad in shownConfigs as its URL in listUrl.
            for (AdvertInfo image : imageConfigs) {
                if (image != null) {
                    listUrl.add(image.url);
                    shownConfigs.add(image);
                }
            }
        }
        // An empty string is added when there is no ad, so the banner always has one page to
        // display. In that case shownConfigs stays empty and clicks are ignored.
        if (StringUtils.isListEmpty(listUrl)) {
            listUrl.add("");
        }
        binding.banner.loadData(listUrl).display();
        binding.banner.setBannerClicklistener(new TopBanner.BannerClicklistener() {
            @Override
            public void onClickListener(int pos) {
                if (StringUtils.isListEmpty(shownConfigs)) {
                    return;
                }
                // The click is logged as a statistics event before the ad is looked up. Ads
                // without an Android target URL record the event but open nothing.
                ConfigStatistics.onEventObject(getActivity(), "event_35");
                AdvertInfo advertInfo = shownConfigs.get(pos);
                if (advertInfo != null) {
                    if (!TextUtils.isEmpty(advertInfo.toUrlAndroid)) {
                        LaunchUtil.launchActivityByUrl(getActivity(), advertInfo.toUrlAndroid);
                    }
                }
            }
        });
    }

    public void initMessageView() {
        int messageNumber = ServiceManage.getInstance().getAppService().getMessageNumber();
        // The dot shows for any positive unread count and hides for zero or a negative value.
        if (messageNumber > 0) {
            binding.viewMessageDot.setVisibility(View.VISIBLE);
        } else {
            binding.viewMessageDot.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the three ETC entry tiles. Car and truck run the blacklist check with vehicle type 1
     * or 2, and remote handling asks which remote products the channel has.
     */
    public void initEtcTransact() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.image_home_v2_etc_car, "客车办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryBlack(1);
            }
        }));
        list.add(new FunctionBean(R.mipmap.image_home_v2_etc_truck, "货车办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryBlack(2);
            }
        }));
        list.add(new FunctionBean(R.mipmap.image_home_v2_etc_online, "远程办理", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryProductTypes();
            }
        }));

        // Expects each clicked view's tag to be its FunctionBean. A bean's own listener takes
        // precedence; otherwise the screen named by its activity class is opened, and a bean with
        // neither does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionBean bean = (FunctionBean) v.getTag();
                if (bean.onClickListener != null) {
                    bean.onClickListener.onClick(v);
                } else {
                    if (bean.activityClass != null) {
                        RouterManager.next(getActivity(), bean.activityClass);
                    }
                }
            }
        };
        DefaultAdapter adapter = (DefaultAdapter) binding.rvTransact.getAdapter();
        adapter.setList(list, R.layout.item_fragment_home_etc, BR.item, listener);
    }

    /**
     * Builds the four shortcut tiles with subtitles. The first two carry click listeners, and the
     * last two give only an activity class, so the shared listener routes them.
     */
    public void initFunction() {
        List<FunctionBean> list = new ArrayList<>();
        FunctionBean complaint = new FunctionBean(R.mipmap.image_home_v2_funtion_work_order, "投诉工单", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ComplaintManageActivity.class);
            }
        });
        complaint.setTips("投诉详情处理");
        list.add(complaint);

        FunctionBean obuChange = new FunctionBean(R.mipmap.image_home_v2_funtion_obuchange, "OBU更换", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The empty bundle is passed on as given; the product list opens without extra
                // arguments.
                RouterManager.next(getActivity(), ObuChangeProductListActivity.class, bundle);
            }
        });
        obuChange.setTips("储值卡obu更换");
        list.add(obuChange);

        FunctionBean permissions = new FunctionBean(R.mipmap.image_home_v2_funtion_obu_permissions, "设备办理权限", CheckOBUPermissionsActivity.class, true);
        permissions.setTips("查询办理权限");
        list.add(permissions);

        FunctionBean queryETC = new FunctionBean(R.mipmap.image_home_v2_funtion_query_etc_handle, "ETC资格查询", QueryETCQualificationActivity.class, true);
        queryETC.setTips("查询etc办理资格");
        list.add(queryETC);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionBean bean = (FunctionBean) v.getTag();
                if (bean.onClickListener != null) {
                    bean.onClickListener.onClick(v);
                } else {
                    if (bean.activityClass != null) {
                        RouterManager.next(getActivity(), bean.activityClass);
                    }
                }
            }
        };

        DefaultAdapter adapter = (DefaultAdapter) binding.rvFunction.getAdapter();
        adapter.setList(list, R.layout.item_fragment_home_function, BR.item, listener);
    }

    public void initSSQ() {
        // A null sign id means there is nothing to sign, so no dialog is queued.
        signViewModel.queryEmployeeSignLD.observe(this, signId -> {
            if (signId == null) {
                return;
            }
            // The left button text is empty and just dismisses the dialog. The right button opens
            // the signing form with the sign id under key "id".
            CommonTipsDialog dialog = new CommonTipsDialog(mContext, "签约协议", "为了保障您与示例公司双方的合作权益，请您阅读合作协议后进行合同签约。", "", "", "去签协议");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", signId);
                    RouterManager.next(mContext, SSQSignFillInActivity.class, bundle);
                    dialog.dismiss();
                }
            });
            ((BaseActivity)getActivity()).getDialogManage().addDialog(dialog, 102);
        });
    }

    public void initTab() {
        // The listener is set before the tabs are rebuilt. When the first tab is added to the
        // emptied TabLayout, TabLayout selects it, which fires onTabSelected and fills the preview
        // for that type.
        binding.tabTodoList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ItemTodoTabBinding tabBinding = DataBindingUtil.getBinding(tab.getCustomView());
                tabBinding.tvName.setTextColor(getResources().getColor(R.color.mainColor));
                // Tab positions match getNewTypes indices because the tabs are created from that
                // same list in order below.
                selectType = toDoViewModel.getNewTypes().get(tab.getPosition());

                AnimatorSet enlargeAnimator = new AnimatorSet();
                // The selected label grows from its current scale to 1.2 over 200 ms, and the
                // unselected label shrinks back to 1.0. Starting from the current scale keeps a
                // quick tab switch from jumping.
                enlargeAnimator.play(ObjectAnimator.ofFloat(tabBinding.tvName, "ScaleX", tabBinding.tvName.getScaleX(), 1.2f)).with(ObjectAnimator.ofFloat(tabBinding.tvName, "ScaleY", tabBinding.tvName.getScaleY(), 1.2f));
                enlargeAnimator.setDuration(200);
                enlargeAnimator.start();
                refreshToDoList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ItemTodoTabBinding tabBinding = DataBindingUtil.getBinding(tab.getCustomView());
                tabBinding.tvName.setTextColor(getResources().getColor(R.color.text_color));
                AnimatorSet shrinkAnimator = new AnimatorSet();
                shrinkAnimator.play(ObjectAnimator.ofFloat(tabBinding.tvName, "ScaleX", tabBinding.tvName.getScaleX(), 1.0f)).with(ObjectAnimator.ofFloat(tabBinding.tvName, "ScaleY", tabBinding.tvName.getScaleY(), 1.0f));
                shrinkAnimator.setDuration(200);
                shrinkAnimator.start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Old tabs are dropped first, so repeated to-do results do not pile up duplicate tabs.
        binding.tabTodoList.removeAllTabs();
        List<KeyValueBean> todoTypeList = toDoViewModel.getNewTypes();
        if (todoTypeList != null) {
            for (KeyValueBean bean : todoTypeList) {
                TabLayout.Tab tab = binding.tabTodoList.newTab();
                ItemTodoTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_todo_tab, null, false);
                tab.setCustomView(tabBinding.getRoot());
                tabBinding.tvName.setText(bean.value);
                binding.tabTodoList.addTab(tab);
                // 设置item点击事件
                tabBinding.getRoot().setOnClickListener(view -> {
                    // 当当前位置不等于选中item位置时，刷新Tab
                    if (binding.tabTodoList.getTabAt(binding.tabTodoList.getSelectedTabPosition()) != tab) {
                        binding.tabTodoList.selectTab(tab);
                    }
                });
            }
        } else {
            // A null type list hides the tab strip.
            binding.tabTodoList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most three to-do items for the selected type. The counter is raised before the
     * check, so items 1 to 3 are added and the fourth stops the loop; a list of five shows three,
     * and an empty list leaves the preview cleared.
     */
    public void refreshToDoList() {
        List<ToDoListBean> list = (List<ToDoListBean>) selectType.tag;
        int count = 0;
        DefaultAdapter adapter = (DefaultAdapter) binding.rvToDoList.getAdapter();
        adapter.clear();
        for (ToDoListBean bean : list) {
            count++;
            if (count > 3) {
                break;
            }
            adapter.addItem(new TodoListItem(bean));
        }
    }

    /**
     * A blacklisted employee sees the violation dialog instead of the ETC flow. A successful
     * result with no data or an empty blackId counts as not blacklisted, and a failed result shows
     * its message.
     */
    public void queryBlack(int vehicleType) {
        showLoadingDialog();
        // Each tap observes the LiveData returned by this call, with the fragment as owner.
        controlVM.queryEmployeeBlack(getActivity()).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                if (result.data == null || TextUtils.isEmpty(result.data.blackId)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("vehicleType", vehicleType);
                    RouterManager.next(getActivity(), SelectEtcTypeActivity.class, bundle);
                } else {
                    showViolationControlDialog(result.data);
                }
            } else {
                showMessage(result.message);
            }
        });
    }

    public void showViolationControlDialog(ViolationAppealBean violationControlBean) {
        ViolationControlDialog dialog = new ViolationControlDialog(getActivity(), violationControlBean);
        dialog.show();
    }

    private void remoteHandleEtc() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // Reads the current user's remote-bid QR settings from that user's own Realm. It needs a
        // logged-in user, because userInfo.id is read without a null check. The Realm is closed
        // before navigating; only the null test of the result is used afterwards.
        RealmManager realm = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.id)));
        RemoteBidParameter parameter = realm.where(RemoteBidParameter.class).equalTo("userId", userInfo.id).findFirst();
        realm.close();
        // No stored settings means the QR code has not been set up yet, so the settings screen
        // opens first.
        if (parameter == null) {
            //二维码信息还未配置
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
        } else {
            //直接进入宣传页
            RouterManager.next(mContext, RemoteBidQRActivity.class);
        }
    }

    private void remoteHandleCarWash() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // Same flow as remoteHandleEtc, but checks the car-wash QR settings and routes to the
        // car-wash screens.
        RealmManager realm = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.id)));
        CarWashQrParameter parameter = realm.where(CarWashQrParameter.class).equalTo("userId", userInfo.id).findFirst();
        realm.close();
        if (parameter == null) {
            //二维码信息还未配置
            RouterManager.next(mContext, CarWashQrSettingActivity.class);
        } else {
            //直接进入宣传页
            RouterManager.next(mContext, CarWashQrPromotionActivity.class);
        }
    }

    /**
     * 查询当前渠道拥有的远程展码类型
     */
    private void queryProductTypes() {
        showLoadingDialog();
        Api.getInstance(mContext).queryProductTypes().subscribe(new FilterSubscriber<List<RemoteProductType>>(mContext) {
            @Override
            public void onNext(List<RemoteProductType> result) {
                // The loading dialog is hidden on both success and error. An empty product list
                // opens the promotion page with show_empty set to true.
                hideLoadingDialog();
                if (StringUtils.isListEmpty(result)) {
                    //为空的话，直接进入车品上新页
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_empty", true);
                    RouterManager.next(mContext, CarWashQrPromotionActivity.class, bundle);
                } else {
                    // A single product of type 1 goes straight to ETC and one of type 2 to car
                    // wash. Any other single type opens nothing. Two or more products open the
                    // chooser.
                    if (result.size() == 1) {
                        //如果只有一个产品的话，直接进入产品操作页
                        if (result.get(0).getType() == 1) {
                            //直接进入ETC
                            remoteHandleEtc();
                        } else if (result.get(0).getType() == 2) {
                            //直接进入洗车
                            remoteHandleCarWash();
                        }
                    } else {
                        //多个产品，选择产品
                        RouterManager.next(mContext, PromoteQrConfigActivity.class);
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

    @Override
    public int getLayoutId() {
        // The layout for this screen; the binding that initView reads through getViewDataBinding
        // is of its generated binding type.
        return R.layout.fragment_home_v2;
    }
}
