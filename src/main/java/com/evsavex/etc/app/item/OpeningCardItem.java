/*
 * Row for an in-progress card-opening order. It exposes the OrderBean, a formatted creation date
 * and a status label for its layout. Tapping the call view asks for confirmation before dialing
 * the order's mobile number.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpeningCardItem extends BaseItem {
    public OrderBean data;

    public OpeningCardItem(Context context,OrderBean data) {
        this.data = data;

        // The listener reacts only to the view with id call, and taps on any other view of the row
        // are ignored. It keeps the constructor's context for the dialog and the dial.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.mobileNumber, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button dials. Choosing cancel or dismissing the
                            // dialog does nothing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PhoneUtils.callPhone(context, data.mobileNumber);
                            }
                        }
                    });

                }
            }
        });
    }

    public String getTime() {
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone. A new formatter is made on each call.
        return (new SimpleDateFormat("yyyy/MM/dd")).format(new Date(data.createTime));
    }

    public String getStatus() {
        // -1 maps to under review and -2 to rejected. Every other status yields an empty string.
        switch (data.status) {
            case -1:
                return "审核中";
            case -2:
                return "已拒绝";
        }
        return "";
    }


    @Override
    public int getLayout() {
        return R.layout.item_opening;
    }
}
