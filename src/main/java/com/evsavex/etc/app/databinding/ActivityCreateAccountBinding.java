/*
 * Exposes the two views of the activity_create_account layout, a SegmentedControlView and a
 * NoScrollViewPage, and builds bindings for that layout. Inflating and binding both funnel through
 * ViewDataBinding with R.layout.activity_create_account. Overloads that take no component fill in
 * DataBindingUtil's default component first. The constructor only stores the two views the
 * subclass found, so their order in its argument list decides which field gets which view.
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
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
    /**
     * Stored from the first view argument of the constructor and never changed afterwards; may be
     * null.
     */
    @Nullable
    public final com.base.library.widget.SegmentedControlView select;
    /**
     * Stored from the second view argument; swapping the argument order in a caller would swap
     * these two fields.
     */
    @Nullable
    public final com.base.library.widget.NoScrollViewPage viewpager;

    protected ActivityCreateAccountBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final com.base.library.widget.SegmentedControlView select, final com.base.library.widget.NoScrollViewPage viewpager
    ) {
        // The superclass is set up first so that the base binding state exists before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree joins root or only borrows its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCreateAccountBinding)ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller owns attaching the returned view.
        return (ActivityCreateAccountBinding)ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        // Uses the default component to wrap an existing view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from activity_create_account and
        // casts it to this type.
        return (ActivityCreateAccountBinding)bind(bindingComponent, view, R.layout.activity_create_account);
    }
}
