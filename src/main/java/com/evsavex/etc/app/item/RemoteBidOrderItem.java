/*
 * Binds one order row in a list and routes the row's actions. onBinding uses the order fields, and
 * whether the signed-in user is the order's handler, to decide which buttons show. It also fills
 * listMoreBtn with labelled actions, which showMoreBtnMenu lists in a popover. The activation
 * button starts a chain of server calls: getOrderDetails, then getZsIssueState for types 54013 and
 * 54014, then nextSMSVerification. cancelOrder posts a cancel, may retry with a second operation
 * type, and reports success through OnRefreshRequestListener. The context is cast to Activity,
 * FragmentActivity and BaseActivity, so it must be all three.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.http.HttpResult;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.EtcOrderDetailsActivity;
import com.evsavex.etc.app.activity.RemoteBidExpressActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckUploadCarImageActivity;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.ZsEtcType;
import com.evsavex.etc.app.databinding.ItemRemoteBidOrderBinding;
import com.evsavex.etc.app.dialog.PopoverMenuDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.viewmodel.etcJump.ETCOperationJumpFactory;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteBidOrderItem extends BaseItem {
    public OrderBean data;
    Context context;
    /**
     * Labelled actions for the overflow menu, rebuilt in each onBinding; each entry's tag must
     * hold a View.OnClickListener, since showMoreBtnMenu casts it to one.
     */
    List<KeyValueBean> listMoreBtn;

    public RemoteBidOrderItem(Context context, OrderBean orderBean) {
        this.data = orderBean;
        this.context = context;
        this.listMoreBtn = new ArrayList<>();

        // Only clicks on the view with id call are handled; the dialog shows the mobile number
        // (string concatenation turns a null into the text null) and dials only on the positive
        // button.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile + "", "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                PhoneUtils.callPhone(context, data.userMobile);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_remote_bid_order;
    }

    public String getStatus() {
        return data.statusDesc;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        // Cleared first because onBinding can run again for the same item; without this, each
        // rebind would append duplicate actions to the menu.
        listMoreBtn.clear();

        ItemRemoteBidOrderBinding binding = (ItemRemoteBidOrderBinding) viewBinding;
        // Both buttons start hidden, and only the handler branch below can reveal btnActivation.
        binding.btnActivation.setVisibility(View.GONE);
        binding.btnExpress.setVisibility(View.GONE);

        // Actions that change the order (activation, express entry, cancel) are offered only when
        // the signed-in user's id equals data.handleId.
        if (UserManager.getInstance(binding.getRoot().getContext()).getCurUser().realmGet$id().equals(data.handleId)) {
            // Status 4 offers first activation, while status 5 offers re-activation only for
            // etcTypeId 13011; post type 2 suppresses both. Example: status 5 with type 54013
            // shows no activation button.
            if (data.status != null && (data.status == 4) && !"2".equals(data.postType)) {
                binding.btnActivation.setText("去激活");
                binding.btnActivation.setVisibility(View.VISIBLE);
            } else if (data.status != null && data.status == 5 && !"2".equals(data.postType) && "13011".equals(data.etcTypeId)) {
                binding.btnActivation.setVisibility(View.VISIBLE);
                binding.btnActivation.setText("重新激活");
            }

            // Express entry appears for online status 8, 12, 14, 16 or 18 when post type is not 2.
            // The label means edit when postStatus is 1 and enter otherwise, and both open
            // RemoteBidExpressActivity with the order id.
            if (data.currOnlineStatus == 8 || data.currOnlineStatus == 12 || data.currOnlineStatus == 14 || data.currOnlineStatus == 18 || data.currOnlineStatus == 16) {
                if (!"2".equals(data.postType)) {
                    listMoreBtn.add(new KeyValueBean(data.postStatus == 1 ? "修改快递信息" : "录入快递信息", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("etcOrderId", data.orderId);
                            RouterManager.next((Activity) context, RemoteBidExpressActivity.class, bundle);
                        }
                    }));
                }
            }

            // The tap does not rely on the list status: getOrderDetails fetches the order again
            // and branches on its innerStatus.
            binding.btnActivation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOrderDetails();
                }
            });

            // Cancel is offered when status is null or not 5, 6 or 77, and online status is not 2.
            // Example: status 4 with online status 8 gets it, while status 6 does not. The null
            // test comes first so the comparisons never unbox null.
            if ((data.status == null || (data.status != 5 && data.status != 6 && data.status != 77)) && data.currOnlineStatus != 2) {
                listMoreBtn.add(new KeyValueBean("取消订单", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming this dialog sends the cancel with operation type 1.
                        DialogBaseManager.showTitleYesNoDialog(context, "提示", "取消订单后无法恢复，如需要再次办理，根据高速规定，请等待半个小时左右再提交申请，如该订单有支付的金额将原路退回。如已签约微信代扣，请提醒用户解除绑定后再办理。", "取消订单", "暂不取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    cancelOrder(data.etcTypeId, data.orderId, "1");
                                }
                            }
                        });
                    }
                }));
            }
        }
        // These visibility rules apply to every viewer, handler or not: details and call are
        // hidden for status 5 or 6, for old orders, and when orderId is empty or "0".
        if (data.status != null && (data.status == 5 || data.status == 6)) {
            binding.btnDetails.setVisibility(View.GONE);
            binding.call.setVisibility(View.GONE);
        } else {
            // Example: an order created 31 days ago by TimeUtil.getIntervalDay hides both buttons
            // even if its orderId is set.
            if (TimeUtil.getIntervalDay(data.createTime, System.currentTimeMillis()) > 30) {
                binding.btnDetails.setVisibility(View.GONE);
                binding.call.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data.orderId) && !"0".equals(data.orderId)) {
                    binding.btnDetails.setVisibility(View.VISIBLE);
                    binding.call.setVisibility(View.VISIBLE);
                } else {
                    binding.btnDetails.setVisibility(View.GONE);
                    binding.call.setVisibility(View.GONE);
                }

            }
        }


        // The listener is set even when the button is hidden; it passes orderId and etcTypeId to
        // EtcOrderDetailsActivity.
        binding.btnDetails.setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("etcOrderId", data.orderId);
            b.putString("etcTypeId", data.etcTypeId);
            RouterManager.next((Activity) context, EtcOrderDetailsActivity.class, b);
        });

        // 更多按钮
        if (StringUtils.isListEmpty(listMoreBtn)) {
            // The trigger shows only when at least one action was added above, so a user who is
            // not the handler never sees it.
            binding.tvMoreBtn.setVisibility(View.GONE);
        } else {
            binding.tvMoreBtn.setVisibility(View.VISIBLE);
            binding.tvMoreBtn.setOnClickListener(view -> {
                showMoreBtnMenu(binding.tvMoreBtn);
            });
        }

        // 没有可见按钮时隐藏分割线
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            if (binding.btnActivation.getVisibility() == View.GONE && binding.btnExpress.getVisibility() == View.GONE && binding.btnDetails.getVisibility() == View.GONE
                    && binding.call.getVisibility() == View.GONE && binding.tvMoreBtn.getVisibility() == View.GONE) {
                binding.viewDiving.setVisibility(View.GONE);
            } else {
                binding.viewDiving.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Builds a popover whose adapter reads listMoreBtn at call time. It shows each entry's key as
     * text, runs the entry's tag listener on tap with the anchor view v, and marks no row as
     * selected.
     */
    public void showMoreBtnMenu(View v) {
        PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
        popoverMenuDialog.setMaxHeight(150);
        popoverMenuDialog.setViewLocation(v);
        popoverMenuDialog.setStringAdapter(new PopoverMenuDialog.StringAdapter() {
            @Override
            public int getCount() {
                return listMoreBtn.size();
            }

            @Override
            public CharSequence getItemString(int p) {
                return listMoreBtn.get(p).key;
            }

            @Override
            public void onClick(int p) {
                ((View.OnClickListener) listMoreBtn.get(p).tag).onClick(v);
            }

            @Override
            public boolean isSelect(int p) {
                return false;
            }

            @Override
            public void dismiss() {

            }
        });
        // Requires context to be a FragmentActivity.
        popoverMenuDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * 获取订单信息
     */
    public void getOrderDetails() {
        ((BaseActivity) context).showLoadingDialog();
        // The loading dialog opened above is closed in both callbacks. Inner status 4 leads to
        // first activation and status 5 to re-activation; any other value closes the dialog
        // without navigating.
        Api.getInstance(context).orderDetails(data.orderId, data.etcTypeId).subscribe(new FilterSubscriber<QueryDetailsRes>(context) {
            @Override
            public void onNext(QueryDetailsRes queryTruckDetailsRes) {
                ((BaseActivity) context).hideLoadingDialog();

                OrderDetails orderDetails = queryTruckDetailsRes.getOrderDetails();
                // The row's etcTypeId overwrites the fetched one, so the jump factory below routes
                // by the type this row was shown with.
                orderDetails.etcTypeId = data.etcTypeId;
                Bundle bundle = new Bundle();
                if (orderDetails.innerStatus == 4) {
                    // Types 54013 and 54014 need the issue state before any screen opens, so the
                    // flow continues in getZsIssueState with business type 1.
                    if ("54013".equals(data.etcTypeId) || "54014".equals(data.etcTypeId)) {
                        getZsIssueState("1");
                    } else if ("13011".equals(data.etcTypeId)) {
                        bundle.putString("etcOrderId", orderDetails.etcOrderId);
                        bundle.putString("etcTypeId", "13011");
                        bundle.putString("vehiclePlate", orderDetails.plateNumber);
                        bundle.putString("colorCode", orderDetails.colorCode);
                        bundle.putString("color", orderDetails.color);
                        bundle.putString("orderNo", orderDetails.orderNo);
                        // The OBU handle travels as an enum ordinal, so the value sent depends on
                        // the declaration order of OBUHandle.
                        bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                        RouterManager.next((Activity) context, TruckUploadCarImageActivity.class, bundle);
                    } else {
                        ETCOperationJumpFactory.jump(context, orderDetails.etcTypeId, orderDetails.etcOrderId, null, OBUHandle.OpenCardAndOpenCard);
                    }
                } else if (orderDetails.innerStatus == 5) {
                    // Sends the same extras as the first-activation 13011 branch, but with the
                    // ReActivation handle.
                    if ("13011".equals(data.etcTypeId)) {
                        bundle.putString("etcOrderId", orderDetails.etcOrderId);
                        bundle.putString("etcTypeId", "13011");
                        bundle.putString("vehiclePlate", orderDetails.plateNumber);
                        bundle.putString("colorCode", orderDetails.colorCode);
                        bundle.putString("color", orderDetails.color);
                        bundle.putString("orderNo", orderDetails.orderNo);
                        bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
                        bundle.putString("etcTypeId", "13011");
                        RouterManager.next((Activity) context, TruckUploadCarImageActivity.class, bundle);
                    } else {
                        ETCOperationJumpFactory.jump(context, orderDetails.etcTypeId, orderDetails.etcOrderId, null, OBUHandle.ReActivation);
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading dialog is closed and a fixed message is shown.
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");

            }
        });

    }

    /**
     * 获取签发状态
     */
    public void getZsIssueState(final String bussType) {
        ((BaseActivity) context).showLoadingDialog();
        // Type 54013 uses the truck issue-state endpoint, and every other type, 54014 included,
        // uses getIssueState; colorCode is sent as text.
        Observable<HttpResult<ZsIssueStateRes>> observable = "54013".equals(data.etcTypeId) ?
                Api.getInstance(context).getService().getZsTruckIssueState(data.orderId, data.plateNumber, data.colorCode + "", bussType)
                : Api.getInstance(context).getService().getIssueState(data.orderId, data.plateNumber, data.colorCode + "", bussType);

        Api.getInstance(context).req(observable).subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
            @Override
            public void onNext(ZsIssueStateRes zsIssueStateRes) {
                ((BaseActivity) context).hideLoadingDialog();

                // Only business type 1 navigates; any other value just closes the loading dialog.
                if ("1".equals(bussType)) {
                    Bundle b = new Bundle();
                    b.putString("phone", data.userMobile);
                    b.putString("etcOrderId", data.orderId);
                    b.putString("vehiclePlate", data.plateNumber);
                    b.putString("colorCode", data.colorCode + "");
                    b.putString("obuOrderId", zsIssueStateRes.obuOrderId);
                    b.putString("orderNo", zsIssueStateRes.jsonObject.get("obuOrderNo"));
                    b.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                    // 54013 maps to the truck ordinal and every other type to car, so 54014 goes
                    // down the car path.
                    b.putInt("zsEtcType", "54013".equals(data.etcTypeId) ? ZsEtcType.truck.ordinal() : ZsEtcType.car.ordinal());
                    b.putString("etcTypeId", data.etcTypeId);
                    // The same bundle b goes to either path, so the next screen receives identical
                    // extras whichever branch is taken.
                    if (zsIssueStateRes.obuOrderFlag) {
                        //到OBU激活流程
                        RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, b);
                    } else {
                        //订购订单
                        //先检查是否需要验证
                        nextSMSVerification(data.etcTypeId, b);
                    }
                }

            }

            // Closes the loading dialog, then shows the subscriber's error text.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage(error);
            }
        });
    }

    /**
     * Asks the server whether verification runs for this type, with 1 as the second argument.
     * isExcute 0 opens car-image upload, 1 opens phone checking first, and 54013 selects the truck
     * variant of each. Any other value, a null map or a missing key ends in a toast. No loading
     * dialog is shown here.
     */
    public void nextSMSVerification(final String etcTypeId, final Bundle b) {
        Api.getInstance(context).req(Api.getInstance(context).getService().queryIsExcuteService(etcTypeId, "1"))
                .subscribe(new FilterSubscriber<Map<String, String>>(context) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        if (stringStringMap != null && stringStringMap.get("isExcute") != null) {
                            if (stringStringMap.get("isExcute").equals("0")) {
//                                不需要验证
                                if ("54013".equals(etcTypeId)) {
                                    RouterManager.next((Activity) context, ZSTruckUploadCarImageActivity.class, b);
                                } else {
                                    RouterManager.next((Activity) context, ZSUploadCarImageActivity.class, b);
                                }

                            } else if (stringStringMap.get("isExcute").equals("1")) {
//                                需要验证
                                if ("54013".equals(etcTypeId)) {
                                    RouterManager.next((Activity) context, ZSTruckCheckingPhoneActivity.class, b);
                                } else {
                                    RouterManager.next((Activity) context, CheckingPhoneActivity.class, b);
                                }

                            } else {
                                ToastManager.showMessage(context, "获取配置信息错误");
                            }
                        } else {
                            ToastManager.showMessage(context, "未获取到配置信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastManager.showMessage(context, error);
                    }
                });
    }

    /**
     * Posts etcTypeId, orderId and operationType as a map; the menu's first attempt uses type 1.
     */
    public void cancelOrder(final String etcTypeId, final String etcOrderid, String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("etcTypeId", etcTypeId);
        map.put("orderId", etcOrderid);
        map.put("operationType", type);
        Api.getInstance(context).req(Api.getInstance(context).getService().cancelOrder(map)).subscribe(new FilterSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                ToastManager.showMessage(context, "订单取消成功");
                // The refresh listener is optional; when none is set, the list is not refreshed
                // after a successful cancel.
                if (onRefreshRequestListener != null)
                    onRefreshRequestListener.onRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 21013 shows the server message in a dialog that can resend with type 2; any
                // other code only shows the message as a toast.
                if (code == 21013) {
                    showCancelDialog(error, etcTypeId, etcOrderid);
                } else {
                    ToastManager.showMessage(context, error);
                }
            }
        });
    }

    public void showCancelDialog(String msg, final String etcTypeId, final String etcOrderid) {
        // The labels are passed in the reverse order from the first cancel dialog, so here the
        // cancel action sits on the negative button and the positive button does nothing.
        DialogBaseManager.showTitleYesNoDialog(context, "提示", msg, "暂不取消", "立即取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    cancelOrder(etcTypeId, etcOrderid, "2");
                }
            }
        });
    }

    /**
     * Set by the owner of the list; it may stay null.
     */
    OnRefreshRequestListener onRefreshRequestListener;

    public interface OnRefreshRequestListener {
        void onRefresh();
    }

    public void setOnRefreshRequestListener(OnRefreshRequestListener onRefreshRequestListener) {
        this.onRefreshRequestListener = onRefreshRequestListener;
    }
}
