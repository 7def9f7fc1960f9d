/*
 * Shows one StrategyInfo as a selectable option on item_activity_select_strategy and decides where
 * a tap leads from the nextPage value fixed at construction. With -1 the chosen strategy goes back
 * to the calling screen as an activity result. Otherwise the strategy id and name are bundled and
 * passed to one of three checking screens.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.app.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.databinding.ItemActivitySelectStrategyBinding;

public class StrategyItem extends BaseItem {
    public StrategyInfo data;

    Context context;

    /**
     * -1 选择方案后返回结果，1 企业ETC，2 货车，其他 身份核验
     */
    int nextPage;

    public StrategyItem(Context context, StrategyInfo data, int nextPage) {
        this.data = data;
        this.context = context;
        this.nextPage = nextPage;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_select_strategy;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivitySelectStrategyBinding itemActivitySelectStrategyBinding = (ItemActivitySelectStrategyBinding) binding;
        if (data != null) {
            // The hint is rateDesc followed by specialRateDesc in parentheses when that is
            // non-empty: "A" and "B" give "A(B)", while an empty special description gives just
            // "A".
            String hint = data.rateDesc + (TextUtils.isEmpty(data.specialRateDesc) ? "" : "(" + data.specialRateDesc + ")");
            itemActivitySelectStrategyBinding.tvHint.setText(hint);
        }
        itemActivitySelectStrategyBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("strategyId", data.strategyId);
                bundle.putString("strategyName", data.strategyName);
                if (nextPage == -1) {
                    // The context must be an Activity here; the strategy is put in the result
                    // intent under "strategyInfo", and finishing the screen delivers it to the
                    // caller's onActivityResult.
                    Activity activity = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra("strategyInfo", data);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    // Every target screen receives the same two keys, strategyId and strategyName,
                    // and the context is cast to Activity for navigation.
                    switch (nextPage) {
                        case 1:
                            RouterManager.next((Activity) context, STCheckEnterpriseEtcActivity.class, bundle);
                            break;
                        case 2:
                            // 进入卡车办理
                            RouterManager.next((Activity) context, ZSTruckCheckIdentityActivity.class, bundle);
                            break;
                        default:
                            RouterManager.next((Activity) context, STCheckIdentityActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }


}
