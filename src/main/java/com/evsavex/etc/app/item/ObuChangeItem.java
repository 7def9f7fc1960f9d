/*
 * Shows one OBU replacement record as a list row and sends its action button to the next screen
 * for that record's status. onBinding hands the record to the layout's data binding and fills the
 * new and old OBU number rows, each with a grey label prefix. It then sets the button's text and
 * visibility from status. Last, it installs a click listener that packs the record's identifiers
 * into a Bundle and opens a screen chosen by that same status. Statuses 1 and 3 show a
 * review-details button, 2 and 4 show an activate button, and 0 or any other value hides it.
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
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeExamineCompleteActivity;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeExaminePageActivity;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeUploadImageActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.databinding.ItemActivityObuchangeListBinding;
import com.evsavex.etc.app.utils.TextHandleUtil;

public class ObuChangeItem extends BaseItem {
    /**
     * Read both when the row is bound and later inside the click listener, so a click acts on
     * whatever record this field holds at that moment.
     */
    ObuChangeRecord obuChangeRecord;

    public ObuChangeItem(ObuChangeRecord record) {
        this.obuChangeRecord = record;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_obuchange_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        ItemActivityObuchangeListBinding binding = (ItemActivityObuchangeListBinding) viewBinding;
        binding.setData(obuChangeRecord);

        // 新OBU
        if (obuChangeRecord.newObuNo == null) {
            // An empty string replaces any text an earlier bind left on this view.
            binding.tvNewObuNo.setText("");
        } else {
            // The prefix is the four-character label followed by two spaces, so the color range 0
            // to 4 covers only the label and leaves the formatted number in the view's own color.
            SpannableString s = new SpannableString("新OBU  "+ TextHandleUtil.etcNoTextHandle(obuChangeRecord.newObuNo));
            TextSpanUtil.setSpanColor(s, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint), 0, 4);
            binding.tvNewObuNo.setText(s);
        }

        // 旧OBU
        if (obuChangeRecord.originalObuNo != null){
            // Same layout as the new-OBU row: the four-character label is tinted with the hint
            // color, then the formatted old number follows.
            SpannableString s = new SpannableString("旧OBU  "+ TextHandleUtil.etcNoTextHandle(obuChangeRecord.originalObuNo));
            TextSpanUtil.setSpanColor(s, binding.getRoot().getContext().getResources().getColor(R.color.text_color_hint), 0, 4);
            binding.tvOriginalObuNo.setText(s);
        }else {
            binding.tvOriginalObuNo.setText("");
        }

        // The two visible labels both depend on status. 1 and 3 read review details, and 2 and 4
        // read activate; the click handler below must stay in step with this mapping.
        switch (obuChangeRecord.status) {
            case 1:
                binding.btnActivation.setText("审核详情");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnActivation.setText("激活");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.btnActivation.setText("审核详情");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.btnActivation.setText("激活");
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            // Case 0 falls through to default, so unknown status values are hidden the same way as
            // 0.
            case 0:// 隐藏该按钮
            default:
                binding.btnActivation.setVisibility(View.GONE);
                break;
        }

        // The listener is set on every bind, even when the button is GONE, so it always reflects
        // the current record.
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same bundle is reused for every branch. Note that the record's etcOrderId
                // travels under the key "userOrderId".
                Bundle bundle = new Bundle();
                bundle.putString("recordId", obuChangeRecord.id);
                bundle.putString("thirdAfterOrderId", obuChangeRecord.thirdAfterOrderId);
                bundle.putString("plateNumber", obuChangeRecord.plateNumber);
                bundle.putString("colorCode", obuChangeRecord.colorCode);
                bundle.putString("userOrderId", obuChangeRecord.etcOrderId);
                bundle.putInt("status", obuChangeRecord.status);
                switch (obuChangeRecord.status) {

                    case 1:
                        //直接跳转 审核详情页面
                        RouterManager.next((Activity) view.getContext(), ObuChangeExaminePageActivity.class, bundle);
                        break;
                    case 2:
                        //有激活地址就去激活页面   没有就去上传图片页面
                        if (!TextUtils.isEmpty(obuChangeRecord.activeUrlInner) && !TextUtils.isEmpty(obuChangeRecord.activeUrlOut)) {
                            // The flow type is passed as the enum's ordinal, so the receiving
                            // screen depends on the declaration order of OBUHandle.
                            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                            RouterManager.next((Activity) view.getContext(), OBUActivationReadyActivity.class, bundle);
                        } else {
                            RouterManager.next((Activity) view.getContext(), ObuChangeUploadImageActivity.class, bundle);
                        }


                        break;
                    case 3: //直接跳转   审核失败
                        // Status 3 goes to the completion screen as a failure, and the record's
                        // remarks are passed under the singular key "remark".
                        bundle.putBoolean("isSuccess", false);
                        bundle.putString("remark",obuChangeRecord.remarks);
                        RouterManager.next((Activity) view.getContext(), ObuChangeExamineCompleteActivity.class, bundle);

                        break;
                    case 4://去激活

                        // Unlike status 2, status 4 opens activation without checking the
                        // activation URLs.
                        bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                        RouterManager.next((Activity) view.getContext(), OBUActivationReadyActivity.class, bundle);

                        break;
                    // Only statuses with a hidden button reach here, and a click does nothing.
                    default:
                        break;
                }

            }
        });

    }

}
