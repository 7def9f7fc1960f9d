package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.QueryDetailsRes;

/**
 * Identity step of the Hebei truck account card (13011): sub-driver, then the service fee
 * (OBUPayActivity) or straight to the vehicle step. A rejected order comes back with its id as
 * "orderid".
 */
public class TruckCheckIdentityActivity extends BaseCheckIdentityActivity<OrderDetails> {

    @Override
    public int getContentView() {
        return R.layout.activity_default_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "13011";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        loadOrder("orderDetails", id -> Api.getInstance(mContext).orderDetails(id, etcTypeId).map(QueryDetailsRes::getOrderDetails));
    }

    @Override
    public void assemblyData() {
        if (order == null) order = new OrderDetails();
        formInto(order);
    }

    @Override
    protected void submit() {
        submit(Api.getInstance(mContext).addIdentity(order), () -> {
            order.removePicData();
            feeThenNext(order.etcOrderId, OBUPayActivity.class, TruckCheckCarActivity.class, order);
        });
    }
}
