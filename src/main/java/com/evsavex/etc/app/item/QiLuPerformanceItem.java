/*
 * Wraps one order for a performance list. Its click listener opens the express tracking screen
 * with the order's tracking number and carrier. It also maps the order's check status and delivery
 * type to a background colour and Chinese labels.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ExpressInfoActivity;
import com.evsavex.etc.app.bean.QiLuOrder;

public class QiLuPerformanceItem extends BaseItem {

    public QiLuOrder data;

    public QiLuPerformanceItem(Context context, QiLuOrder data) {
        this.data = data;
        // The listener acts only on clicks from the view with id look and ignores other views. The
        // context passed in must be an Activity, or the cast below fails.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.look) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trackNo", data.trackNo);
                    // The carrier id is sent under the key trackCmpCode, not trackCmpId.
                    bundle.putString("trackCmpCode", data.trackCmpId);
                    bundle.putString("trackCmpName", data.trackCmpName);
                    RouterManager.next((Activity) context, ExpressInfoActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.item_qilu_performance;
    }


    public int getSolidColor() {
        // A checkStatus of 0 means not yet checked and gives white. Any other value gives the
        // light blue, matching the label that getStatus returns.
        if (data.checkStatus == 0) {
            return Color.WHITE;
        }
        return Color.parseColor("#E9F4FF");
    }

    public String getType() {
        // Type 1 is self pickup and 2 is mail. Any other type shows no label.
        if (data.type == 1) {
            return "自提";
        } else if (data.type == 2) {
            return "邮寄";
        }
        return "";
    }

    public String getStatus() {
        if (data.checkStatus == 0) {
            return  "待核对";
        }
        return  "有业绩";
    }


}
