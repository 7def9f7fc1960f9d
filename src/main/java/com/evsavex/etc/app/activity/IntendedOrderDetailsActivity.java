/*
 * Shows one door-install order, fetched by the "id" intent extra, and lets staff change the visit
 * time or address, register an install result, hand the order to the platform, call the customer
 * and copy the mailing details. At start, initContentData calls getDetailsData, which fills
 * intendedOrder and the data binding, and a silent netHanderList(false), which caches the result
 * options in listHander. The time and address edits go through netChange, which on success writes
 * the new values into intendedOrder and refreshes the bound views in place. Registering a result
 * and the platform hand-off go through netHandle, which closes the screen on success.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.IntendedOrder;
import com.evsavex.etc.app.databinding.ActivityIntendedOrderDetailsBinding;
import com.evsavex.etc.app.dialog.InputAdderessDialog;
import com.evsavex.etc.app.dialog.IntendedOrderHistoryDialog;
import com.evsavex.etc.app.dialog.ListCheckDialog;
import com.evsavex.etc.app.dialog.SelectTimeSlotDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class IntendedOrderDetailsActivity extends StaffTopBarBaseActivity {

    ActivityIntendedOrderDetailsBinding binding;
    /**
     * Order id read from the "id" intent extra. It is reused for every request and for the
     * dialogs' callbacks.
     */
    String id;
    /**
     * Stays null until the details request succeeds, so the click handlers test it before use;
     * netChange updates it in place after each edit.
     */
    IntendedOrder intendedOrder;
    /**
     * Result options from the server. Each entry's "value" is both the label shown in the list and
     * the result text submitted.
     */
    List<Map<String, String>> listHander;

    @Override
    public int getContentView() {
        return R.layout.activity_intended_order_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityIntendedOrderDetailsBinding) getContentViewBinding();
        setTitle("订单详情");
    }
    @Override
    public void initContentData(Bundle savedInstanceState) {

        id = getIntentString("id");
        //装配商上门时间
        binding.tvDoorTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until details have loaded, or when the order status is 2.
                if (intendedOrder == null || intendedOrder.status == 2) return;
                //开始时间
                Calendar calendarStart = Calendar.getInstance();
                // The selectable window runs from today at 08:30 to six days later at 18:30,
                // taking the current date. For example, opened on a Monday it ends the following
                // Sunday at 18:30. Seconds and milliseconds keep their current values because only
                // hour and minute are set.
                calendarStart.set(Calendar.HOUR_OF_DAY, 8);
                calendarStart.set(Calendar.MINUTE, 30);

                //截止时间
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.add(Calendar.DAY_OF_YEAR, 6);
                calendarEnd.set(Calendar.HOUR_OF_DAY, 18);
                calendarEnd.set(Calendar.MINUTE, 30);

                //当前时间
                Calendar calendarCur = null;
                // The dialog is given a preselected time only when installTime is non-empty;
                // otherwise it receives null.
                if (!TextUtils.isEmpty(intendedOrder.installTime)){
                    calendarCur = Calendar.getInstance();
                    calendarCur.setTimeInMillis(TimeUtil.getTimeInMillis(intendedOrder.installTime,"yyyy-MM-dd HH:mm:ss"));
                }

                SelectTimeSlotDialog selectTimeSlotDialog = new SelectTimeSlotDialog(calendarStart,calendarEnd, calendarCur);
                selectTimeSlotDialog.setTitle("修改上门服务时间");
                selectTimeSlotDialog.setOnSelectListener(date -> {
                    String time = TimeUtil.getTimeText(date.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
                    // The new time is sent with the current address: the agency address if set,
                    // else the original install address, so only the time changes.
                    String address = intendedOrder.agencyInstallAddress;
                    if (address == null) {
                        address = intendedOrder.installAddress;
                    }
                    netChange(id, true, address, time, intendedOrder.orderAreaCity, intendedOrder.orderAreaDistrict, intendedOrder.orderAreaProvince);
                });
                selectTimeSlotDialog.show(getSupportFragmentManager(), null);
            }
        });

        //装配商上门地址
        binding.tvAddress.setOnClickListener(view -> {
            // The same guard as the time picker applies: no edits before the order loads or when
            // status is 2.
            if (intendedOrder == null || intendedOrder.status == 2) return;
            InputAdderessDialog inputAdderessDialog = new InputAdderessDialog();
            inputAdderessDialog.setTitle("修改上门服务地址");
            inputAdderessDialog.setProvince(intendedOrder.orderAreaProvince);
            inputAdderessDialog.setCity(intendedOrder.orderAreaCity);
            inputAdderessDialog.setRegion(intendedOrder.orderAreaDistrict);
            String address = intendedOrder.agencyInstallAddress;
            if (address == null) {
                address = intendedOrder.installAddress;
            }
            inputAdderessDialog.setAddress(address);
            inputAdderessDialog.setOnSelectAddressListener(new InputAdderessDialog.OnSelectAddressListener() {
                @Override
                public void onSelect(String province, String city, String region, String address) {
                    // The new address is sent with the current time, taking agencyInstallTime and
                    // falling back to installTime, so only the address changes.
                    String time = intendedOrder.agencyInstallTime;
                    if (time == null) {
                        time = intendedOrder.installTime;
                    }
                    netChange(id, false, address, time, city, region, province);
                }
            });
            inputAdderessDialog.show(getSupportFragmentManager(), null);

        });

        //登记安装结果
        binding.btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the options have not arrived yet, for example because the silent startup load
                // failed or is still running, they are fetched again with a loading dialog and the
                // list opens once they arrive.
                if (StringUtils.isListEmpty(listHander)) {
                    netHanderList(true);
                }else {
                    showResultDialog();
                }
            }
        });

        //平台跟进办理
        binding.btnTransferPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTipsDialog dialog = new CommonTipsDialog(v.getContext(),"是否需要平台跟进办理？","平台跟进办理将由平台联系车主，为车主激活ETC，你无需跟进，业绩按约定正常结算。",null,"取消","确定");
                dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                    @Override
                    public void onRightClick() {
                        // Sends type "2" with no result text; on success netHandle closes this
                        // screen.
                        netHandle("2", id, null);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                dialog.show();
            }
        });

        //上门时间修改历史记录
        binding.tvDoorTimeHistory.setOnClickListener(v -> showHistoryTime());

        //上门地址修改历史记录
        binding.tvAddressHistory.setOnClickListener(v -> showHistoryAddress());

        //电话
        binding.btnCall.setOnClickListener(v -> {
            if (intendedOrder == null) {
                showMessage("获取客户电话号码失败");
                return;
            }

            // The number is shown as the dialog message, and dialing happens only on the positive
            // button.
            DialogBaseManager.showYesNoDialog(this,intendedOrder.mobile,
                    "呼叫", "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                //拨打电话
                                PhoneUtils.callPhone(mContext, intendedOrder.mobile);
                            }
                        }
                    });
        });

        //复制邮寄信息
        binding.tvMailCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name, phone and address are copied from the displayed text, each followed by
                // a space. For example, "A", "B" and "C" give "A B C ".
                String content = binding.tvMailName.getText().toString()+" ";
                content+= binding.tvMailPhone.getText().toString() + " ";
                content+= binding.tvMailAddress.getText().toString() + " ";
                StringUtils.copyText(mContext, content);
                showMessage("已将邮寄地址复制到粘贴板");
            }
        });

        getDetailsData(id);
        netHanderList(false);
    }


    /**
     * 显示登记安装结果列表
     */
    public void showResultDialog() {
        // This guard also covers a fetch that returned an empty list, so an empty dialog never
        // opens.
        if (StringUtils.isListEmpty(listHander)) {
            showMessage("获取登记结果列表失败");
            return;
        }
        ListCheckDialog listDialog = new ListCheckDialog(this, "登记安装结果", new ListCheckDialog.StringAdapter(){
            @Override
            public int getCount() {
                return listHander.size();
            }

            @Override
            public CharSequence getItemString(int index) {
                return listHander.get(index).get("value");
            }

            @Override
            public void onClick(int index) {
                // Sends type "1" with the chosen option's "value" as the result; success closes
                // the screen.
                netHandle("1", id, listHander.get(index).get("value"));
            }
        });
        listDialog.show();
    }

    public void showHistoryTime() {
        IntendedOrderHistoryDialog dialog = new IntendedOrderHistoryDialog(this, "历史时间", new IntendedOrderHistoryDialog.StringAdapter() {
            @Override
            public int getCount() {
                // A missing history list counts as zero rows instead of failing.
                return intendedOrder.listDates == null? 0:intendedOrder.listDates.size();
            }

            @Override
            public CharSequence getItemValue(int index) {
                // Each row shows an entry's installTime formatted through the order's getTimeSlot.
                return intendedOrder.getTimeSlot(intendedOrder.listDates.get(index).installTime);
            }

            @Override
            public CharSequence getItemName(int index) {
                return "上门时间";
            }

            @Override
            public void onClick(int index) {

            }
        });
        dialog.show();
    }

    public void showHistoryAddress() {
        IntendedOrderHistoryDialog dialog = new IntendedOrderHistoryDialog(this, "历史地址", new IntendedOrderHistoryDialog.StringAdapter() {
            @Override
            public int getCount() {
                // As with the time history, a null address list gives zero rows.
                return intendedOrder.listAddress == null? 0:intendedOrder.listAddress.size();
            }

            @Override
            public CharSequence getItemValue(int index) {
                return intendedOrder.listAddress.get(index).getAddressDetails();
            }

            @Override
            public CharSequence getItemName(int index) {
                return "上门地址";
            }

            @Override
            public void onClick(int index) {

            }
        });
        dialog.show();
    }

    private void getDetailsData(String id){

        Api.getInstance(mContext)
                .req(Api.getInstance(mContext).getService().doorIntendedOrderDetails(id))
                .subscribe(new FilterSubscriber<IntendedOrder>(mContext) {
                    @Override
                    public void onNext(IntendedOrder order) {
                        hideLoadingDialog();
                        binding.setData(order);
                        intendedOrder = order;
                        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                        // The transfer button and the spacer before it are hidden when the order's
                        // disposeServiceId matches the current user's id or the user's insider
                        // value is 2.
                        if (userInfo.realmGet$id().equals(order.disposeServiceId) || userInfo.realmGet$insider() == 2) {
                            //隐藏'平台跟进办理'按钮及其间隔
                            binding.viewBtnInterval.setVisibility(View.GONE);
                            binding.btnTransferPlatform.setVisibility(View.GONE);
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
     * 登记，预约结果处理
     */
    public void netHandle(String type, String id, String result) {
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().doorIntendedHandle(type, id, result))
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("提交成功");
                        finish();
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
     * isShow separates the silent load made at startup from the one triggered by the result
     * button. Only the second shows a loading dialog and opens the list when data arrives.
     */
    public void netHanderList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().doorIntendedHandleList())
                .subscribe(new FilterSubscriber<List<Map<String, String>>>(mContext) {
                    @Override
                    public void onNext(List<Map<String, String>> list) {
                        // Any successful response replaces the cache, whether or not the list is
                        // shown.
                        listHander = list;
                        if (isShow) {
                            hideLoadingDialog();
                            showResultDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A silent load that fails leaves listHander unchanged and only runs the
                        // base error handling, so the next button tap retries.
                        if (isShow) {
                            hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Sends every address and time field on each call, including the one that did not change.
     * isChangeTime only decides which history entry and history link are updated on success.
     */
    public void netChange(String id, boolean isChangeTime, String agencyInstallAddress, String agencyInstallTime, String orderAreaCity, String orderAreaDistrict, String orderAreaProvince) {
        showLoadingDialog();

        Api.getInstance(mContext).req(
                Api.getInstance(mContext).getService()
                        .doorUpdate(id, agencyInstallAddress, agencyInstallTime, orderAreaCity, orderAreaDistrict, orderAreaProvince)
        ).subscribe(new FilterSubscriber<Object>(mContext) {

            @Override
            public void onNext(Object order) {
                hideLoadingDialog();
                // The local order is updated only after the server accepts the change; on error it
                // keeps its old values.
                intendedOrder.agencyInstallTime = agencyInstallTime;
                intendedOrder.agencyInstallAddress = agencyInstallAddress;

                intendedOrder.orderAreaProvince = orderAreaProvince;
                intendedOrder.orderAreaCity = orderAreaCity;
                intendedOrder.orderAreaDistrict = orderAreaDistrict;

                // timeSlot and addressDetails are notified explicitly so the bound views show the
                // new values without reloading the order.
                intendedOrder.notifyPropertyChanged(BR.timeSlot);
                intendedOrder.notifyPropertyChanged(BR.addressDetails);

                // Each successful edit appends one history entry of the matching kind, then shows
                // that history link so the new entry can be opened.
                if (isChangeTime) {
                    intendedOrder.addHistoryTime(agencyInstallTime);
                }else {
                    intendedOrder.addHistoryAddress(orderAreaProvince, orderAreaCity, orderAreaDistrict, agencyInstallAddress);
                }

                if (isChangeTime) {
                    binding.tvDoorTimeHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddressHistory.setVisibility(View.VISIBLE);
                }
                showMessage("修改成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
