/*
 * Holds typed references to the views of the activity_icbc_bank_sign layout, so callers reach the
 * card number and code fields, the send, sign and submit buttons, the segmented selector and the
 * step view without findViewById. Instances come only from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass created there hands the
 * located views to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that do the work.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityIcbcBankSignBinding extends ViewDataBinding {

    @NonNull
    public final TextView ask;

    @NonNull
    public final EditText bankCard;

    @NonNull
    public final ItemMenuView bankOwner;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final Button btnSign;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RelativeLayout commBank;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final TextView etcRoute;

    @NonNull
    public final RelativeLayout icbc;

    @NonNull
    public final TextView jsUserRoute;

    @NonNull
    public final LinearLayout llBankCard;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout llSelect;

    @NonNull
    public final RelativeLayout notIcbc;

    @NonNull
    public final ItemMenuView phone;

    @NonNull
    public final SegmentedControlView select;

    @NonNull
    public final HorizontalStepView stepView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
     * slots by it. The view arguments arrive in the same order as the fields are declared, so
     * changing the field list means keeping the subclass call in step.
     */
    protected ActivityIcbcBankSignBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView ask, EditText bankCard, ItemMenuView bankOwner,
        Button btnSend, Button btnSign, Button btnSubmit, RelativeLayout commBank,
        EditText editCode, TextView etcRoute, RelativeLayout icbc, TextView jsUserRoute,
        LinearLayout llBankCard, LinearLayout llBottom, RelativeLayout llSelect,
        RelativeLayout notIcbc, ItemMenuView phone, SegmentedControlView select,
        HorizontalStepView stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ask = ask;
        this.bankCard = bankCard;
        this.bankOwner = bankOwner;
        this.btnSend = btnSend;
        this.btnSign = btnSign;
        this.btnSubmit = btnSubmit;
        this.commBank = commBank;
        this.editCode = editCode;
        this.etcRoute = etcRoute;
        this.icbc = icbc;
        this.jsUserRoute = jsUserRoute;
        this.llBankCard = llBankCard;
        this.llBottom = llBottom;
        this.llSelect = llSelect;
        this.notIcbc = notIcbc;
        this.phone = phone;
        this.select = select;
        this.stepView = stepView;
    }

    @NonNull
    public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; otherwise root only supplies
        // layout parameters for the top view.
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
    public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_icbc_bank_sign through DataBindingUtil and
        // returns the binding for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityIcbcBankSignBinding>inflateInternal(inflater, R.layout.activity_icbc_bank_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityIcbcBankSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the top view's layout_ attributes
        // unresolved, so the caller must add the returned root itself, for example via
        // setContentView.
        return ViewDataBinding.<ActivityIcbcBankSignBinding>inflateInternal(inflater, R.layout.activity_icbc_bank_sign, null, false, component);
    }

    @NonNull
    public static ActivityIcbcBankSignBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout, such as an activity's content view;
        // no new views are created.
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
    public static ActivityIcbcBankSignBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from activity_icbc_bank_sign, since bind looks the
        // binding up by that layout id.
        return (ActivityIcbcBankSignBinding)bind(component, view, R.layout.activity_icbc_bank_sign);
    }
}
