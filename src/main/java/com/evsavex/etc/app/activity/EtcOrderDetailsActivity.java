/*
 * Shows an order's vehicle and owner details in two lists that do not scroll themselves, filled
 * from two separate network requests. initContentData attaches the adapters and then starts the
 * order-details and receiving-info requests together, so either response can arrive first. Both
 * callbacks end in initOwnerInfo once orderDetails exists, and that method clears its list before
 * rebuilding it. The vehicle list is filled once, by initTruckView or initCarView, depending on
 * etcTypeId and on which section the response carries. Each image row opens ImagePageActivity with
 * that single URL under the "image" extra.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityEtcOrderDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.EtcDetailsOutlineItem;
import com.evsavex.etc.app.item.EtcDetailsTextItem;
import com.evsavex.etc.app.responses.QueryDetailsRes;

import java.util.Map;

public class EtcOrderDetailsActivity extends StaffTopBarBaseActivity {
    ActivityEtcOrderDetailsBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_etc_order_details;
    }

    /**
     * Read from the intent extras; both IDs are sent with the details request, and only the order
     * ID is sent with the receiving-info request.
     */
    String etcOrderId;
    String etcTypeId;

    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityEtcOrderDetailsBinding) getContentViewBinding();
        etcOrderId = getIntentString("etcOrderId");
        etcTypeId = getIntentString("etcTypeId");
        setTitle("车辆信息");
        // Returning false from canScrollVertically stops this RecyclerView from scrolling on its
        // own; the same setup is repeated for the owner list below.
        LinearLayoutManager carManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        carManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCarInfo.setLayoutManager(carManager);
        LinearLayoutManager essentialManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        essentialManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvEssentialInfo.setLayoutManager(essentialManager);

    }

    public void initContentData(Bundle savedInstanceState) {
        // The adapters must be attached before the requests start, because both callbacks cast
        // getAdapter() to DefaultAdapter and add rows to it.
        binding.rvCarInfo.setAdapter(new DefaultAdapter(this));
        binding.rvEssentialInfo.setAdapter(new DefaultAdapter(this));
        netDetails();
        netGetReceivingInfo();
    }

    /**
     * orderDetails stays null until the details response arrives, and the three recipient fields
     * stay null until the receiving-info response arrives; either can come first.
     */
    OrderDetails orderDetails;
    String receiName;
    String receiMobile;
    String receiAddress;

    /**
     * Rebuilds the owner list from scratch. It can run once per response, and the clear() stops
     * the plate rows from appearing twice. Plate number, plate colour and product are always
     * added. Each recipient row is added only when its value is non-empty, so a missing
     * receiving-info response simply leaves those rows out.
     */
    public void initOwnerInfo() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvEssentialInfo.getAdapter();
        adapter.clear();
        adapter.addItem(new KeyValueBean("车牌号", orderDetails.plateNumber), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("车牌颜色", orderDetails.color), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("产品", orderDetails.strategyName), R.layout.item_activity_etc_details_text, BR.item);
        if (!TextUtils.isEmpty(receiName))
            adapter.addItem(new KeyValueBean("收货人", receiName), R.layout.item_activity_etc_details_text, BR.item);
        if (!TextUtils.isEmpty(receiMobile))
            adapter.addItem(new KeyValueBean("联系电话", receiMobile), R.layout.item_activity_etc_details_text, BR.item);
        if (!TextUtils.isEmpty(receiAddress))
            adapter.addItem(new EtcDetailsTextItem(new KeyValueBean("收货地址", receiAddress), null, true));
    }

    /**
     * Appends the passenger-car rows: seat count, use type, outline size, the two licence images
     * and an optional head photo. The use type shows the non-operating label only for "0"; any
     * other value, including null, shows the operating label.
     */
    public void initCarView() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvCarInfo.getAdapter();
        adapter.addItem(new KeyValueBean("核定载人数(人)", orderDetails.seat), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("使用性质", "0".equals(orderDetails.useType) ? "非营运" : "营运"), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new EtcDetailsOutlineItem(orderDetails.vehLength, orderDetails.vehWidth, orderDetails.vehHeight));
        // The front and back licence rows are added even when their URL is empty. Tapping a row
        // passes that URL to ImagePageActivity as a one-image pager.
        adapter.addItem(new KeyValueBean("行驶证正面", orderDetails.plateUrlUp), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", orderDetails.plateUrlUp);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        });
        adapter.addItem(new KeyValueBean("行驶证反面", orderDetails.plateUrlDown), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", orderDetails.plateUrlDown);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        });
        if (!TextUtils.isEmpty(orderDetails.activeUrlOut))
            adapter.addItem(new KeyValueBean("车头照", orderDetails.activeUrlOut), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("image", orderDetails.activeUrlOut);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            });
    }

    /**
     * Appends the truck rows in display order: axles, use type, tractor flag, container flag,
     * three masses, outline size, licence images, then the optional transport-licence and head
     * photos. The tractor flag shows "否" only for "0"; any other value shows "是".
     */
    public void initTruckView() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvCarInfo.getAdapter();
        adapter.addItem(new EtcDetailsTextItem(new KeyValueBean("车轴数", orderDetails.vehicleAxles + "轴"), "牵引车，仅代表车头轴数"));
        adapter.addItem(new KeyValueBean("使用性质", "0".equals(orderDetails.useType) ? "非营运" : "营运"), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("是否牵引车", "0".equals(orderDetails.isTractor) ? "否" : "是"), R.layout.item_activity_etc_details_text, BR.item);
        // cardUserType "0" or "27" is shown as not a container vehicle; every other value, null
        // included, is shown as one.
        if ("0".equals(orderDetails.cardUserType) || "27".equals(orderDetails.cardUserType))
            adapter.addItem(new KeyValueBean("是否集装箱车", "否"), R.layout.item_activity_etc_details_text, BR.item);
        else
            adapter.addItem(new KeyValueBean("是否集装箱车", "是"), R.layout.item_activity_etc_details_text, BR.item);
        // A null mass shows "-"; otherwise the unit is appended, so 18000 is shown as "18000kg".
        // The same rule applies to the next two rows.
        adapter.addItem(new KeyValueBean("总质量", orderDetails.totalMass == null ? "-" : orderDetails.totalMass + "kg"), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("整备质量", orderDetails.maintenanceMass == null ? "-" : orderDetails.maintenanceMass + "kg"), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new KeyValueBean("准牵引总质量", orderDetails.permittedTowTeight == null ? "-" : orderDetails.permittedTowTeight + "kg"), R.layout.item_activity_etc_details_text, BR.item);
        adapter.addItem(new EtcDetailsOutlineItem(orderDetails.vehLength, orderDetails.vehWidth, orderDetails.vehHeight));
        adapter.addItem(new KeyValueBean("行驶证正面", orderDetails.plateUrlUp), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", orderDetails.plateUrlUp);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        });
        adapter.addItem(new KeyValueBean("行驶证反面", orderDetails.plateUrlDown), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", orderDetails.plateUrlDown);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        });

        if (!TextUtils.isEmpty(orderDetails.transLicenseUrl))
            adapter.addItem(new KeyValueBean("道路运输许可证", orderDetails.transLicenseUrl), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("image", orderDetails.transLicenseUrl);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            });
        if (!TextUtils.isEmpty(orderDetails.activeUrlOut))
            adapter.addItem(new KeyValueBean("车头照", orderDetails.activeUrlOut), R.layout.item_activity_etc_order_details_image, BR.item, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("image", orderDetails.activeUrlOut);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            });

    }

    /**
     * Shows the loading dialog, then on success stores the details, builds the owner list and then
     * the vehicle list. The truck or car branch is chosen from the intent's etcTypeId. The vehicle
     * list is filled only when the matching section (trucks or vehicle) is non-null; otherwise it
     * stays empty.
     */
    public void netDetails() {
        showLoadingDialog();
        Api.getInstance(this)
                .orderDetails(etcOrderId, etcTypeId)
                .subscribe(new FilterSubscriber<QueryDetailsRes>(mContext) {
                    @Override
                    public void onNext(QueryDetailsRes queryDetailsRes) {
                        hideLoadingDialog();
                        orderDetails = queryDetailsRes.getOrderDetails();
                        orderDetails.etcTypeId = etcTypeId;
                        initOwnerInfo();
                        if (EtcDataConfig.isTruck(etcTypeId)) {
                            if (queryDetailsRes.trucks != null)
                                initTruckView();
                        } else {
                            if (queryDetailsRes.vehicle != null)
                                initCarView();
                        }
                    }

                    // On failure the dialog is closed and a fixed failure message is shown; both
                    // lists keep only what was already added.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage("获取订单信息失败");
                    }
                });
    }

    /**
     * Fetches recipient details as a string map; a null map changes nothing. The address joins
     * province, city, area and detail, in that order, and skips missing keys. For example, only
     * city "A" and detail "B" gives "AB", and no keys at all gives "", which initOwnerInfo then
     * leaves out.
     */
    public void netGetReceivingInfo() {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryReceiveInfo(etcOrderId)).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                if (stringStringMap != null) {
                    receiMobile = stringStringMap.get("receiMobile");
                    receiName = stringStringMap.get("receiName");
                    // Reset to "" before the += steps, so the result never starts with the text
                    // "null" and does not grow if this callback runs again.
                    receiAddress = "";
                    receiAddress += stringStringMap.get("receiProvince") == null ? "" : stringStringMap.get("receiProvince");
                    receiAddress += stringStringMap.get("receiCity") == null ? "" : stringStringMap.get("receiCity");
                    receiAddress += stringStringMap.get("receiArea") == null ? "" : stringStringMap.get("receiArea");
                    receiAddress += stringStringMap.get("receiDetail") == null ? "" : stringStringMap.get("receiDetail");
                    // If the details have not arrived yet, nothing is drawn now; the details
                    // callback calls initOwnerInfo later and picks up these fields then.
                    if (orderDetails != null)
                        initOwnerInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }


}
