package com.evsavex.etc.app.activity.zs_activation;

import android.os.Bundle;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;

/**
 * Identity step of the China-Merchants car account card (54014): add-driver, then the service fee
 * (ZSOBUPayActivity) or straight to the vehicle step. A rejected order comes back with
 * "zsOrderDetails" or its id as "orderid".
 */
public class ZSCheckIdentityActivity extends BaseCheckIdentityActivity<ZSOrderDetails> {

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "54014";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        loadOrder("zsOrderDetails", id -> Api.getInstance(mContext).zsOrderDetails(id, "").map(QueryZSDetailsRes::getZSOrderDetails));
    }

    @Override
    public void assemblyData() {
        if (order == null) order = new ZSOrderDetails();
        formInto(order);
    }

    @Override
    protected void submit() {
        submit(Api.getInstance(mContext).zsAddIdentity(order), () -> {
            order.removePicData();
            feeThenNext(order.etcOrderId, ZSOBUPayActivity.class, ZSCheckCarActivity.class, order);
        });
    }
}
