/*
 * Gives typed, final access to five id-bearing views of the activity_dept_info layout: a Button,
 * three ItemInputView widgets and one ItemMenuView from com.base.library.widget. Static inflate
 * overloads inflate R.layout.activity_dept_info through inflateInternal, and bind casts the base
 * bind result. The component-less forms fill in DataBindingUtil.getDefaultComponent() before
 * delegating to the deprecated ones.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityDeptInfoBinding extends ViewDataBinding {
    /**
     * Each field is final and set once, so it always refers to a view of one inflated tree.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ItemInputView dept;
    @NonNull
    public final ItemInputView name;
    @NonNull
    public final ItemMenuView parentDept;
    @NonNull
    public final ItemInputView phone;
    /**
     * Arguments follow alphabetical field order. dept, name and phone share the ItemInputView
     * type, so swapping them would compile but point fields at the wrong views.
     */
    protected ActivityDeptInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSure, ItemInputView dept, ItemInputView name, ItemMenuView parentDept,
        ItemInputView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.dept = dept;
        this.name = name;
        this.parentDept = parentDept;
        this.phone = phone;
    }
    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeptInfoBinding>inflateInternal(inflater, R.layout.activity_dept_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the layout root are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeptInfoBinding>inflateInternal(inflater, R.layout.activity_dept_info, null, false, component);
    }
    @NonNull
    public static ActivityDeptInfoBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_dept_info tree; the base result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDeptInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeptInfoBinding)bind(component, view, R.layout.activity_dept_info);
    }
}
