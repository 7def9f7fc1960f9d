package com.evsavex.etc.app.activity.sc_truck_activtion;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;

/**
 * Identity step of the Sichuan truck card (51011): sc sub-driver, then the service fee
 * (SCOBUPayActivity) or straight to the vehicle step. A rejected order comes back with
 * "zsOrderDetails" or its id as "orderid".
 */
public class SCTruckCheckIdentityActivity extends BaseCheckIdentityActivity<SCOrderDetails> {

    @Override
    public int getContentView() {
        return R.layout.activity_default_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "51011";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        loadOrder("zsOrderDetails", id -> Api.getInstance(mContext).scOrderTruckDetails(id, "").map(QuerySCTruckDetailsRes::getZSOrderDetails));
    }

    @Override
    public void assemblyData() {
        if (order == null) order = new SCOrderDetails();
        formInto(order);
    }

    @Override
    protected void submit() {
        submit(Api.getInstance(mContext).scSubIdentity(order), () -> {
            order.removePicData();
            feeThenNext(order.etcOrderId, SCOBUPayActivity.class, SCTruckCheckCarActivity.class, order);
        });
    }
}
