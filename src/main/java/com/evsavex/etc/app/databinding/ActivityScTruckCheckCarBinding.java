/*
 * Holds typed references to the 48 identified views of the activity_sc_truck_check_car layout and
 * offers static entry points that either inflate that layout or attach to an already inflated copy
 * of it. Each inflate or bind call passes the layout id to the shared ViewDataBinding helpers and
 * then narrows the result to this type. Callers then reach views through the public final fields
 * instead of looking them up by id. The fields are set once, by the protected constructor that a
 * subclass calls with views it has already located, and never change afterwards.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityScTruckCheckCarBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBase btnNext;

    @NonNull
    public final ItemInputView etAddress;

    @NonNull
    public final ItemInputView etBrand;

    @NonNull
    public final ItemInputView etCarID;

    @NonNull
    public final ItemInputView etCarType;

    @NonNull
    public final ItemInputView etEngineID;

    /**
     * etHeight, etLength and etWidth are plain EditText widgets, unlike the other et fields, which
     * are ItemInputView. Reading them therefore goes through the EditText API directly.
     */
    @NonNull
    public final EditText etHeight;

    @NonNull
    public final ItemInputView etIssueDate;

    @NonNull
    public final EditText etLength;

    @NonNull
    public final ItemInputView etLicensePlate;

    @NonNull
    public final ItemInputView etMaintenanceMass;

    @NonNull
    public final ItemInputView etOwner;

    @NonNull
    public final ItemInputView etPeopleNum;

    @NonNull
    public final ItemInputView etPermittedTowTeight;

    @NonNull
    public final ItemInputView etRegisterDate;

    @NonNull
    public final ItemInputView etTotalMass;

    @NonNull
    public final ItemInputView etWeightLimits;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final ImageView ivDrivingPositive;

    @NonNull
    public final ImageView ivDrivingSide;

    @NonNull
    public final ImageView ivTransport;

    @NonNull
    public final LinearLayout llHiehgt;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final LinearLayout llWidth;

    @NonNull
    public final RadioButton rbtnTractorFalse;

    @NonNull
    public final RadioButton rbtnTractorTrue;

    @NonNull
    public final RadioGroup rgTractor;

    @NonNull
    public final RelativeLayout rlAxlesNum;

    /**
     * rlAxlesNumHint and rlAxlesNumText are TextView fields despite sharing the rl prefix with the
     * RelativeLayout fields. The same holds for rlIsTractorHint and rlIsTractorText.
     */
    @NonNull
    public final TextView rlAxlesNumHint;

    @NonNull
    public final TextView rlAxlesNumText;

    @NonNull
    public final RelativeLayout rlCardUserType;

    @NonNull
    public final RelativeLayout rlIsTractor;

    @NonNull
    public final TextView rlIsTractorHint;

    @NonNull
    public final TextView rlIsTractorText;

    @NonNull
    public final RelativeLayout rlTransport;

    @NonNull
    public final RelativeLayout rlUseType;

    @NonNull
    public final TextView tvAxlesNum;

    @NonNull
    public final TextView tvCarSize;

    @NonNull
    public final TextView tvCardUserText;

    @NonNull
    public final TextView tvCardUserType;

    @NonNull
    public final TextView tvIDHint;

    @NonNull
    public final TextView tvIDText;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTransportText;

    @NonNull
    public final TextView tvUseType;

    @NonNull
    public final TextView tvUseTypeText;

    /**
     * Parameters follow the fields sorted by name, not their position in the layout, so a subclass
     * must pass views in exactly this sequence. Swapping two arguments of the same type, such as
     * two of the many TextView values, still compiles but wires the wrong view to a field.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityScTruckCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
        ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight, ItemInputView etIssueDate,
        EditText etLength, ItemInputView etLicensePlate, ItemInputView etMaintenanceMass, ItemInputView etOwner,
        ItemInputView etPeopleNum, ItemInputView etPermittedTowTeight, ItemInputView etRegisterDate,
        ItemInputView etTotalMass, ItemInputView etWeightLimits, EditText etWidth, ImageView ivDrivingPositive,
        ImageView ivDrivingSide, ImageView ivTransport, LinearLayout llHiehgt, LinearLayout llTips,
        LinearLayout llWidth, RadioButton rbtnTractorFalse, RadioButton rbtnTractorTrue, RadioGroup rgTractor,
        RelativeLayout rlAxlesNum, TextView rlAxlesNumHint, TextView rlAxlesNumText, RelativeLayout rlCardUserType,
        RelativeLayout rlIsTractor, TextView rlIsTractorHint, TextView rlIsTractorText, RelativeLayout rlTransport,
        RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize, TextView tvCardUserText,
        TextView tvCardUserType, TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1, TextView tvTip,
        TextView tvTransportText, TextView tvUseType, TextView tvUseTypeText) {
        // Runs first, so the base class has recorded the component and root before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etBrand = etBrand;
        this.etCarID = etCarID;
        this.etCarType = etCarType;
        this.etEngineID = etEngineID;
        this.etHeight = etHeight;
        this.etIssueDate = etIssueDate;
        this.etLength = etLength;
        this.etLicensePlate = etLicensePlate;
        this.etMaintenanceMass = etMaintenanceMass;
        this.etOwner = etOwner;
        this.etPeopleNum = etPeopleNum;
        this.etPermittedTowTeight = etPermittedTowTeight;
        this.etRegisterDate = etRegisterDate;
        this.etTotalMass = etTotalMass;
        this.etWeightLimits = etWeightLimits;
        this.etWidth = etWidth;
        this.ivDrivingPositive = ivDrivingPositive;
        this.ivDrivingSide = ivDrivingSide;
        this.ivTransport = ivTransport;
        this.llHiehgt = llHiehgt;
        this.llTips = llTips;
        this.llWidth = llWidth;
        this.rbtnTractorFalse = rbtnTractorFalse;
        this.rbtnTractorTrue = rbtnTractorTrue;
        this.rgTractor = rgTractor;
        this.rlAxlesNum = rlAxlesNum;
        this.rlAxlesNumHint = rlAxlesNumHint;
        this.rlAxlesNumText = rlAxlesNumText;
        this.rlCardUserType = rlCardUserType;
        this.rlIsTractor = rlIsTractor;
        this.rlIsTractorHint = rlIsTractorHint;
        this.rlIsTractorText = rlIsTractorText;
        this.rlTransport = rlTransport;
        this.rlUseType = rlUseType;
        this.tvAxlesNum = tvAxlesNum;
        this.tvCarSize = tvCarSize;
        this.tvCardUserText = tvCardUserText;
        this.tvCardUserType = tvCardUserType;
        this.tvIDHint = tvIDHint;
        this.tvIDText = tvIDText;
        this.tvText = tvText;
        this.tvText1 = tvText1;
        this.tvTip = tvTip;
        this.tvTransportText = tvTransportText;
        this.tvUseType = tvUseType;
        this.tvUseTypeText = tvUseTypeText;
    }

    /**
     * Uses the default binding component held by DataBindingUtil, which is null unless one was
     * registered. With attachToRoot true the inflated tree is added to root. With false, root only
     * supplies layout parameters and the caller attaches the returned root view.
     */
    @NonNull
    public static ActivityScTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a specific binding component instead of the default one. The layout id is
     * fixed to activity_sc_truck_check_car, and the cast assumes the binding produced for that id
     * is this type.
     */
    @Deprecated
    @NonNull
    public static ActivityScTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityScTruckCheckCarBinding)inflateInternal(inflater, R.layout.activity_sc_truck_check_car, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout attributes have nothing to resolve
     * against until the caller adds the returned view somewhere.
     */
    @NonNull
    public static ActivityScTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false matches what the one-argument overload promises.
        return (ActivityScTruckCheckCarBinding)inflateInternal(inflater, R.layout.activity_sc_truck_check_car, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated. The view must be the root of this layout,
     * because the lookup below is keyed by its layout id.
     */
    public static ActivityScTruckCheckCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScTruckCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding found for this layout id to the screen's own type.
        return (ActivityScTruckCheckCarBinding)bind(component, view, R.layout.activity_sc_truck_check_car);
    }
}
