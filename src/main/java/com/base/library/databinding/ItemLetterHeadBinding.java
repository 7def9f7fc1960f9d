/*
 * Binding for item_letter_head, a layout with no views referenced by id. The class therefore adds
 * no fields and only offers the usual inflate and bind factories. Every factory resolves to
 * ViewDataBinding with the item_letter_head resource id, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class ItemLetterHeadBinding extends ViewDataBinding {
    /**
     * There is nothing to store: the subclass passes only the component, the root and the
     * observed-field count to ViewDataBinding.
     */
    protected ItemLetterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLetterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLetterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLetterHeadBinding>inflateInternal(inflater, R.layout.item_letter_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLetterHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLetterHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller places the returned root itself.
        return ViewDataBinding.<ItemLetterHeadBinding>inflateInternal(inflater, R.layout.item_letter_head, null, false, component);
    }

    public static ItemLetterHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLetterHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_letter_head.
        return (ItemLetterHeadBinding)bind(component, view, R.layout.item_letter_head);
    }
}
