/*
 * Binds one enterprise record to a list row and shows a resubmit-style button only for statuses 1
 * and 3. Tapping it opens the enterprise check screen for that enterprise's id.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_enterprise.STCheckEnterpriseActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseListBinding;

public class EnterpriseItem extends BaseItem {
    EnterpriseInfo enterpriseInfo;

    public EnterpriseItem(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_enterprise_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityEnterpriseListBinding itemBinding = ((ItemActivityEnterpriseListBinding) binding);
        itemBinding.setData(enterpriseInfo);

        // Status 1 offers "修改" (edit) and status 3 offers "重新提交" (resubmit); every other status
        // hides the button, so recycled rows are reset.
        if (enterpriseInfo.status == 1) {
            itemBinding.btnReSubmit.setText("修改");
            itemBinding.btnReSubmit.setVisibility(View.VISIBLE);
        } else if (enterpriseInfo.status == 3) { //审核不通过
            itemBinding.btnReSubmit.setText("重新提交");
            itemBinding.btnReSubmit.setVisibility(View.VISIBLE);
        } else {
            itemBinding.btnReSubmit.setVisibility(View.GONE);
        }

        itemBinding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The target screen reads the id under the lowercase key "enterpriseid"; the button's
            // own context is cast to Activity for routing.
            bundle.putString("enterpriseid", enterpriseInfo.id);
            RouterManager.next((Activity) v.getContext(), STCheckEnterpriseActivity.class, bundle);
        });
    }
}
