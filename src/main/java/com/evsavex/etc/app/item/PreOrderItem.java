/*
 * Row for a pre-order. It exposes the PreOrder and a status label to its layout, and tapping the
 * call view asks for confirmation before dialing the user's mobile number.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.PreOrder;

public class PreOrderItem extends BaseItem {
    public PreOrder data;

    public PreOrderItem(Context context, PreOrder data) {
        this.data = data;
        // Only taps on the view with id call open the dialog. The constructor's context is kept
        // for the dialog and for dialing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dials only when the positive button is chosen.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PhoneUtils.callPhone(context, data.userMobile);
                            }
                        }
                    });

                }
            }
        });
    }



    public String getStatus() {
        // 1 maps to awaiting installation, 2 to installed and 6 to cancelled. Every other status
        // yields an empty string.
        switch (data.status) {
            case 1:
                return "待安装";
            case 2:
                return "已安装";
            case 6://取消
                return "已取消";
        }
        return "";
    }


    @Override
    public int getLayout() {
        return R.layout.item_pre_order;
    }
}
