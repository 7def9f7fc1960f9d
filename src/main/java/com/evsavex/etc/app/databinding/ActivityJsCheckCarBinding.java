/*
 * Declares the view references of the activity_js_check_car layout, together with static factories
 * that inflate the layout or bind it to an existing view. A subclass passes every view to the
 * protected constructor, which stores each one as a public final field for activity code to use
 * directly. The factory variants without a component argument delegate to those that take one,
 * supplying DataBindingUtil's default component.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityJsCheckCarBinding extends ViewDataBinding {

     @NonNull
    public final ItemInputView address;

     @NonNull
    public final ItemInputView bankOwner;

     @NonNull
    public final Button btnSend;

     @NonNull
    public final Button btnSubmit;

     @NonNull
    public final ItemMenuView color;

     @NonNull
    public final EditText editCode;

     @NonNull
    public final ItemInputView idCard;

     @NonNull
    public final LinearLayout idCardBack;

     @NonNull
    public final LinearLayout idCardFront;

     @NonNull
    public final ImageView imgIdCardBack;

     @NonNull
    public final ImageView imgIdCardFront;

     @NonNull
    public final KeyboardView keyboardView;

     @NonNull
    public final View line1;

     @NonNull
    public final View line2;

     @NonNull
    public final View line3;

     @NonNull
    public final View line4;

     @NonNull
    public final LinearLayout llCode;

     @NonNull
    public final LinearLayout llPlateNumber;

     @NonNull
    public final LinearLayout llStep;

     @NonNull
    public final LinearLayout llTips;

     @NonNull
    public final ItemInputView phone;

     @NonNull
    public final EditText plateNumber;

     @NonNull
    public final HorizontalStepView stepView;

    /**
     * The views must arrive in exactly this parameter order. _localFieldCount sets how many
     * observable slots the base class keeps.
     */
    protected ActivityJsCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemInputView address, ItemInputView bankOwner, Button btnSend, Button btnSubmit,
        ItemMenuView color, EditText editCode, ItemInputView idCard, LinearLayout idCardBack,
        LinearLayout idCardFront, ImageView imgIdCardBack, ImageView imgIdCardFront,
        KeyboardView keyboardView, View line1, View line2, View line3, View line4,
        LinearLayout llCode, LinearLayout llPlateNumber, LinearLayout llStep, LinearLayout llTips,
        ItemInputView phone, EditText plateNumber, HorizontalStepView stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bankOwner = bankOwner;
        this.btnSend = btnSend;
        this.btnSubmit = btnSubmit;
        this.color = color;
        this.editCode = editCode;
        this.idCard = idCard;
        this.idCardBack = idCardBack;
        this.idCardFront = idCardFront;
        this.imgIdCardBack = imgIdCardBack;
        this.imgIdCardFront = imgIdCardFront;
        this.keyboardView = keyboardView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llCode = llCode;
        this.llPlateNumber = llPlateNumber;
        this.llStep = llStep;
        this.llTips = llTips;
        this.phone = phone;
        this.plateNumber = plateNumber;
        this.stepView = stepView;
    }

    @NonNull
    public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. With attachToRoot false, the inflated view
        // is returned unattached, and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through this layout id is what makes the library return a binding of this
        // type.
        return ViewDataBinding.<ActivityJsCheckCarBinding>inflateInternal(inflater, R.layout.activity_js_check_car, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJsCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the root element's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityJsCheckCarBinding>inflateInternal(inflater, R.layout.activity_js_check_car, null, false, component);
    }
    public static ActivityJsCheckCarBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_js_check_car layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJsCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for this layout id being of this type.
        return (ActivityJsCheckCarBinding)bind(component, view, R.layout.activity_js_check_car);
    }
}
