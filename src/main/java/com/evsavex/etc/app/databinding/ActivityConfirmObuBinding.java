/*
 * Gives typed access to the views of the activity_confirm_obu layout, here one Button, and static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one. So every path ends in inflateInternal or bind with
 * R.layout.activity_confirm_obu.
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
public abstract class ActivityConfirmObuBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; the annotation allows null, so check
     * before use.
     */
    @Nullable
    public final android.widget.Button btnSubmit;

    protected ActivityConfirmObuBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final android.widget.Button btnSubmit
    ) {
        // The count passed up tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }
    @NonNull
    public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConfirmObuBinding)ViewDataBinding.<ActivityConfirmObuBinding>inflateInternal(inflater, R.layout.activity_confirm_obu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmObuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree that has no parent layout
        // parameters.
        return (ActivityConfirmObuBinding)ViewDataBinding.<ActivityConfirmObuBinding>inflateInternal(inflater, R.layout.activity_confirm_obu, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmObuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmObuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from activity_confirm_obu. The result is
        // cast to this binding type.
        return (ActivityConfirmObuBinding)bind(bindingComponent, view, R.layout.activity_confirm_obu);
    }
}
