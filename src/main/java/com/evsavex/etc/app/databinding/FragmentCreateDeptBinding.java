/*
 * Holds six views of fragment_create_dept, namely a Button, an ItemMenuView and four ItemInputView
 * fields, which a subclass hands to the protected constructor in a fixed order. The static inflate
 * and bind methods either load that layout or attach to a view already made from it, then cast the
 * result to this type. The non-deprecated overloads route through the deprecated ones, using
 * DataBindingUtil's default component.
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

public abstract class FragmentCreateDeptBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final com.base.library.widget.ItemInputView dept;
    @NonNull
    public final com.base.library.widget.ItemInputView idcard;
    @NonNull
    public final com.base.library.widget.ItemInputView name;
    @NonNull
    public final com.base.library.widget.ItemMenuView parentDept;
    @NonNull
    public final com.base.library.widget.ItemInputView phone;

    /**
     * Order matters here: dept, idcard, name and phone are all ItemInputView, so mixing them up
     * compiles but wires the wrong views; parentDept is the only ItemMenuView.
     */
    protected FragmentCreateDeptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , com.base.library.widget.ItemInputView dept
        , com.base.library.widget.ItemInputView idcard
        , com.base.library.widget.ItemInputView name
        , com.base.library.widget.ItemMenuView parentDept
        , com.base.library.widget.ItemInputView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.dept = dept;
        this.idcard = idcard;
        this.name = name;
        this.parentDept = parentDept;
        this.phone = phone;
    }

    @NonNull
    public static FragmentCreateDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCreateDeptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_dept, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateDeptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, and leaves placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCreateDeptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_dept, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCreateDeptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateDeptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Meant for a view already inflated from fragment_create_dept; the layout id selects the
        // binding class.
        return (FragmentCreateDeptBinding)bind(bindingComponent, view, R.layout.fragment_create_dept);
    }

}
