package com.evsavex.etc.app.activity.zs_truck_activation;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;

/**
 * Identity step of the China-Merchants truck card (54013): the driver is saved with
 * prestore/sub-driver and the order goes on to the vehicle step. A rejected order comes back with
 * "zsOrderDetails" or its id as "orderid".
 */
public class ZSTruckCheckIdentityActivity extends BaseCheckIdentityActivity<ZSOrderDetails> {

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "54013";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        loadOrder("zsOrderDetails", id -> Api.getInstance(mContext).zsOrderTruckDetails(id, "").map(QueryZSTruckDetailsRes::getZSOrderDetails));
    }

    @Override
    public void assemblyData() {
        if (order == null) order = new ZSOrderDetails();
        formInto(order);
    }

    @Override
    protected void submit() {
        submit(Api.getInstance(mContext).zsSubIdentity(order), () -> {
            order.removePicData();
            toCarPage(ZSTruckCheckCarActivity.class, "orderDetails", order);
        });
    }
}
