/*
 * Holds typed references to the complaint-management row's views: its buttons, containers, list
 * and text views, plus one bindable ComplaintOrderInfo. Static factories either inflate the
 * item_activity_complaint_manage layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * library's bind lookup. When no binding component is given, the default one is filled in.
 * ItemActivityComplaintManageBindingImpl supplies setData and the view wiring, so callers create
 * or bind the row first and then call setData to fill it.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ComplaintOrderInfo;

public abstract class ItemActivityComplaintManageBinding extends ViewDataBinding {
    /**
     * View references are final and assigned once in the constructor, so they stay fixed for the
     * life of the binding. The subclass obtains them by casting entries of the mapped view array.
     */
    @NonNull
    public final Button btnBlacklist;

    @NonNull
    public final Button btnContact;

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final Button btnHandle;

    @NonNull
    public final Button btnPlatformHandle;

    @NonNull
    public final LinearLayout layoutUser;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvEndMessage;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubordinate;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewDiving;

    @Bindable
    protected ComplaintOrderInfo mData;

    /**
     * _localFieldCount is how many observable fields the binding watches. The subclass passes 0,
     * so changes made inside a ComplaintOrderInfo after setData do not refresh the row on their
     * own.
     */
    protected ItemActivityComplaintManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBlacklist, Button btnContact, Button btnDetails, Button btnHandle, Button btnPlatformHandle,
        LinearLayout layoutUser, LinearLayout llBtn, RecyclerView rvData, TextView tvEndMessage,
        TextView tvLicensePlate, TextView tvStatus, TextView tvSubordinate, TextView tvUserName, View viewDiving) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlacklist = btnBlacklist;
        this.btnContact = btnContact;
        this.btnDetails = btnDetails;
        this.btnHandle = btnHandle;
        this.btnPlatformHandle = btnPlatformHandle;
        this.layoutUser = layoutUser;
        this.llBtn = llBtn;
        this.rvData = rvData;
        this.tvEndMessage = tvEndMessage;
        this.tvLicensePlate = tvLicensePlate;
        this.tvStatus = tvStatus;
        this.tvSubordinate = tvSubordinate;
        this.tvUserName = tvUserName;
        this.viewDiving = viewDiving;
    }

    /**
     * Implemented by the subclass to store the order and schedule a refresh of the license plate,
     * status and user name views. Passing null clears those three views.
     */
    public abstract void setData(@Nullable ComplaintOrderInfo data);

    @Nullable
    public ComplaintOrderInfo getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root view itself, which is the form a RecyclerView adapter needs.
     */
    @NonNull
    public static ItemActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityComplaintManageBinding>inflateInternal(inflater, R.layout.item_activity_complaint_manage, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * somewhere.
     */
    @NonNull
    public static ItemActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityComplaintManageBinding>inflateInternal(inflater, R.layout.item_activity_complaint_manage, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating a new one. The overload below
     * expects the root of an item_activity_complaint_manage view.
     */
    public static ItemActivityComplaintManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityComplaintManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityComplaintManageBinding)bind(component, view, R.layout.item_activity_complaint_manage);
    }
}
