/*
 * Exposes the single RecyclerViewBase of the fragment_commission_rules layout as a final field,
 * which a subclass sets through the protected constructor. The static factories inflate that
 * layout, optionally into a parent, or bind an existing view of it. The shorter overloads supply
 * DataBindingUtil's default component to the deprecated ones, and the library's result is cast to
 * this type.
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

public abstract class FragmentCommissionRulesBinding extends ViewDataBinding {

    @NonNull
    public final com.base.library.widget.RecyclerViewBase recyclerView;

    protected FragmentCommissionRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.base.library.widget.RecyclerViewBase recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout params for the inflated view.
        return (FragmentCommissionRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commission_rules, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without any parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCommissionRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commission_rules, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCommissionRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommissionRulesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_commission_rules, because the layout id passed here
        // decides which binding class the library builds.
        return (FragmentCommissionRulesBinding)bind(bindingComponent, view, R.layout.fragment_commission_rules);
    }

}
