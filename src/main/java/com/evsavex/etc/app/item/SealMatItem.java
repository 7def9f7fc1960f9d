/*
 * Presents one BoxOrder as an item_seal_mat row and handles its three clickable areas. The
 * constructor registers one click listener that branches on the clicked view's id. Removal goes
 * through the server and then drops the row from the owning adapter. Activation opens
 * ActivateOBUActivity, and the car area opens CarInfoDialog with the whole order. getColor and
 * getStatus turn the numeric status into a colour and a label for the layout.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ActivateOBUActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.BoxOrder;
import com.evsavex.etc.app.dialog.CarInfoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class SealMatItem extends BaseItem {
    public BoxOrder data;

    public SealMatItem(Activity context, BoxOrder itemData) {
        data = itemData;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves every view it is attached to, so the view id picks the
                // action; any id outside these three does nothing.
                switch (view.getId()) {
                    case R.id.remove:
                        Api.getInstance(context).removeBoxOrder(data.id).subscribe(new FilterSubscriber<Object>(context) {
                            @Override
                            public void onNext(Object object) {
                                // The row is removed only after the server reports success, so a
                                // failed request leaves the list as it was; the whole adapter is
                                // then refreshed.
                                getAdapter().removeItem(SealMatItem.this);
                                getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                ToastManager.showMessage(context, error);
                            }
                        });
                        break;
                    case R.id.active:
                        Bundle bundle = new Bundle();
                        // The activation screen receives the ETC order id under the key "id", not
                        // the box order id used for removal above.
                        bundle.putString("id", data.etcOrderId);

                        RouterManager.next(context, ActivateOBUActivity.class,bundle);
                        break;
                    case R.id.carInfo:
                        CarInfoDialog dialog = new CarInfoDialog(context, data);
                        dialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_seal_mat;
    }


    public int getColor() {
        // Status 1 gets the orange colour; every other value, including unknown ones, falls back
        // to the main colour.
        if (data.status == 1) {
            return MyApplication.getContext().getResources().getColor(R.color.orange);
        } else {
            return MyApplication.getContext().getResources().getColor(R.color.mainColor);

        }
    }

    public String getStatus() {
        // Only statuses 1 and 5 have labels; any other value yields an empty string.
        switch (data.status) {
            case 1:
                return "待激活";
            case 5:
                return "已激活";
        }
        return "";
    }
}
