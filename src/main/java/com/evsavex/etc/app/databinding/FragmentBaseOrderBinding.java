/*
 * Holds typed references to nine views of the fragment_base_order layout: a TextView, an EditText,
 * an ImageView, a KeyboardView, a RecyclerViewBase, two RelativeLayouts and two more TextViews. A
 * subclass passes these in through the protected constructor. The static factories either inflate
 * that layout or bind a view that was already inflated from it. The overloads without a component
 * feed DataBindingUtil's default component into the deprecated overloads that take one explicitly.
 * Every factory casts its result to this type, so it relies on the layout resolving to a subclass
 * such as FragmentBaseOrderBindingImpl.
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

public abstract class FragmentBaseOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.EditText etLicensePlate;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.inputmethodservice.KeyboardView keyboardView;
    @NonNull
    public final com.base.library.widget.RecyclerViewBase recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlData;
    @NonNull
    public final android.widget.RelativeLayout rlSearchLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Subclasses match this parameter order by position; for example, FragmentBaseOrderBindingImpl
     * passes slot 2 as btnSearch and slot 9 as keyboardView.
     */
    protected FragmentBaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSearch
        , android.widget.EditText etLicensePlate
        , android.widget.ImageView ivClear
        , android.inputmethodservice.KeyboardView keyboardView
        , com.base.library.widget.RecyclerViewBase recyclerView
        , android.widget.RelativeLayout rlData
        , android.widget.RelativeLayout rlSearchLayout
        , android.widget.TextView tvDate
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etLicensePlate = etLicensePlate;
        this.ivClear = ivClear;
        this.keyboardView = keyboardView;
        this.recyclerView = recyclerView;
        this.rlData = rlData;
        this.rlSearchLayout = rlSearchLayout;
        this.tvDate = tvDate;
        this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBaseOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached, and
        // the caller must place it.
        return (FragmentBaseOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBaseOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_base_order; the layout id tells the library
        // which binding class to create for it.
        return (FragmentBaseOrderBinding)bind(bindingComponent, view, R.layout.fragment_base_order);
    }

}
