/*
 * Turns one ETC order into a list row and decides which actions the row offers and where each
 * leads. The choice depends on the order's biz, etcTypeId, status, vioStatus, ext and payStatus.
 * onBinding picks one per-type binder, which sets the main button's label and click handler. Each
 * handler shows a loading dialog, fetches fresh details from the server and opens a flow screen
 * chosen by the fetched innerStatus and vioStatus, often passing through showEquityNotice first. A
 * "more" popover holds a cancel-order entry; its server call can lead to a second confirmation and
 * then asks the owner, through OnRefreshRequestListener, to reload. The stored context is cast to
 * BaseActivity, Activity, FragmentActivity and LifecycleOwner, so it must be an activity of all
 * those types.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.http.HttpResult;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.etc_issue.ActivionClassFactory;
import com.evsavex.etc.app.activity.gd_activtion.GDCheckCarActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDCheckIdentityActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDExamineCompleteActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDExaminePageActivity;
import com.evsavex.etc.app.activity.gd_activtion.GDOBUPayActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCOBUFirstRechargeActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCOBUPayActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckCarActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckExamineCompleteActivity;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckExaminePageActivity;
import com.evsavex.etc.app.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.app.activity.truck_activion.CurrencyExamineCompleteActivity;
import com.evsavex.etc.app.activity.truck_activion.CurrencyExaminePageActivity;
import com.evsavex.etc.app.activity.truck_activion.OBUPayActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckCheckCarActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckCarActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSExaminePageActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUPayActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSUploadCarImageActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckCarActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckExaminePageActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckUploadCarImageActivity;
import com.evsavex.etc.app.bean.EquityNoticeBean;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.bean.ZsEtcType;
import com.evsavex.etc.app.databinding.ItemObuActivateBinding;
import com.evsavex.etc.app.dialog.EquityNoticeDialog;
import com.evsavex.etc.app.dialog.PopoverMenuDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;
import com.evsavex.etc.app.responses.QueryWalletPayRes;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.app.responses.ZsIssueStateRes;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.evsavex.etc.app.viewmodel.etcJump.ETCOperationJumpFactory;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List item bound to the layout from getLayout; onBinding casts the binding to
 * ItemObuActivateBinding, which only holds while getLayout returns R.layout.item_obu_activate.
 */
public class OBUActivateItem extends BaseItem {
    /**
     * Order shown by this row. Binders and click handlers read it when they run, not when they are
     * set up, and netGdSynchronizationStatus changes its status and statusDesc in place.
     */
    public OrderBean data;
    /**
     * Host activity. It is cast to BaseActivity for dialogs and view models, to Activity for
     * RouterManager, to FragmentActivity for dialog fragments and to LifecycleOwner for LiveData,
     * so any context that is not all of these fails at the first such cast.
     */
    Context context;
    /**
     * Entries for the "more" popover. onBinding empties and refills it on every bind, and
     * showMoreBtnMenu reads it when the menu is built and tapped, so the menu reflects the latest
     * bind.
     */
    List<KeyValueBean> listMoreBtn;
    /**
     * Stays null until setOnRefreshRequestListener is called; only a successful cancelOrder uses
     * it, and when it is null the list is not reloaded after a cancel.
     */
    OnRefreshRequestListener onRefreshRequestListener;

