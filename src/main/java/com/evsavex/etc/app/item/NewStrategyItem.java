/*
 * Shows one strategy option and, when tapped, asks the server through orderSkipCheck whether the
 * current user may proceed with that strategy. On success it opens the identity check screen that
 * matches etcTypeId, passing the strategy id, strategy name and etcTypeId in a bundle. On failure
 * it shows the error as a toast. The context must be an Activity, because navigation casts it.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.etc_issue.ActivionClassFactory;
import com.evsavex.etc.app.activity.sc_truck_activtion.SCTruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.truck_activion.TruckCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.databinding.ItemActivitySelectNewStrategyBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.manager.UserManager;

public class NewStrategyItem extends BaseItem {

    public NewStrategyInfo data;

    Context context;

    /**
     * Type code that selects the destination in skipAction and is also forwarded in the bundle; it
     * must be non-null, since switching on a null String throws.
     */
    public String etcTypeId;

    public NewStrategyItem(Context context, NewStrategyInfo data, String etcTypeId) {
        this.data = data;
        this.context = context;
        this.etcTypeId = etcTypeId;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_select_new_strategy;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivitySelectNewStrategyBinding itemBinding = (ItemActivitySelectNewStrategyBinding) binding;
        // The whole row is the tap target, and the check request always runs before any
        // navigation.
        itemBinding.getRoot().setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Sends the current user's id and the strategy id; navigation happens only after
                // the request emits a value.
                Api.getInstance(context).orderSkipCheck(UserManager.getInstance(context).getCurUser().realmGet$id(), data.id)
                        .subscribe(new FilterSubscriber<Object>(context) {
                            @Override
                            public void onNext(Object o) {
                                skipAction();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError runs first, then the subscriber's error field is
                                // shown as a toast.
                                super.onError(e);
                                ToastManager.showMessage(context, error);
                            }
                        });
            }
        });
    }

    private void skipAction() {
        Bundle bundle = new Bundle();
        // The same three extras go to every destination.
        bundle.putString("strategyId", data.id);
        bundle.putString("strategyName", data.name);
        bundle.putString("etcTypeId", etcTypeId);
        switch (etcTypeId) {
            case "13011":
                RouterManager.next((Activity) context, TruckCheckIdentityActivity.class, bundle);
                break;
            case "13021":
            case "13022":
            case "41014":
            case "43012":
            case "52012":
                // These five codes get their target class from ActivionClassFactory rather than
                // from a fixed screen.
                RouterManager.next((Activity) context, ActivionClassFactory.getCheckIdentityClass(etcTypeId), bundle);
                break;
            case "51011":
                RouterManager.next((Activity) context, SCTruckCheckIdentityActivity.class, bundle);
                break;
            case "54013":
                RouterManager.next((Activity) context, ZSTruckCheckIdentityActivity.class, bundle);
                break;
            case "54014":
                RouterManager.next((Activity) context, ZSCheckIdentityActivity.class, bundle);
                break;
            // An unlisted code does nothing, so the tap has no visible effect after a successful
            // check.
            default:
                break;
        }
    }
}
