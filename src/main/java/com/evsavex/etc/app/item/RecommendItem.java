/*
 * Presents one recommended ETC order with a confirmed call button for the user's mobile number. On
 * each bind, the activation button is hidden, then shown again only for 3201 orders at status 4.
 * Tapping it calls getIssueState, which queries the issue state, fills a Bundle and either opens
 * OBU activation directly or calls nextSMSVerification. That method reads a server flag to choose
 * between photo upload and phone verification. The context must be a BaseActivity, since both
 * requests cast it to show and hide dialogs and to start screens.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DateUtils;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckUploadCarImageActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.RecommendBean;
import com.evsavex.etc.app.databinding.ItemRecommendBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsIssueStateRes;

import java.util.Map;

public class RecommendItem extends BaseItem {

    public RecommendBean data;
    /**
     * Kept for the dialogs, toasts and navigation below. It is cast to both Activity and
     * BaseActivity.
     */
    Context context;
    /**
     * Cached from the base item on every bind.
     */
    private ItemRecommendBinding itemRecommendBinding;
    int flag = 1;

    public RecommendItem(Context context, RecommendBean data) {
        this.data = data;
        this.context = context;

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only taps on the call view open the confirmation dialog. Clicks from other views
                // reaching this listener do nothing.
                if (view.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button is the call button. Cancel does nothing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PhoneUtils.callPhone(context, data.userMobile);
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.item_recommend;
    }

    public String getPickType() {
        // A pickType of 1 shows self pickup. Every other value, including unknown ones, shows
        // mail.
        return data.pickType == 1 ? "（自提）" : "（邮寄）";
    }


    public String getStatus() {
        // For 3201 orders the label comes from the status: 5 shows activation success, while null,
        // 4 or any other value shows pending verification. Other type ids show the server's
        // statusDesc as-is.
        if (StringUtils.isEmpty(data.etcTypeId)) {
            return "";
        }
        else if (data.etcTypeId.equals("3201")) {
            if (data.status != null && data.status == 5) {
                return "激活成功";
            } else {
                return "待核实";
            }
        } else {
            return data.statusDesc;
        }
    }

    /**
     * 状态为6、cancelStatus为1且渠道匹配时显示
     */
    public int showOpen() {
        // The null check keeps the Integer status from being unboxed when absent. A null channel
        // simply fails equalsIgnoreCase, so the view stays GONE.
        if (data.status != null && data.status == 6 && data.cancelStatus == 1) {
            //渠道类型
            if ("pengwei".equalsIgnoreCase(data.channel)) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    public String getTime() {
        // Dash separators in the formatted date become slashes.
        return DateUtils.getShortDateStr(data.createTime).replace("-", "/");
    }

    public int getColor() {
        // A null status returns early, because the switch below unboxes the Integer. Only status 7
        // gets blue. Statuses 1 to 6 and any unlisted value fall through to orange.
        if (data.status == null) {
            return Color.parseColor("#FA6400");
        }
        switch (data.status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return Color.parseColor("#FA6400");
            case 7:
                return Color.parseColor("#1690FF");
        }
        return Color.parseColor("#FA6400");
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        itemRecommendBinding = (ItemRecommendBinding) getViewDataBinding();


        // Reset on every bind, so a binding that showed the button for an earlier order does not
        // stay visible or clickable for an order that does not qualify.
        itemRecommendBinding.btnActivation.setVisibility(View.GONE);
        itemRecommendBinding.btnActivation.setOnClickListener(null);
        if ("3201".equals(data.etcTypeId)) {
            onBindingZS(viewDataBinding);
        }


    }

    /**
     * 3201类型订单的激活按钮
     */
    public void onBindingZS(ViewDataBinding viewDataBinding) {
        ItemRecommendBinding itemBinding = (ItemRecommendBinding) viewDataBinding;

        // Status 4 is the only state that offers activation. Other 3201 statuses keep the hidden,
        // listener-free button from onBinding.
        if (data.status != null && data.status == 4) {//激活状态
            itemBinding.btnActivation.setVisibility(View.VISIBLE);
            itemBinding.btnActivation.setText("去激活");
            itemBinding.btnActivation.setOnClickListener(v -> {
                // Business type "1" is the only value that onNext turns into navigation.
                getIssueState("1");
            });
        }


    }

    /**
     * 激活状态校验
     */
    public void getIssueState(String bussType) {
        ((BaseActivity) context).showLoadingDialog();
        // The colour code is concatenated with an empty string to send it as text. The loading
        // dialog opened above is closed in both onNext and onError.
        Api.getInstance(context).getIssueState(data.etcOrderId, data.plateNumber, data.colorCode + "", bussType).subscribe(
                new FilterSubscriber<ZsIssueStateRes>(context) {
                    @Override
                    public void onNext(ZsIssueStateRes res) {
                        ((BaseActivity) context).hideLoadingDialog();
                        // For any other business type, the success path only closes the loading
                        // dialog.
                        if ("1".equals(bussType)) {
                            Bundle bundle = new Bundle();

                            bundle.putString("phone", data.userMobile);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", res.obuOrderId);
                            bundle.putString("orderNo", res.jsonObject.get("obuOrderNo"));
                            // The enum is passed by ordinal, so the number depends on the
                            // declaration order of the OBUHandle constants.
                            bundle.putInt("obuhandle",
                                    OBUHandle.OpenCardAndOpenCard.ordinal()
                            );
                            // When the response reports an existing OBU order, the config lookup
                            // is skipped and activation opens directly.
                            if (res.obuOrderFlag) {
                                RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                nextSMSVerification(data.etcTypeId, bundle);

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }
                }
        );
    }


    /**
     * 根据配置跳转拍照上传或短信验证
     */
    public void nextSMSVerification(String etcTypeId, Bundle bundle) {
        // No loading dialog is shown for this request. Called from getIssueState, the type id is
        // 3201, so the truck screens for 54013 are chosen only when a caller passes that id.
        Api.getInstance(context).req(Api.getInstance(context).getService().queryIsExcuteService(etcTypeId, "1")).subscribe(
                new FilterSubscriber<Map<String, String>>(context) {
                    @Override
                    public void onNext(Map<String, String> config) {
                        // An isExcute of "0" routes to car photo upload and "1" to phone
                        // verification. Any other value shows a config error. A null map or
                        // missing key shows that no config was received.
                        if (config != null && config.get("isExcute") != null) {
                            if (config.get("isExcute").equals("0"))
                            {
                                if ("54013".equals(etcTypeId)) {
                                    RouterManager.next((Activity) context, ZSTruckUploadCarImageActivity.class, bundle);
                                } else {
                                    RouterManager.next((Activity) context, UploadCarImageActivity.class, bundle);
                                }
                            } else if (config.get("isExcute").equals("1"))
                            {
                                if ("54013".equals(etcTypeId)) {
                                    RouterManager.next((Activity) context, ZSTruckCheckingPhoneActivity.class, bundle);
                                } else {
                                    RouterManager.next((Activity) context, CheckingPhoneActivity.class, bundle);
                                }
                            } else {
                                ToastManager.showMessage(context, "获取配置信息错误");
                            }
                        } else {
                            ToastManager.showMessage(context, "未获取到配置信息");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ToastManager.showMessage(context, error);
                    }
                }
        );
    }

}
