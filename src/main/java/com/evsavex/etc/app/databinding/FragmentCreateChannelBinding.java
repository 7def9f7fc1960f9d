/*
 * Gives typed access to six views of the fragment_create_channel layout: a Button, four
 * ItemInputView fields and one ItemMenuView, all set by a subclass through the protected
 * constructor. The static factories inflate the layout or bind a view already inflated from it,
 * and they cast the library's result to this type. The overloads without a component delegate to
 * the deprecated ones, using DataBindingUtil's default component.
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

public abstract class FragmentCreateChannelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final com.base.library.widget.ItemInputView channel;
    @NonNull
    public final com.base.library.widget.ItemInputView idcard;
    @NonNull
    public final com.base.library.widget.ItemInputView name;
    @NonNull
    public final com.base.library.widget.ItemMenuView parentDept;
    @NonNull
    public final com.base.library.widget.ItemInputView phone;

    /**
     * Subclasses must pass the views in exactly this order; the four ItemInputView parameters
     * share a type, so a swapped pair would still compile but leave fields pointing at the wrong
     * views.
     */
    protected FragmentCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSure
        , com.base.library.widget.ItemInputView channel
        , com.base.library.widget.ItemInputView idcard
        , com.base.library.widget.ItemInputView name
        , com.base.library.widget.ItemMenuView parentDept
        , com.base.library.widget.ItemInputView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.channel = channel;
        this.idcard = idcard;
        this.name = name;
        this.parentDept = parentDept;
        this.phone = phone;
    }

    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, it stays
        // detached but still gets root's layout params.
        return (FragmentCreateChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent at all, placing the returned root is left to the caller.
        return (FragmentCreateChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_channel, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCreateChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed along tells the library which binding to create for an existing
        // view of fragment_create_channel.
        return (FragmentCreateChannelBinding)bind(bindingComponent, view, R.layout.fragment_create_channel);
    }

}
