/*
 * Keeps five views of fragment_create_people, namely a Button, one ItemMenuView and three
 * ItemInputView fields, as final fields that a subclass assigns through the protected constructor.
 * Its static factories inflate that layout, with or without a parent, or bind an existing view of
 * it, and cast what ViewDataBinding returns to this type. Overloads without a component parameter
 * pass DataBindingUtil's default component along.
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

public abstract class FragmentCreatePeopleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final com.base.library.widget.ItemMenuView dept;
    @NonNull
    public final com.base.library.widget.ItemInputView idcard;
    @NonNull
    public final com.base.library.widget.ItemInputView name;
    @NonNull
    public final com.base.library.widget.ItemInputView phone;

    /**
     * The three ItemInputView parameters, idcard, name and phone, share a type, so their order
     * here must match what the subclass passes, or the fields will point at the wrong views.
     */
    protected FragmentCreatePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , com.base.library.widget.ItemMenuView dept
        , com.base.library.widget.ItemInputView idcard
        , com.base.library.widget.ItemInputView name
        , com.base.library.widget.ItemInputView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.dept = dept;
        this.idcard = idcard;
        this.name = name;
        this.phone = phone;
    }

    @NonNull
    public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the view is returned unattached and root only contributes
        // layout params.
        return (FragmentCreatePeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the returned root has no container until the caller adds it.
        return (FragmentCreatePeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_people, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCreatePeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreatePeopleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view previously inflated from fragment_create_people; the layout id decides
        // which binding class is built.
        return (FragmentCreatePeopleBinding)bind(bindingComponent, view, R.layout.fragment_create_people);
    }

}