    /**
     * Stores the order and context and installs the item-level click handler; action and more
     * buttons get their own listeners later in onBinding.
     */
    public OBUActivateItem(Context context, OrderBean orderBean) {
        this.data = orderBean;
        this.context = context;
        listMoreBtn = new ArrayList<>();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the call view is handled here; clicks on any other view id passed to this
                // listener do nothing.
                if (view.getId() == R.id.call) {
                    // The dialog's message is the user's mobile number itself, so the operator
                    // sees the number before dialing; the two labels are "call" and "cancel".
                    DialogBaseManager.showYesNoDialog(
                            context,
                            orderBean.userMobile,
                            "呼叫",
                            "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button dials; dismissing or pressing the
                                    // other button leaves the screen as it is.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        PhoneUtils.callPhone(context, orderBean.userMobile);
                                    }
                                }
                            }
                    );
                }
            }
        });
    }


    /**
     * Returns the status text for the row. The first matching branch wins, so the order of checks
     * matters. For example, biz "truck_etc" with etcTypeId "54013" and payStatus 4 returns the
     * refund label, while biz "user_etc" with etcTypeId "13011" matches nothing and returns "".
     */
    public String getStatus() {
        // An empty etcTypeId returns "" before biz is checked, so even a truck order with
        // payStatus 4 shows no text when its type is missing.
        if (StringUtils.isEmpty(data.etcTypeId)) {
            return "";
        } else if ("truck_etc_dep".equals(data.biz)) {
            // For both truck biz values, payStatus 4 replaces the server's statusDesc with the
            // refund label, whatever the etcTypeId.
            if (data.payStatus == 4) {
                return "退款";
            } else {
                return data.statusDesc;
            }
        } else if ("truck_etc".equals(data.biz)) {
            if (data.payStatus == 4) {
                return "退款";
            } else {
                return data.statusDesc;
            }
        } else if ("user_etc".equals(data.biz) && "3201".equals(data.etcTypeId)) {
            // status is boxed and may be null; null or any value other than 5 shows the "pending
            // verification" label, and only 5 shows "activation succeeded".
            if (data.status != null && data.status == 5) {
                return "激活成功";
            } else {
                return "待核实";
            }
        } else if ("user_etc".equals(data.biz) && "5401".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("user_etc".equals(data.biz) && "54014".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("user_etc".equals(data.biz) && "51011".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("user_etc".equals(data.biz) && "52012".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("4401".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("43012".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("13022".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("13021".equals(data.etcTypeId)) {
            return data.statusDesc;
        } else if ("41014".equals(data.etcTypeId)) {
            return data.statusDesc;

        } else {
            // Types not listed above, such as "13011" outside the truck biz values, get an empty
            // status text.
            return "";
        }
    }

    /**
     * Rebuilds the whole row state on each call. It resets the visibility of the buttons, lets a
     * per-type binder show and label the main button, rebuilds the more-menu entries and finally
     * sets the divider under the isEzt configuration.
     */
    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        // Fixed starting point for every bind: main button and sync button hidden, call button
        // shown. Binders only switch on what they need, so anything they do not touch keeps this
        // state rather than a previous order's.
        obuActivateBinding.btnActivation.setVisibility(View.GONE);
        obuActivateBinding.call.setVisibility(View.VISIBLE);
        obuActivateBinding.btnSynchronizationStatus.setVisibility(View.GONE);
        // onBinding can run again for the same item, for example after netGdSynchronizationStatus
        // calls notifyDataSetChanged; without this clear, every rebind would append another cancel
        // entry.
        listMoreBtn.clear();
        // The checks run in order. "truck_etc_dep" wins for any etcTypeId, while "4401" and
        // "13011" match under any biz. A "truck_etc" order whose type is neither "54013" nor
        // "51011" reaches none of these binders when its type is also not listed later, and its
        // main button stays hidden.
        if ("truck_etc_dep".equals(data.biz)) {
            onBindingST(binding);
        } else if ("user_etc".equals(data.biz) && "3201".equals(data.etcTypeId)) {
            // 3201 不显示办理按钮
        } else if ("user_etc".equals(data.biz) && "5401".equals(data.etcTypeId)) {
            // Both "5401" and "54014" go to onBindingZS, which then branches again on etcTypeId.
            onBindingZS(binding);
        } else if ("user_etc".equals(data.biz) && "54014".equals(data.etcTypeId)) {
            onBindingZS(binding);
        } else if ("truck_etc".equals(data.biz) && "54013".equals(data.etcTypeId)) {
            // Only the "54013" truck type uses the ZS truck binder; "51011" under the same biz
            // uses the SC truck binder below.
            onBindingZSTruck(binding);
        } else if ("truck_etc".equals(data.biz) && "51011".equals(data.etcTypeId)) {
            onBindingSCTruck(binding);
        } else if ("4401".equals(data.etcTypeId)) {
            onBindingGD(binding);
        } else if ("13011".equals(data.etcTypeId)) {
            onBindingTruck(binding);
        } else if ("52012".equals(data.etcTypeId)
                || "43012".equals(data.etcTypeId)
                || "13022".equals(data.etcTypeId)
                || "13022".equals(data.etcTypeId)
                || "13021".equals(data.etcTypeId)
                || "41014".equals(data.etcTypeId)) {
            // The remaining car types share one generic binder, which resolves its screens through
            // ActivionClassFactory when clicked.
            onBindingCar(binding);
        }
        // Adds the cancel entry unless status is 5, 6 or 77; a null status also gets it. For
        // example, after a sync sets status 7 the row still offers cancellation, while status 5
        // removes it on the next bind.
        if (data.status == null || (data.status != 5 && data.status != 6 && data.status != 77)) {
            // The listener is stored in the entry's tag as its third constructor argument;
            // showMoreBtnMenu casts the tag back to View.OnClickListener, so every entry must
            // carry one.
            listMoreBtn.add(new KeyValueBean("取消订单", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; the message warns that the cancellation cannot
                    // be undone and that any paid amount is returned by the original route.
                    DialogBaseManager.showTitleYesNoDialog(context,
                            "提示",
                            "取消订单后无法恢复，如需要再次办理，根据高速规定，请等待半个小时左右再提交申请，如该订单有支付的金额将原路退回。如已签约微信代扣，请提" +
                                    "醒用户解除绑定后再办理。",
                            "取消订单",
                            "暂不取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // operationType "1" is the first cancel attempt;
                                        // showCancelDialog may later retry the same order with
                                        // "2". data is read at tap time, so a rebind in between
                                        // uses the current order.
                                        cancelOrder(data.etcTypeId, data.orderId, "1");
                                    }
                                }
                            });
                }
            }));
        }
        // The cancel entry is the only one this class adds, so the more button shows exactly when
        // the rule above added it.
        if (!StringUtils.isListEmpty(listMoreBtn)) {
            obuActivateBinding.tvMoreBtn.setVisibility(View.VISIBLE);
            // The anchor passed to showMoreBtnMenu is the more button itself, which positions the
            // popover and is also the view handed to the chosen entry's listener.
            obuActivateBinding.tvMoreBtn.setOnClickListener(view -> {
                showMoreBtnMenu(obuActivateBinding.tvMoreBtn);
            });
        } else {
            obuActivateBinding.tvMoreBtn.setVisibility(View.GONE);
        }
        // The divider is only managed under the isEzt configuration; otherwise its visibility is
        // left as the layout or an earlier bind set it.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            // The divider hides only when all four controls are gone. Example: a "4401" order with
            // status 5 falls to onBindingGD's else branch, which hides the call button; the main
            // and sync buttons keep their hidden baseline, and status 5 adds no cancel entry, so
            // the divider hides.
            if (obuActivateBinding.btnActivation.getVisibility() == View.GONE &&
                    obuActivateBinding.btnSynchronizationStatus.getVisibility() == View.GONE &&
                    obuActivateBinding.call.getVisibility() == View.GONE &&
                    obuActivateBinding.tvMoreBtn.getVisibility() == View.GONE) {
                obuActivateBinding.viewDiving.setVisibility(View.GONE);
            } else {
                obuActivateBinding.viewDiving.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows listMoreBtn as a popover anchored to v; each tap runs the listener stored in the
     * chosen entry.
     */
    public void showMoreBtnMenu(View v) {
        PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
        popoverMenuDialog.setMaxHeight(150);
        popoverMenuDialog.setViewLocation(v);
        popoverMenuDialog.setStringAdapter(new PopoverMenuDialog.StringAdapter() {
            @Override
            public int getCount() {
                // Count and labels are read from listMoreBtn when the popover asks for them, not
                // copied when it is created.
                return listMoreBtn.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return listMoreBtn.get(position).key;
            }

            // Passes the anchor view v to the stored listener; the cancel listener ignores its
            // argument.
            @Override
            public void onClick(int position) {
                ((View.OnClickListener) listMoreBtn.get(position).tag).onClick(v);
            }

            @Override
            public boolean isSelect(int position) {
                // No entry is ever marked as selected, so the menu behaves as a plain action list.
                return false;
            }

            @Override
            public void dismiss() {

            }
        });
        // Needs a FragmentActivity to obtain the fragment manager; a null tag is passed, so
        // earlier popovers are not looked up by tag.
        popoverMenuDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * Sets the main button for etcTypeId "13011". Every visible label leads to
     * getTruckOrderDetails, which uses the freshly fetched innerStatus rather than the list's
     * status to choose the screen.
     */
    public void onBindingTruck(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        // Gives the same label as the next branch; the ext 4 case is only told apart on click, in
        // getTruckOrderDetails.
        if (data.status == 2 && data.ext == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
        } else if (data.status == 2 || data.status == 9) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
        } else if (data.status == 3 && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
        } else if (data.status == 3 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
        } else if (data.status == 3 && data.vioStatus == 3 && "13011".equals(data.etcTypeId)) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新提交");
        } else if (data.status == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
        } else if (data.status == 5) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新激活");
            obuActivateBinding.call.setVisibility(View.GONE);
        } else {
            // Any other status keeps the main button hidden from the baseline and also hides the
            // call button, so the row can end up with no visible actions.
            obuActivateBinding.call.setVisibility(View.GONE);
        }
        // The listener is set in every state, including when the button is hidden; a hidden button
        // cannot be tapped, so this only matters once a later bind makes it visible.
        obuActivateBinding.btnActivation.setOnClickListener(view -> {
            getTruckOrderDetails();
        });
    }

    /**
     * Same label table as onBindingTruck, without the type check for resubmission, for the car
     * types routed here by onBinding.
     */
    public void onBindingCar(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if (data.status == 2 && data.ext == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
        } else if (data.status == 2 || data.status == 9) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
        } else if (data.status == 3 && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
        } else if (data.status == 3 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
        } else if (data.status == 3 && data.vioStatus == 3) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新提交");
        } else if (data.status == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
        } else if (data.status == 5) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新激活");
            obuActivateBinding.call.setVisibility(View.GONE);
        } else {
            obuActivateBinding.call.setVisibility(View.GONE);
        }
        obuActivateBinding.btnActivation.setOnClickListener(view -> {
            // The type and order id are read from data when the button is tapped, and passed to
            // the generic, factory-driven details lookup.
            getCarOrderDetails(data.etcTypeId, data.etcOrderId);
        });
    }

    /**
     * Sets the main button for "4401" orders; each visible branch attaches its own listener to
     * getGDOrderDetails. Unlike the car and truck binders, status 5 gets no reactivation button
     * here.
     */
    public void onBindingGD(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if (data.status == 2 && data.ext == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });
        } else if (data.status == 2 || data.status == 9) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 3 && "4401".equals(data.etcTypeId)) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });
        } else if (data.status == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getGDOrderDetails();
            });


            // Only status 4 also shows the sync button, which asks the server for the current
            // activation state of this order.
            obuActivateBinding.btnSynchronizationStatus.setVisibility(View.VISIBLE);
            obuActivateBinding.btnSynchronizationStatus.setOnClickListener(view -> {
                netGdSynchronizationStatus(data.etcOrderId);
            });
        } else {
            // Other statuses, status 5 included, keep both buttons hidden and also hide the call
            // button.
            obuActivateBinding.call.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the two ZS car types: "54014" gets the full label table, "5401" only a go-activate
     * button for status 4. Any other etcTypeId leaves the baseline untouched.
     */
    public void onBindingZS(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if ("54014".equals(data.etcTypeId)) {
            if (data.status == 2 && data.ext == 4) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("继续提交");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else if (data.status == 2 || data.status == 9) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("继续提交");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else if (data.status == 3 && data.vioStatus == 1) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("审核详情");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else if (data.status == 3 && data.vioStatus == 2) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("去激活");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else if (data.status == 3 && data.vioStatus == 3 && "54014".equals(data.etcTypeId)) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("重新提交");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else if (data.status == 4) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("去激活");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getZsOrderDetails();
                });
            } else {
                obuActivateBinding.call.setVisibility(View.GONE);
            }
        } else if ("5401".equals(data.etcTypeId)) {
            // For "5401", status 4 skips the order-details fetch and goes straight to
            // getIssueState("1").
            if (data.status == 4) {
                obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
                obuActivateBinding.btnActivation.setText("去激活");
                obuActivateBinding.btnActivation.setOnClickListener(view -> {
                    getIssueState("1");
                });
            } else {
                // Any other "5401" status shows no main button and hides the call button.
                obuActivateBinding.call.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the main button for the "51011" truck type. Status 2 and status 9 get the same label
     * without any ext check; all branches lead to getSCTruckOrderDetails, and no branch covers
     * status 4 or 5.
     */
    public void onBindingSCTruck(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if (data.status == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getSCTruckOrderDetails();
            });
        } else if (data.status == 9) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getSCTruckOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getSCTruckOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 2) {
            // vioStatus 2 is labeled "handling details" here rather than go activate; the click
            // leads to the wallet-pay check in getSCTruckOrderDetails.
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("办理详情");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getSCTruckOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 3) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getSCTruckOrderDetails();
            });
        } else {
            obuActivateBinding.call.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the main button for the "54013" truck type; status 9 only shows a button together with
     * vioStatus 1, and any other status-9 order falls to the else branch.
     */
    public void onBindingZSTruck(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if (data.status == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getZsTruckOrderDetails();
            });
        } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getZsTruckOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getZsTruckOrderDetails();
            });
        } else if (data.status == 3 && data.vioStatus == 3) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新提交");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getZsTruckOrderDetails();
            });
        } else if (data.status == 4) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
            obuActivateBinding.btnActivation.setOnClickListener(view -> {
                getZsTruckOrderDetails();
            });
        } else {
            obuActivateBinding.call.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the main button for "truck_etc_dep" orders; the branch order decides overlapping cases.
     * The listener set at the end sends every visible label to getOwnerInfo, which routes with the
     * same status tests.
     */
    public void onBindingST(ViewDataBinding binding) {
        ItemObuActivateBinding obuActivateBinding = (ItemObuActivateBinding) binding;
        if (data.status == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("继续提交");
        } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
        } else if (data.status == 9 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去缴费");
        } else if (data.status == 3 && data.vioStatus == 2 && (data.payStatus == 4 || data.payStatus == 5)) {
            obuActivateBinding.btnActivation.setVisibility(View.GONE);
        } else if (data.status == 3 && data.vioStatus == 2) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("去激活");
        } else if (data.status == 3 && data.vioStatus == 3) {
            // vioStatus 3 is also labeled review details here, but getOwnerInfo opens the
            // examine-complete page with isSuccess false for it.
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("审核详情");
        } else if (data.status == 5) {
            obuActivateBinding.btnActivation.setVisibility(View.VISIBLE);
            obuActivateBinding.btnActivation.setText("重新激活");
            obuActivateBinding.call.setVisibility(View.GONE);
        } else {
            // Every other status hides both the main button and the call button.
            obuActivateBinding.btnActivation.setVisibility(View.GONE);
            obuActivateBinding.call.setVisibility(View.GONE);
        }
        // Looks the order up by data.id rather than by etcOrderId, which the other flows use.
        obuActivateBinding.btnActivation.setOnClickListener(view -> {
            getOwnerInfo(data.id);
        });
    }

    /**
     * The layout inflated for this row; onBinding casts its binding to ItemObuActivateBinding.
     */
    @Override
    public int getLayout() {
        return R.layout.item_obu_activate;
    }

    /**
     * Fetches the owner record for a "truck_etc_dep" order and opens the next screen. The record's
     * trucks object is filled from the response, passed as "ownerInfo", and the route is chosen
     * only when the server state still matches the list row.
     */
    public void getOwnerInfo(String id) {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).queryOwnerInfo(id).subscribe(new FilterSubscriber<QueryOwnerRes>(context) {
            @Override
            public void onNext(QueryOwnerRes queryOwnerRes) {
                ((BaseActivity) context).hideLoadingDialog();
                Bundle bundle = new Bundle();
                // When a driver is present, the driver's identity fields and etcCustomerId replace
                // those on trucks; otherwise only the top-level etcCustomerId is copied onto it.
                if (queryOwnerRes.driver != null) {
                    queryOwnerRes.trucks.name = queryOwnerRes.driver.name;
                    queryOwnerRes.trucks.idCard = queryOwnerRes.driver.idCard;
                    queryOwnerRes.trucks.mobileNumber = queryOwnerRes.driver.mobileNumber;
                    queryOwnerRes.trucks.idUrlUp = queryOwnerRes.driver.idUrlUp;
                    queryOwnerRes.trucks.idUrlDown = queryOwnerRes.driver.idUrlDown;
                    queryOwnerRes.trucks.address = queryOwnerRes.driver.address;
                    queryOwnerRes.trucks.ocrName = queryOwnerRes.driver.ocrName;
                    queryOwnerRes.trucks.ocrIdCard = queryOwnerRes.driver.ocrIdCard;
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.driver.etcCustomerId;
                } else {
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.etcCustomerId;
                }

                // Copies the order-level ids onto trucks, so that the single "ownerInfo"
                // parcelable carries them to every next screen.
                queryOwnerRes.trucks.etcOrderId = queryOwnerRes.etcOrderId;
                queryOwnerRes.trucks.userOrderId = queryOwnerRes.userOrderId;
                queryOwnerRes.trucks.thirdUserId = queryOwnerRes.thirdUserId;

                queryOwnerRes.trucks.obuOrderId = queryOwnerRes.obuOrderId;
                queryOwnerRes.trucks.cardType = queryOwnerRes.cardType;
                queryOwnerRes.trucks.thirdOrderId = queryOwnerRes.thirdOrderId;
                queryOwnerRes.trucks.creditCode = queryOwnerRes.creditCode;
                queryOwnerRes.trucks.strategyId = queryOwnerRes.strategyId;
                queryOwnerRes.trucks.strategyName = queryOwnerRes.strategyName;
                // Protects against a stale list: innerStatus, vioStatus and payRecordStatus must
                // all equal the row's status, vioStatus and payStatus. For example, if the list
                // shows status 2 but the server now reports 3, no screen opens and the refresh
                // toast is shown instead.
                if (queryOwnerRes.innerStatus == data.status &&
                        queryOwnerRes.vioStatus == data.vioStatus && queryOwnerRes.payRecordStatus == data.payStatus) {
                    String reason = queryOwnerRes.reason;
                    bundle.putParcelable("ownerInfo", queryOwnerRes.trucks);
                    // The branches test the list's values, which the check above has just matched
                    // against the response; they mirror the labels set by onBindingST.
                    if (data.status == 2) {
                        RouterManager.next((Activity) context, STCheckCarActivity.class, bundle);
                    } else if ((data.status == 3 || data.status == 9) && data.vioStatus == 1) {
                        bundle.putString("userOrderId", queryOwnerRes.trucks.userOrderId);
                        bundle.putString("etcOrderId", queryOwnerRes.trucks.etcOrderId);
                        bundle.putString("userId", queryOwnerRes.trucks.thirdUserId);
                        bundle.putString("driverId", queryOwnerRes.trucks.driverId);
                        bundle.putString("cardType", queryOwnerRes.trucks.cardType);
                        bundle.putString("plateNumber", queryOwnerRes.trucks.plateNumber);
                        bundle.putString("color", queryOwnerRes.trucks.plateColor);
                        bundle.putString("companyId", queryOwnerRes.trucks.companyId);
                        RouterManager.next((Activity) context, ExaminePageActivity.class, bundle);
                    } else if (data.status == 9 && data.vioStatus == 2) {
                        bundle.putString("userOrderId", queryOwnerRes.trucks.userOrderId);
                        bundle.putString("etcOrderId", queryOwnerRes.trucks.etcOrderId);
                        bundle.putString("userId", queryOwnerRes.trucks.thirdUserId);
                        bundle.putString("companyId", queryOwnerRes.trucks.companyId);
                        bundle.putString("driverId", queryOwnerRes.trucks.driverId);
                        bundle.putString("cardType", queryOwnerRes.trucks.cardType);
                        bundle.putString("plateNumber", queryOwnerRes.trucks.plateNumber);
                        bundle.putString("color", queryOwnerRes.trucks.plateColor);
                        bundle.putString("thirdOrderId", queryOwnerRes.trucks.thirdOrderId);
                        // Only this route sets isPay, alongside isSuccess true and the server's
                        // reason.
                        bundle.putBoolean("isSuccess", true);
                        bundle.putBoolean("isPay", true);
                        bundle.putString("reason", reason);
                        bundle.putString("companyId", queryOwnerRes.trucks.companyId);
                        RouterManager.next((Activity) context, ExamineCompleteActivity.class, bundle);
                    } else if (data.status == 3 && data.vioStatus == 2) {
                        bundle.putString("etcOrderId", queryOwnerRes.trucks.etcOrderId);
                        bundle.putString("userId", queryOwnerRes.trucks.thirdUserId);
                        bundle.putString("userOrderId", queryOwnerRes.trucks.userOrderId);
                        bundle.putString("driverId", queryOwnerRes.trucks.driverId);
                        bundle.putString("thirdOrderId", queryOwnerRes.trucks.thirdOrderId);
                        // uploadPictureFlag decides whether the car-image upload step is skipped:
                        // true opens the activation-ready page, false opens the upload page first.
                        if (queryOwnerRes.uploadPictureFlag) {
                            RouterManager.next((Activity) context, OBUActivationReadyActivity.class, bundle);
                        } else {
                            RouterManager.next((Activity) context, UploadCarImageActivity.class, bundle);
                        }
                    } else if (data.status == 3 && data.vioStatus == 3) {
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("userOrderId", queryOwnerRes.trucks.userOrderId);
                        bundle.putString("etcOrderId", queryOwnerRes.trucks.etcOrderId);
                        bundle.putString("userId", queryOwnerRes.trucks.thirdUserId);
                        bundle.putString("driverId", queryOwnerRes.trucks.driverId);
                        bundle.putString("cardType", queryOwnerRes.trucks.cardType);
                        bundle.putString("companyId", queryOwnerRes.trucks.companyId);
                        bundle.putString("thirdOrderId", queryOwnerRes.trucks.thirdOrderId);
                        RouterManager.next((Activity) context, ExamineCompleteActivity.class, bundle);
                    } else if (data.status == 5 && data.vioStatus == 2) {
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("userOrderId", queryOwnerRes.trucks.userOrderId);
                        bundle.putString("thirdOrderId", queryOwnerRes.trucks.thirdOrderId);

                        bundle.putString("etcOrderId", queryOwnerRes.trucks.etcOrderId);
                        bundle.putString("userId", queryOwnerRes.trucks.thirdUserId);
                        bundle.putString("driverId", queryOwnerRes.trucks.driverId);
                        bundle.putString("cardType", queryOwnerRes.trucks.cardType);
                        // The handling mode travels as the enum's ordinal, so the receiving screen
                        // maps the int back by position; reordering OBUHandle's constants would
                        // change what this number means.
                        bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
                        RouterManager.next((Activity) context, UploadCarImageActivity.class, bundle);
                    }
                } else {
                    // The toast asks the user to refresh the order list; nothing is refreshed
                    // here.
                    ToastManager.showMessage(context, "订单状态已变更,请刷新订单列表");
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }
        });
    }

    /**
     * Queries the issue state for a ZS car order using the row's order id, plate and color code.
     * For bussType "1" it builds the activation bundle and opens either the activation-ready page
     * or, through nextSMSVerification, the next pre-activation step.
     */
    public void getIssueState(String bussType) {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).getIssueState(
                data.etcOrderId,
                data.plateNumber,
                data.colorCode + "",
                bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
                    @Override
                    public void onNext(ZsIssueStateRes zsIssueStateRes) {
                        ((BaseActivity) context).hideLoadingDialog();

                        // Only bussType "1" is handled; any other value just closes the loading
                        // dialog.
                        if ("1".equals(bussType)) {
                            Bundle bundle = new Bundle();
                            // The bundle is built from the list row's data, and only obuOrderId
                            // and orderNo come from the response.
                            bundle.putString("phone", data.userMobile);

                            bundle.putString("etcTypeId", data.etcTypeId);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", zsIssueStateRes.obuOrderId);
                            // orderNo is read from the response's jsonObject under the key
                            // "obuOrderNo"; if the key is absent, a null string goes into the
                            // bundle.
                            bundle.putString("orderNo", zsIssueStateRes.jsonObject.get("obuOrderNo"));
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                            // obuOrderFlag true opens the activation-ready page directly; false
                            // asks the server configuration whether the phone check comes before
                            // the car-image upload.
                            if (zsIssueStateRes.obuOrderFlag) {
                                RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                nextSMSVerification(data.etcTypeId, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }

                });
    }

    /**
     * Truck version of getIssueState. The bundle has no etcTypeId but carries zsEtcType set to the
     * truck ordinal, and nextSMSVerification receives the row's etcTypeId, which for "54013" picks
     * the truck screens.
     */
    public void getZsTruckIssueState(String bussType) {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).getZsTruckIssueState(
                data.etcOrderId,
                data.plateNumber,
                data.colorCode + "",
                bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(context) {
                    @Override
                    public void onNext(ZsIssueStateRes zsIssueStateRes) {
                        ((BaseActivity) context).hideLoadingDialog();

                        if ("1".equals(bussType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", data.userMobile);
                            bundle.putString("etcOrderId", data.etcOrderId);
                            bundle.putString("vehiclePlate", data.plateNumber);
                            bundle.putString("colorCode", data.colorCode + "");
                            bundle.putString("obuOrderId", zsIssueStateRes.obuOrderId);
                            bundle.putString("orderNo", zsIssueStateRes.jsonObject.get("obuOrderNo"));
                            bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
                            bundle.putInt("zsEtcType", ZsEtcType.truck.ordinal());
                            if (zsIssueStateRes.obuOrderFlag) {
                                RouterManager.next((Activity) context, ZSOBUActivationReadyActivity.class, bundle);
                            } else {
                                nextSMSVerification(data.etcTypeId, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) context).hideLoadingDialog();
                        ((BaseActivity) context).showMessage("获取订单信息失败");
                    }

                });
    }

    /**
     * Fetches ZS truck details for the row's order, sending its status as a string. It routes by
     * the fetched innerStatus and vioStatus, and hands status 4 to the issue-state check.
     */
    public void getZsTruckOrderDetails() {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).zsOrderTruckDetails(data.etcOrderId, data.status + "").subscribe(new FilterSubscriber<QueryZSTruckDetailsRes>(context) {

            @Override
            public void onNext(QueryZSTruckDetailsRes queryZSTruckDetailsRes) {
                ((BaseActivity) context).hideLoadingDialog();
                ZSOrderDetails details = queryZSTruckDetailsRes.getZSOrderDetails();
                Bundle bundle = new Bundle();
                // innerStatus 2 goes through the equity notice to vehicle check, with no ext
                // distinction, unlike getZsOrderDetails.
                if (details.innerStatus == 2) {
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            ZSTruckCheckCarActivity.class,
                            bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    bundle.putString("orderid", details.etcOrderId);
                    bundle.putString("strategyId", details.strategyId);
                    bundle.putString("strategyName", details.strategyName);
                    bundle.putParcelable("zsOrderDetails", details);
                    RouterManager.next((Activity) context, ZSTruckCheckIdentityActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 2) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    // The type is set to the literal "54013" for the examine-complete page,
                    // together with isSuccess true.
                    bundle.putString("etcTypeId", "54013");
                    bundle.putBoolean("isSuccess", true);

                    RouterManager.next((Activity) context, ZSTruckExamineCompleteActivity.class, bundle);
                } else if (details.innerStatus == 3 || details.innerStatus == 9) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);

                    RouterManager.next((Activity) context, ZSTruckExaminePageActivity.class, bundle);
                } else if (details.innerStatus == 4) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "54014");

                    getZsTruckIssueState("1");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }

        });
    }

    public void getZsOrderDetails() {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).zsOrderDetails(data.etcOrderId, data.status + "").subscribe(new FilterSubscriber<QueryZSDetailsRes>(context) {

            @Override
            public void onNext(QueryZSDetailsRes queryZSDetailsRes) {
                ZSOrderDetails details = queryZSDetailsRes.getZSOrderDetails();
                Bundle bundle = new Bundle();
                // When innerStatus is 2, data.ext picks the page. An ext of 4 goes to the pay
                // page; an ext of 3 or 11 goes to vehicle check. Any other ext with innerStatus 2
                // only hides the loading dialog.
                if (details.innerStatus == 2 && data.ext == 4) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            ZSOBUPayActivity.class,
                            bundle);
                } else if ((details.innerStatus == 2 && (data.ext==3||data.ext==11)) || details.innerStatus == 9) {
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            ZSCheckCarActivity.class,
                            bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("orderid", details.etcOrderId);
                    bundle.putString("strategyId", details.strategyId);
                    bundle.putString("strategyName", details.strategyName);
                    bundle.putParcelable("zsOrderDetails", details);
                    RouterManager.next((Activity) context, ZSCheckIdentityActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 2) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "54014");
                    bundle.putBoolean("isSuccess", true);

                    RouterManager.next((Activity) context, ZSExamineCompleteActivity.class, bundle);
                } else if (details.innerStatus == 3 || details.innerStatus == 9) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "54014");

                    RouterManager.next((Activity) context, ZSExaminePageActivity.class, bundle);
                } else if (details.innerStatus == 4) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryZSDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "54014");

                    getIssueState("1");
                } else {
                    ((BaseActivity) context).hideLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }

        });
    }

    /**
     * Fetches SC truck details and routes. innerStatus 2 goes through the fee list, 9 goes to
     * vehicle check through the equity notice, 3 is split by vioStatus, and 3 with vioStatus 2
     * continues in the wallet-pay check.
     */
    public void getSCTruckOrderDetails() {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).scOrderTruckDetails(data.etcOrderId, data.status + "").subscribe(new FilterSubscriber<QuerySCTruckDetailsRes>(context) {

            @Override
            public void onNext(QuerySCTruckDetailsRes querySCTruckDetailsRes) {
                SCOrderDetails details = querySCTruckDetailsRes.getZSOrderDetails();
                Bundle bundle = new Bundle();
                // Closes the loading dialog before getScFeeList, whose response handler closes it
                // again.
                if (details.innerStatus == 2) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putParcelable("orderDetails", details);

                    getScFeeList(bundle, details);
                } else if (details.innerStatus == 9) {
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            SCTruckCheckCarActivity.class,
                            bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("orderid", details.etcOrderId);
                    bundle.putParcelable("zsOrderDetails", details);
                    RouterManager.next((Activity) context, SCTruckCheckIdentityActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 1) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", querySCTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("orderExtId", details.orderExtId);
                    RouterManager.next((Activity) context, SCTruckExaminePageActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 2) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", querySCTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);

                    getSCWalletPay(details.etcOrderId, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }

        });
    }

    /**
     * Loads the fee options for the current user and the fixed type "51011", then chooses between
     * vehicle check and the pay page. Either way the user first goes through the equity notice for
     * this order.
     */
    public void getScFeeList(Bundle bundle, SCOrderDetails details) {
        UserInfo userInfo = UserManager.getInstance(context.getApplicationContext()).getCurUser();

        Api.getInstance(context).zsFeeList(userInfo.realmGet$id(), "51011").subscribe(new FilterSubscriber<List<ObuFeeInfo>>(context) {
            @Override
            public void onNext(List<ObuFeeInfo> list) {
                ((BaseActivity) context).hideLoadingDialog();
                // A null or empty list goes to vehicle check without a fee; otherwise only the
                // first fee is passed, under "fee", to the pay page.
                if (list == null || list.size() == 0) {
                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            SCTruckCheckCarActivity.class,
                            bundle);
                } else {
                    bundle.putParcelable("fee", list.get(0));
                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            SCOBUPayActivity.class,
                            bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取数据失败");
            }
        });
    }

    /**
     * Checks the wallet payment for the SC order id and opens the first-recharge page or the
     * examine-complete page.
     */
    public void getSCWalletPay(String id, Bundle bundle) {
        Api.getInstance(context).getSCWalletPay(id).subscribe(new FilterSubscriber<QueryWalletPayRes>(context) {
            @Override
            public void onNext(QueryWalletPayRes queryWalletPayRes) {
                ((BaseActivity) context).hideLoadingDialog();
                // Anything short of a walletPayOrder with payStatus 2, including a null response,
                // opens the first-recharge page; payStatus 2 opens the complete page with
                // isSuccess true.
                if (queryWalletPayRes == null || queryWalletPayRes.walletPayOrder == null || queryWalletPayRes.walletPayOrder.payStatus != 2) {
                    RouterManager.next((Activity) context, SCOBUFirstRechargeActivity.class, bundle);
                } else {
                    bundle.putBoolean("isSuccess", true);
                    RouterManager.next((Activity) context, SCTruckExamineCompleteActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }
        });
    }

    /**
     * Fetches GD details with the type fixed to "4401" and routes straight to the next page,
     * without the equity notice the other flows use.
     */
    public void getGDOrderDetails() {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).gdOrderDetails(data.etcOrderId, "4401").subscribe(new FilterSubscriber<QueryGDDetailsRes>(context) {

            @Override
            public void onNext(QueryGDDetailsRes queryGDDetailsRes) {
                GDOrderDetails details = queryGDDetailsRes.getGDOrderDetails();
                Bundle bundle = new Bundle();
                // ext comes from the list row while innerStatus comes from the fresh details, so
                // the pay page opens only when both agree.
                if (details.innerStatus == 2 && data.ext == 4) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putParcelable("orderDetails", details);
                    RouterManager.next((Activity) context, GDOBUPayActivity.class, bundle);
                } else if ((details.innerStatus == 2 && (data.ext==3||data.ext==11)) || details.innerStatus == 9) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putParcelable("orderDetails", details);
                    RouterManager.next((Activity) context, GDCheckCarActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("orderid", details.etcOrderId);
                    bundle.putParcelable("zsOrderDetails", details);
                    RouterManager.next((Activity) context, GDCheckIdentityActivity.class, bundle);
                } else if ((details.innerStatus == 3 && details.vioStatus == 2) || details.innerStatus == 4) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryGDDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "4401");
                    bundle.putBoolean("isSuccess", true);

                    RouterManager.next((Activity) context, GDExamineCompleteActivity.class, bundle);
                } else if (details.innerStatus == 3 || details.innerStatus == 9) {
                    ((BaseActivity) context).hideLoadingDialog();
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryGDDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", "4401");

                    RouterManager.next((Activity) context, GDExaminePageActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }

        });
    }

    /**
     * Generic details lookup for the car types. The type's ViewModel loads the order, and every
     * next page comes from ActivionClassFactory or ETCOperationJumpFactory keyed by etcTypeId.
     */
    public void getCarOrderDetails(String etcTypeId, String etcOrderId) {
        // ActivionClassFactory maps etcTypeId to the ViewModel class, so each car type can supply
        // its own query behaviour behind ETCIssueDefaultVM.
        ETCIssueDefaultVM etcIssueDefaultVM = ((BaseActivity) context).getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
        ((BaseActivity) context).showLoadingDialog();
        // The activity is the lifecycle owner, so the observer stops when the activity is
        // destroyed.
        etcIssueDefaultVM.queryOrderDetails(context, etcTypeId, etcOrderId).observe((LifecycleOwner) context, result -> {
            ((BaseActivity) context).hideLoadingDialog();
            if (result.isSuccess()) {
                // Details are read from the ViewModel's LiveData rather than from result. This
                // relies on queryOrderDetails having filled orderDetailsLD before it reports
                // success.
                OrderDetails details = etcIssueDefaultVM.orderDetailsLD.getValue();
                Bundle bundle = new Bundle();
                bundle.putString("etcOrderId", details.etcOrderId);
                bundle.putString("etcTypeId", details.etcTypeId);
                bundle.putParcelable("orderDetails", details);

                // Combines the fetched innerStatus with the row's ext, as the ZS and GD flows do:
                // ext 4 goes to the pay-agent-fee page, ext 3 or 11 to vehicle check.
                if (details.innerStatus == 2 && data.ext == 4) {
                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            ActivionClassFactory.getPayAgentFeeClass(etcTypeId),
                            bundle);
                } else if ((details.innerStatus == 2 && (data.ext==3||data.ext==11)) || details.innerStatus == 9) {
                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            ActivionClassFactory.getCheckVehicleClass(etcTypeId),
                            bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    // The vio reason comes from result.data, which must be a QueryDetailsRes, and
                    // is only added when it is non-null; isSuccess false marks a rejected review.
                    String remark = ((QueryDetailsRes) result.data).getVioReason();
                    if (remark != null) {
                        bundle.putString("remark", remark);
                    }
                    bundle.putBoolean("isSuccess", false);
                    RouterManager.next((Activity) context, ActivionClassFactory.getExamineCompleteClass(etcTypeId), bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 2) {
                    bundle.putBoolean("isSuccess", true);
                    RouterManager.next((Activity) context, ActivionClassFactory.getExamineCompleteClass(etcTypeId), bundle);
                } else if (details.innerStatus == 3 || details.innerStatus == 9) {
                    RouterManager.next((Activity) context, ActivionClassFactory.getExaminePageClass(etcTypeId), bundle);
                } else if (details.innerStatus == 4) {
                    // innerStatus 4 and 5 are handed to ETCOperationJumpFactory, which differ only
                    // in the OBUHandle: open-card for 4 and reactivation for 5.
                    ETCOperationJumpFactory.jump(context, details.etcTypeId, details.etcOrderId, null, OBUHandle.OpenCardAndOpenCard, details);
                } else if (details.innerStatus == 5) {
                    ETCOperationJumpFactory.jump(context, details.etcTypeId, details.etcOrderId, null, OBUHandle.ReActivation, details);
                }
            } else {
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }
        });
    }

    /**
     * Fetches details for the "13011" truck flow and routes by innerStatus and vioStatus. The
     * examine pages get a flat set of strings, and the activation states go to the car-image
     * upload.
     */
    public void getTruckOrderDetails() {

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).orderDetails(data.etcOrderId, data.etcTypeId).subscribe(new FilterSubscriber<QueryDetailsRes>(context) {

            @Override
            public void onNext(QueryDetailsRes queryTruckDetailsRes) {
                ((BaseActivity) context).hideLoadingDialog();
                OrderDetails details = queryTruckDetailsRes.getOrderDetails();
                // Overwrites the response's type with the row's, so the equity notice query and
                // every bundle below use the list item's etcTypeId.
                details.etcTypeId = data.etcTypeId;
                Bundle bundle = new Bundle();

                if (details.innerStatus == 2 && data.ext == 4) {
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            OBUPayActivity.class,
                            bundle);
                } else if ((details.innerStatus == 2 && (data.ext==3||data.ext==11)) || details.innerStatus == 9) {
                    bundle.putParcelable("orderDetails", details);

                    showEquityNotice(
                            details.etcTypeId,
                            details.etcOrderId,
                            details.userOrderId,
                            details.strategyId,
                            TruckCheckCarActivity.class,
                            bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 3) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", details.etcTypeId);
                    bundle.putBoolean("isSuccess", false);
                    // vioStatus 3 and vioStatus 2 open the same complete page; only isSuccess
                    // differs, false here and true below.
                    RouterManager.next((Activity) context, CurrencyExamineCompleteActivity.class, bundle);
                } else if (details.innerStatus == 3 && details.vioStatus == 2) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", details.etcTypeId);
                    bundle.putBoolean("isSuccess", true);

                    RouterManager.next((Activity) context, CurrencyExamineCompleteActivity.class, bundle);

                } else if (details.innerStatus == 3 || details.innerStatus == 9) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("cardType", details.cardType + "");
                    bundle.putString("phone", details.mobileNumber);
                    bundle.putString("remark", queryTruckDetailsRes.getVioReason());
                    bundle.putString("plateNumber", details.plateNumber);
                    bundle.putString("color", details.color);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("companyId", details.companyId);
                    bundle.putString("orderExtId", details.orderExtId);
                    bundle.putString("etcTypeId", details.etcTypeId);

                    RouterManager.next((Activity) context, CurrencyExaminePageActivity.class, bundle);
                } else if (details.innerStatus == 4) {
                    bundle.putString("etcOrderId", details.etcOrderId);
                    bundle.putString("etcTypeId", "13011");
                    bundle.putString("vehiclePlate", details.plateNumber);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("color", details.color);
                    bundle.putString("orderNo", details.orderNo);
                    bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());

                    bundle.putString("etcTypeId", "13011");

                    RouterManager.next((Activity) context, TruckUploadCarImageActivity.class, bundle);
                } else if (details.innerStatus == 5) {
                    bundle.putString("etcOrderId", details.etcOrderId);

                    bundle.putString("etcTypeId", "13011");
                    bundle.putString("vehiclePlate", details.plateNumber);
                    bundle.putString("colorCode", details.colorCode);
                    bundle.putString("color", details.color);
                    bundle.putString("orderNo", details.orderNo);
                    bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
                    bundle.putString("etcTypeId", "13011");

                    RouterManager.next((Activity) context, TruckUploadCarImageActivity.class, bundle);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }

        });
    }

    //同步GD订单的ETC激活状态
    public void netGdSynchronizationStatus(String orderId) {
        ((BaseActivity) context).showLoadingDialog();
        // Asks the server for the GD order's current state and updates the row in place when the
        // state is one of the two shown here.
        Api.getInstance(context).req(Api.getInstance(context).getService().gdQueryOrderStatus(orderId)).subscribe(new FilterSubscriber<Map<String, String>>(context) {
            @Override
            public void onNext(Map<String, String> orderStatus) {
                // innerStatus arrives as a string in the map, so it is compared with "5" and "7"
                // rather than as a number.
                String innerStatus = orderStatus.get("innerStatus");
                if ("5".equals(innerStatus)) {
                    // Updates the shared order and rebinds. Example: after status becomes 5,
                    // onBindingGD's else branch hides the button and the call button, the cancel
                    // entry is no longer added and, under isEzt, the divider hides.
                    OBUActivateItem.this.data.status = 5;
                    OBUActivateItem.this.data.statusDesc = "已激活";
                    getAdapter().notifyDataSetChanged();
                    ((BaseActivity) context).showMessage(OBUActivateItem.this.data.plateNumber + " ETC已激活成功");
                } else if ("7".equals(innerStatus)) {
                    // Status 7 is not excluded by onBinding's cancel rule, so after this rebind
                    // the row still shows the more button with cancellation.
                    OBUActivateItem.this.data.status = 7;
                    OBUActivateItem.this.data.statusDesc = "已注销";
                    getAdapter().notifyDataSetChanged();
                    ((BaseActivity) context).showMessage("ETC已被注销");
                } else {
                    ((BaseActivity) context).showMessage("ETC还未激活");
                }
                ((BaseActivity) context).hideDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideDialog();
                // error is read from the subscriber after super.onError(e) has run and is shown as
                // a toast.
                ToastManager.showMessage(context, error);
            }
        });
    }

    /**
     * 按配置决定先进入手机验证页还是直接进入上传车辆图片页
     */
    public void nextSMSVerification(String etcTypeId, Bundle bundle) {

        // Asks the server configuration with the fixed second argument "1"; "54013" chooses the
        // truck screens, and any other type the car screens.
        Api.getInstance(context).req(Api.getInstance(context).getService().queryIsExcuteService(etcTypeId, "1")).subscribe(new FilterSubscriber<Map<String, String>>(context) {
            @Override
            public void onNext(Map<String, String> config) {
                // A null map or a missing "isExcute" shows the no-configuration toast; a value
                // other than "0" or "1" shows the configuration-error toast. In neither case does
                // the screen change.
                if (config != null && config.get("isExcute") != null) {
                    // "0" goes straight to the car-image upload, and "1" opens the phone-check
                    // page first.
                    if (config.get("isExcute").equals("0")) {
                        if ("54013".equals(etcTypeId)) {
                            RouterManager.next((Activity) context, ZSTruckUploadCarImageActivity.class, bundle);
                        } else {
                            RouterManager.next((Activity) context, ZSUploadCarImageActivity.class, bundle);
                        }
                    } else if (config.get("isExcute").equals("1")) {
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
            public void onError(Throwable e) {
                super.onError(e);
                ToastManager.showMessage(context, error);
            }

        });
    }

    /**
     * Sends the cancel request as a map of etcTypeId, orderId and operationType. On success it
     * shows a toast and asks the owner to reload; code 21013 leads to a second confirmation
     * instead of a plain error toast.
     */
    public void cancelOrder(String etcTypeId, String etcOrderid, String operationType) {
        Map<String, String> maps = new HashMap<>();
        maps.put("etcTypeId", etcTypeId);
        maps.put("orderId", etcOrderid);
        maps.put("operationType", operationType);

        ((BaseActivity) context).showLoadingDialog();
        Api.getInstance(context).req(Api.getInstance(context).getService().cancelOrder(maps)).subscribe(new FilterSubscriber<Object>(context) {


            @Override
            public void onNext(Object o) {
                ((BaseActivity) context).hideDialog();
                ToastManager.showMessage(context, "订单取消成功");
                // The list is only reloaded when a listener has been set; otherwise the row keeps
                // its old status until something else refreshes it.
                if (onRefreshRequestListener != null) {
                    onRefreshRequestListener.onRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideDialog();
                // code is read after super.onError(e), as error is. For 21013 the server's message
                // becomes the text of a dialog that can retry the cancel with operationType "2".
                if (code == 21013) {
                    showCancelDialog(error, etcTypeId, etcOrderid);
                } else {
                    ToastManager.showMessage(context, error);
                }
            }
        });
    }

    /**
     * Second confirmation after code 21013, showing the server's message and offering to cancel
     * anyway.
     */
    public void showCancelDialog(String errorMsg, String etcTypeId, String etcOrderid) {
        DialogBaseManager.showTitleYesNoDialog(context,
                "提示",
                errorMsg,
                "暂不取消",
                "立即取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The labels are passed in the reverse order of the first confirmation, so
                        // here the cancel runs on BUTTON_NEGATIVE, the button given "立即取消" (cancel
                        // now), and resends with operationType "2".
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            cancelOrder(etcTypeId, etcOrderid, "2");
                        }
                    }
                });
    }

    /**
     * Equity notice followed by navigation. Completing or skipping the notice both open
     * nextActivity with the bundle, while cancelling leaves the user on the list.
     */
    public void showEquityNotice(String etcTypeId, String etcOrderId,
                                 String userOrderId, String strategyId,
                                 Class nextActivity, Bundle bundle) {
        showEquityNotice(etcTypeId, etcOrderId, userOrderId, strategyId, new EquityNoticeDialog.OnCompleteListener() {

            @Override
            public void onComplete() {
                RouterManager.next((Activity) context, nextActivity, bundle);
            }

            @Override
            public void onSkip() {
                RouterManager.next((Activity) context, nextActivity, bundle);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Asks whether this order needs the equity notice. It shows the dialog when the server says
     * so, and otherwise continues as if the notice were completed.
     */
    public void showEquityNotice(String etcTypeId, String etcOrderId, String userOrderId,
                                 String strategyId, EquityNoticeDialog.OnCompleteListener onCompleteListener) {
        ((BaseActivity) context).showLoadingDialog();
        Observable<HttpResult<EquityNoticeBean>> observable = Api.getInstance(context).getService().queryEquityNotifyUser(etcTypeId, etcOrderId, strategyId);
        Api.getInstance(context).req(observable).subscribe(new FilterSubscriber<EquityNoticeBean>(context) {
            @Override
            public void onNext(EquityNoticeBean equityNoticeBean) {
                ((BaseActivity) context).hideDialog();
                // When no notice is needed, onComplete runs at once, so the caller's navigation
                // happens without a dialog.
                if (equityNoticeBean.isShowEquityNotice()) {
                    EquityNoticeDialog equityNoticeDialog = new EquityNoticeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("userOrderId", userOrderId);
                    bundle.putString("equityNoticeUrl", equityNoticeBean.notifyUrl);
                    bundle.putString("templateImage", equityNoticeBean.notifyUserImage);
                    // isForce from the server goes to the dialog together with the notice URL,
                    // template image and userOrderId.
                    bundle.putBoolean("isForce", equityNoticeBean.isForce());
                    equityNoticeDialog.setArguments(bundle);
                    equityNoticeDialog.setOnCompleteListener(onCompleteListener);
                    equityNoticeDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
                } else {
                    onCompleteListener.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) context).hideDialog();
                // A failed notice query does not block the flow: after the error handling, the
                // listener's onComplete runs as if the notice had been accepted.
                onCompleteListener.onComplete();
            }
        });
    }

    /**
     * Registers the owner's reload callback; a later call replaces the earlier listener.
     */
    public void setOnRefreshRequestListener(OnRefreshRequestListener onRefreshRequestListener) {
        this.onRefreshRequestListener = onRefreshRequestListener;
    }

    /**
     * Callback that cancelOrder invokes after the server confirms a cancellation, so the owner can
     * reload the list.
     */
    public interface OnRefreshRequestListener {
        void onRefresh();
    }
}
