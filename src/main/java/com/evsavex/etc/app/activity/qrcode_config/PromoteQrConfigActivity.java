/*
 * Lists the promotion product types fetched from the server and opens the right QR page when one
 * is tapped. queryProductTypes fills the RecyclerView with one RemoteProductTypeItem per type and
 * gives each a click handler that dispatches on the type code. Codes 1 and 2 check the user's
 * Realm for an already generated ETC or car wash QR and open either its settings page or its
 * display page. Codes 3 and 4 open mini-app pages directly. reloadData repeats the query.
 */
package com.evsavex.etc.app.activity.qrcode_config;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.RemoteBidQRActivity;
import com.evsavex.etc.app.activity.RemoteBidQRSettingActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcActivity;
import com.evsavex.etc.app.activity.WxMiniAppEtcForHbjtActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.bean.RemoteProductType;
import com.evsavex.etc.app.databinding.ActivityPromoteQrConfigBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.RemoteProductTypeItem;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import io.realm.Realm;

import java.util.List;

public class PromoteQrConfigActivity extends StaffTopBarBaseActivity {
    private ActivityPromoteQrConfigBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_promote_qr_config;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("推广二维码配置");

        binding.rvConfig.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConfig.setAdapter(new DefaultAdapter(this));
        // Adds a 15 dp gap on the left, right and top of every row, converted to pixels for the
        // device density, which gives the spacing between rows.
        binding.rvConfig.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.right = DensityUtil.dip2px(mContext, 15);
                outRect.top = DensityUtil.dip2px(mContext, 15);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        queryProductTypes();
    }

    /**
     * Chooses between the ETC QR settings page and the display page, depending on whether a
     * RemoteBidParameter exists for the current user.
     */
    private void remoteHandleEtc() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        RemoteBidParameter etcQrcodeParameter = realmManager.where(RemoteBidParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        // Closing before the branch is enough because only the reference's nullness is checked
        // afterwards; no fields of the Realm object are read.
        realmManager.close();
        if (etcQrcodeParameter == null) {//未生成ETC推广码，跳到设置页面
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
        } else {//生成ETC推广码，则直接跳到推广页面
            RouterManager.next(mContext, RemoteBidQRActivity.class);
        }
    }

    /**
     * Same pattern as remoteHandleEtc, but for CarWashQrParameter: it goes to
     * CarWashQrSettingActivity when nothing is stored and to CarWashQrPromotionActivity otherwise.
     */
    private void remoteHandleCarWash() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        CarWashQrParameter carWashQrParameter = realmManager.where(CarWashQrParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        realmManager.close();
        if (carWashQrParameter == null) {//未生成上门洗车会员卡推广码，跳到设置页面
            RouterManager.next(mContext, CarWashQrSettingActivity.class);
        } else {//生成洗车推广码，则直接跳到推广页面
            RouterManager.next(mContext, CarWashQrPromotionActivity.class);
        }
    }

    private void remoteHandleWxEtc() {
        RouterManager.next(mContext, WxMiniAppEtcActivity.class);
    }

    private void remoteHandleWxEtcForHbjt() {
        RouterManager.next(mContext, WxMiniAppEtcForHbjtActivity.class);
    }

    @Override
    public void reloadData(View view) {
        // Runs the base reload handling, then fetches the product types again.
        super.reloadData(view);
        queryProductTypes();
    }

    private void queryProductTypes() {
        showLoadingDialog();
        Api.getInstance(mContext).queryProductTypes()
                .subscribe(new FilterSubscriber<List<RemoteProductType>>(mContext) {
                    @Override
                    public void onNext(List<RemoteProductType> remoteProductTypes) {
                        hideLoadingDialog();
                        // An empty or missing result returns before the adapter is cleared, so any
                        // rows already shown stay visible.
                        if (StringUtils.isListEmpty(remoteProductTypes)) return;
                        DefaultAdapter adapter = (DefaultAdapter) binding.rvConfig.getAdapter();
                        // Clearing first keeps repeated loads, such as after reloadData, from
                        // duplicating rows.
                        adapter.clear();
                        for (RemoteProductType item : remoteProductTypes) {
                            // Each row's listener captures its own item and dispatches on the type
                            // code: 1 ETC, 2 car wash, 3 and 4 the mini-app pages. Any other code
                            // makes the click do nothing.
                            RemoteProductTypeItem typeItem = new RemoteProductTypeItem(item, v -> {
                                if (item.getType() == 1) {
                                    remoteHandleEtc();
                                } else if (item.getType() == 2) {
                                    remoteHandleCarWash();
                                } else if (item.getType() == 3) {
                                    remoteHandleWxEtc();
                                } else if (item.getType() == 4) {
                                    remoteHandleWxEtcForHbjt();
                                }
                            });
                            adapter.addItem(typeItem);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
