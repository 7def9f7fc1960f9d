/*
 * Gives typed handles to the twelve views of the activity_create_mat_out layout, along with static
 * inflate and bind factories. The views are the eleven kinds used by the inbound form plus one
 * more ItemInputView, expressNum. The protected constructor assigns each positional argument to
 * the field with the same name, so the subclass must pass views in the declared order. Every
 * factory without a component argument obtains DataBindingUtil's default component. It then
 * delegates to a variant that calls ViewDataBinding with R.layout.activity_create_mat_out.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCreateMatOutBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned once by the constructor, and may be null.
     */
    @Nullable
    public final android.widget.TextView address;
    @Nullable
    public final android.widget.Button btnSure;
    /**
     * The extra input field of this form. Its argument sits third, between btnSure and imgMore.
     */
    @Nullable
    public final com.base.library.widget.ItemInputView expressNum;
    @Nullable
    public final android.widget.ImageView imgMore;
    @Nullable
    public final android.widget.LinearLayout llAddress;
    @Nullable
    public final com.base.library.widget.ItemMenuView matName;
    /**
     * moveNum and expressNum are both ItemInputView, so swapping their arguments would not fail at
     * the cast; they would just land in each other's field.
     */
    @Nullable
    public final com.base.library.widget.ItemInputView moveNum;
    @Nullable
    public final android.widget.TextView namePhone;
    @Nullable
    public final android.widget.RadioButton post;
    @Nullable
    public final android.widget.RadioGroup rg;
    @Nullable
    public final com.base.library.widget.ItemMenuView rspEmpName;
    @Nullable
    public final android.widget.RadioButton self;

    /**
     * The twelve view arguments run from address to self. A subclass must supply mapped slots in
     * this order, for example slot 11 for expressNum and slot 12 for btnSure.
     */
    protected ActivityCreateMatOutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final android.widget.TextView address, final android.widget.Button btnSure, final com.base.library.widget.ItemInputView expressNum, final android.widget.ImageView imgMore, final android.widget.LinearLayout llAddress, final com.base.library.widget.ItemMenuView matName, final com.base.library.widget.ItemInputView moveNum, final android.widget.TextView namePhone, final android.widget.RadioButton post, final android.widget.RadioGroup rg, final com.base.library.widget.ItemMenuView rspEmpName, final android.widget.RadioButton self
    ) {
        // Sets up the base binding with the root and the observable-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnSure = btnSure;
        this.expressNum = expressNum;
        this.imgMore = imgMore;
        this.llAddress = llAddress;
        this.matName = matName;
        this.moveNum = moveNum;
        this.namePhone = namePhone;
        this.post = post;
        this.rg = rg;
        this.rspEmpName = rspEmpName;
        this.self = self;
    }
    @NonNull
    public static ActivityCreateMatOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCreateMatOutBinding)ViewDataBinding.<ActivityCreateMatOutBinding>inflateInternal(inflater, R.layout.activity_create_mat_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateMatOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout parameters come from the layout
        // alone.
        return (ActivityCreateMatOutBinding)ViewDataBinding.<ActivityCreateMatOutBinding>inflateInternal(inflater, R.layout.activity_create_mat_out, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCreateMatOutBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from activity_create_mat_out.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type holds only when the view comes from that layout id.
        return (ActivityCreateMatOutBinding)bind(bindingComponent, view, R.layout.activity_create_mat_out);
    }
}
