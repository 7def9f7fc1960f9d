/*
 * Holds typed references to six views of the activity_sc_truck_examine_complete layout: two
 * buttons, one image and three text views. It offers static entry points that inflate that layout
 * or attach to an existing copy of it. Each entry point passes the layout id to the shared
 * ViewDataBinding helpers and narrows the result to this type. The protected constructor is the
 * only place the final fields are set.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityScTruckExamineCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final Button btnReSubmit;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    /**
     * Views arrive sorted by field name (btnComplete, btnReSubmit, ivStatus, tvFail, tvMessage,
     * tvStatus), so a subclass must pass them in that sequence. The three TextView parameters
     * could be swapped without any compile error.
     */
    protected ActivityScTruckExamineCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnComplete, Button btnReSubmit, ImageView ivStatus, TextView tvFail, TextView tvMessage,
        TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.btnReSubmit = btnReSubmit;
        this.ivStatus = ivStatus;
        this.tvFail = tvFail;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityScTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityScTruckExamineCompleteBinding)inflateInternal(inflater, R.layout.activity_sc_truck_examine_complete, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller has to attach the returned root view.
     */
    @NonNull
    public static ActivityScTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityScTruckExamineCompleteBinding)inflateInternal(inflater, R.layout.activity_sc_truck_examine_complete, null, false, component);
    }

    /**
     * The view must be the root of this layout, because the lookup is keyed by the layout id
     * passed below.
     */
    public static ActivityScTruckExamineCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScTruckExamineCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScTruckExamineCompleteBinding)bind(component, view, R.layout.activity_sc_truck_examine_complete);
    }
}
