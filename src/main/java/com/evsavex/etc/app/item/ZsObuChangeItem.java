/*
 * Shows one OBU change record as a list row. The record is handed to the layout's data variable.
 * The new and old OBU numbers are shown with their label tinted in the hint color. The status
 * decides the action button's label, and also where a tap on it leads. On a tap, a bundle with the
 * record id, plate, color code, ETC order id and status is built. The status then sends the user
 * to the review page, car image upload, activation preparation or review result screen.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZSObuChangeExamineCompleteActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZSObuChangeExaminePageActivity;
import com.evsavex.etc.app.activity.zs_obuchange.ZsObuChangeUploadCarImageActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.databinding.ItemActivityObuchangeListBinding;
import com.evsavex.etc.app.utils.TextHandleUtil;

public class ZsObuChangeItem extends BaseItem {

    ObuChangeRecord obuChangeRecord;

    public ZsObuChangeItem(ObuChangeRecord obuChangeRecord) {
        this.obuChangeRecord = obuChangeRecord;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_obuchange_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityObuchangeListBinding dataBinding = (ItemActivityObuchangeListBinding) binding;
        dataBinding.setData(obuChangeRecord);
        // A null number sets empty text, so a recycled row does not keep the number of the record
        // bound before.
        if (obuChangeRecord.newObuNo == null) {
            dataBinding.tvNewObuNo.setText("");
        } else {
            // The label "新OBU" is four characters, so the span from 0 to 4 tints only the label.
            // The two spaces and the number, which first passes through
            // TextHandleUtil.etcNoTextHandle, keep the default color.
            SpannableString spannableString = new SpannableString("新OBU  " + TextHandleUtil.etcNoTextHandle(obuChangeRecord.newObuNo));
            TextSpanUtil.setSpanColor(spannableString, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint),
                    0, 4);
            dataBinding.tvNewObuNo.setText(spannableString);
        }
        if (obuChangeRecord.originalObuNo == null) {
            dataBinding.tvOriginalObuNo.setText("");
        } else {
            SpannableString spannableString = new SpannableString("旧OBU  " + TextHandleUtil.etcNoTextHandle(obuChangeRecord.originalObuNo));
            TextSpanUtil.setSpanColor(spannableString, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint),
                    0, 4);
            dataBinding.tvOriginalObuNo.setText(spannableString);
        }
        //1-审核中，2-通过，3-被驳回，4-OBU已拿回可重新激活

        switch (obuChangeRecord.status) {
            case 1:
                dataBinding.btnActivation.setText("审核详情");
                dataBinding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 2:
                dataBinding.btnActivation.setText("激活");
                dataBinding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 3:
                dataBinding.btnActivation.setText("审核详情");
                dataBinding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 4:
                dataBinding.btnActivation.setText("激活");
                dataBinding.btnActivation.setVisibility(View.VISIBLE);
                break;
            default:
                // For any other status the button is hidden; the listener is still attached, but
                // its switch does nothing for such values.
                dataBinding.btnActivation.setVisibility(View.GONE);
                break;
        }
        // The button's context is cast to Activity for navigation, so the row must be inflated
        // with an Activity context.
        dataBinding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("recordId", obuChangeRecord.id);
                bundle.putString("vehiclePlate", obuChangeRecord.plateNumber);
                bundle.putString("colorCode", obuChangeRecord.colorCode);
                bundle.putString("etcOrderId", obuChangeRecord.etcOrderId);
                bundle.putInt("status", obuChangeRecord.status);
                switch (obuChangeRecord.status) {
                    case 1:
                        //审核中状态直接显示审核详情==查看审核信息
                        RouterManager.next((Activity) v.getContext(), ZSObuChangeExaminePageActivity.class, bundle);
                        break;
                    case 2:
                        // A passed record with a null or empty activeUrlOut goes to the car image
                        // upload first. A passed record that has one goes straight to activation
                        // preparation.
                        if (TextUtils.isEmpty(obuChangeRecord.activeUrlOut)) {
                            // The flow type is sent as the enum's ordinal, so the receiving screen
                            // must read it back against the same OBUHandle order; reordering the
                            // constants changes what the int means.
                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) v.getContext(), ZsObuChangeUploadCarImageActivity.class, bundle);
                        } else {
                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) v.getContext(), ZSOBUActivationReadyActivity.class, bundle);
                        }
                        break;
                    case 3:
                        // A rejected record opens the result screen with isSuccess false and the
                        // record's remarks as the message to show.
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("remark", obuChangeRecord.remarks);
                        RouterManager.next((Activity) v.getContext(), ZSObuChangeExamineCompleteActivity.class, bundle);
                        break;
                    case 4:
                        // Status 4 goes to activation preparation without checking activeUrlOut,
                        // unlike status 2.
                        bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                        RouterManager.next((Activity) v.getContext(), ZSOBUActivationReadyActivity.class, bundle);
                        break;
                    default:
                        break;

                }
            }
        });
    }
}
