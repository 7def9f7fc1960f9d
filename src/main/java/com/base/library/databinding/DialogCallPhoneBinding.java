/*
 * Binding for the dialog_call_phone layout, exposing its ivDialogCallPhoneLine image and three
 * text views. Callers get an instance by inflating the layout through inflate, or by attaching to
 * an already inflated view through bind. Each path ends in ViewDataBinding with this layout's
 * resource id.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class DialogCallPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogCallPhoneLine;

    @NonNull
    public final TextView tvDialogCallPhone;

    @NonNull
    public final TextView tvDialogCallPhoneCall;

    @NonNull
    public final TextView tvDialogCallPhoneCancel;

    /**
     * The views arrive already typed and are kept in final fields. The first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected DialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDialogCallPhoneLine, TextView tvDialogCallPhone, TextView tvDialogCallPhoneCall,
        TextView tvDialogCallPhoneCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogCallPhoneLine = ivDialogCallPhoneLine;
        this.tvDialogCallPhone = tvDialogCallPhone;
        this.tvDialogCallPhoneCall = tvDialogCallPhoneCall;
        this.tvDialogCallPhoneCancel = tvDialogCallPhoneCancel;
    }

    @NonNull
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot true and a
        // non-null root, the inflated tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, null, false, component);
    }

    public static DialogCallPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_call_phone inflation, and the result is cast to this
        // type.
        return (DialogCallPhoneBinding)bind(component, view, R.layout.dialog_call_phone);
    }
}
