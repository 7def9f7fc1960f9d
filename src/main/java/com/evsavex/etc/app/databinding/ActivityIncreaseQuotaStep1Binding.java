/*
 * Gives typed access to the views of the activity_increase_quota_step1 layout: the three step
 * markers, the product, deposit and voucher labels, the new-quota and payment-amount inputs, the
 * voucher image and the next button. Callers obtain an instance through the static inflate or bind
 * methods, which hand R.layout.activity_increase_quota_step1 to ViewDataBinding.
 * ActivityIncreaseQuotaStep1BindingImpl builds that instance and feeds the located views into the
 * protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityIncreaseQuotaStep1Binding extends ViewDataBinding {

    /**
     * All twenty view fields are final and assigned once in the constructor, so they keep pointing
     * at the same views for the binding's lifetime.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etNewQuota;

    @NonNull
    public final EditText etPaymentAmount;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final LinearLayout layoutProduct;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final LinearLayout llStep3;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvDepositText;

    @NonNull
    public final TextView tvDepositUnit;

    @NonNull
    public final TextView tvNewQuotaText;

    @NonNull
    public final TextView tvNewQuotaUnit;

    @NonNull
    public final TextView tvPaymentAmountText;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvProductText;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvVoucherText;

    @NonNull
    public final RelativeLayout viewStep;

    /**
     * The twenty view parameters follow the alphabetical field order, not the order of views in
     * the layout. ActivityIncreaseQuotaStep1BindingImpl relies on this order when it casts slots
     * from its bindings array, so adding or renaming a field shifts every later argument.
     */
    protected ActivityIncreaseQuotaStep1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNext, EditText etNewQuota, EditText etPaymentAmount,
        ImageView ivVoucher, LinearLayout layoutProduct, LinearLayout llContent,
        LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3, TextView tvDeposit,
        TextView tvDepositText, TextView tvDepositUnit, TextView tvNewQuotaText,
        TextView tvNewQuotaUnit, TextView tvPaymentAmountText, TextView tvProduct,
        TextView tvProductText, TextView tvTips, TextView tvVoucherText, RelativeLayout viewStep) {
        // The ViewDataBinding constructor must run first; it stores the root and the component
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etNewQuota = etNewQuota;
        this.etPaymentAmount = etPaymentAmount;
        this.ivVoucher = ivVoucher;
        this.layoutProduct = layoutProduct;
        this.llContent = llContent;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.tvDeposit = tvDeposit;
        this.tvDepositText = tvDepositText;
        this.tvDepositUnit = tvDepositUnit;
        this.tvNewQuotaText = tvNewQuotaText;
        this.tvNewQuotaUnit = tvNewQuotaUnit;
        this.tvPaymentAmountText = tvPaymentAmountText;
        this.tvProduct = tvProduct;
        this.tvProductText = tvProductText;
        this.tvTips = tvTips;
        this.tvVoucherText = tvVoucherText;
        this.viewStep = viewStep;
    }

    @NonNull
    public static ActivityIncreaseQuotaStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), so layouts that use binding adapters get
        // the app-wide component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityIncreaseQuotaStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still lets the top view's layout_ attributes be
        // resolved against that parent without adding it.
        return ViewDataBinding.<ActivityIncreaseQuotaStep1Binding>inflateInternal(inflater, R.layout.activity_increase_quota_step1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncreaseQuotaStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, as an activity does before calling setContentView with
        // the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate
     * {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityIncreaseQuotaStep1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, attachToRoot is meaningless, so false is passed and the returned
        // tree is left unattached.
        return ViewDataBinding.<ActivityIncreaseQuotaStep1Binding>inflateInternal(inflater, R.layout.activity_increase_quota_step1, null, false, component);
    }

    @NonNull
    public static ActivityIncreaseQuotaStep1Binding bind(@NonNull View view) {
        // Binds to a view tree that already exists, for example one inflated by setContentView
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind
     * {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityIncreaseQuotaStep1Binding bind(@NonNull View view,
        @Nullable Object component) {
        // bind resolves the binding for the given layout id, and the cast narrows it to this
        // abstract type.
        return (ActivityIncreaseQuotaStep1Binding)bind(component, view, R.layout.activity_increase_quota_step1);
    }
}
