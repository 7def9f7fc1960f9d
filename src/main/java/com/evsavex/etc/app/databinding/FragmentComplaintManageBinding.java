/*
 * Wraps the fragment_complaint_manage layout, whose one exposed view is a RecyclerViewBase held in
 * a final field that a subclass fills through the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view goes through
 * ViewDataBinding.bind. The shorter factory overloads pass DataBindingUtil's default component
 * into the deprecated ones, and each result is cast to this type.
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

public abstract class FragmentComplaintManageBinding extends ViewDataBinding {

    @NonNull
    public final com.base.library.widget.RecyclerViewBase recyclerView;

    protected FragmentComplaintManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.base.library.widget.RecyclerViewBase recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app installed one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentComplaintManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaint_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view comes back detached and the caller decides
        // where to add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentComplaintManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaint_manage, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentComplaintManageBinding bind(@NonNull View view) {
        // Use this when the view already exists; it must belong to fragment_complaint_manage for
        // the library to build the matching binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentComplaintManageBinding)bind(bindingComponent, view, R.layout.fragment_complaint_manage);
    }

}
