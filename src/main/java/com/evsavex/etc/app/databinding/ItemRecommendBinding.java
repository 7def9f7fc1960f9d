/*
 * Holds the views of the item_recommend layout: two ButtonBase buttons, a LinearLayout and two
 * TextViews, plus the RecommendItem they show. Its static methods build a binding either by
 * inflating that layout or by attaching to a view already inflated from it. Subclasses implement
 * setItem, and getItem returns the item stored last, or null before any is set.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.RecommendItem;

/**
 * Field names follow the view ids. llBtn is the LinearLayout passed in, and btnActivation and call
 * are the two ButtonBase views.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBase btnActivation;
    @NonNull
    public final ButtonBase call;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final TextView plateNumber;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected RecommendItem mItem;

    /**
     * The argument order must match the parameter order: btnActivation, call, llBtn, plateNumber,
     * tvStatus.
     */
    protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ButtonBase btnActivation, ButtonBase call, LinearLayout llBtn, TextView plateNumber,
          TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.call = call;
        this.llBtn = llBtn;
        this.plateNumber = plateNumber;
        this.tvStatus = tvStatus;
    }

    public abstract void setItem(@Nullable RecommendItem Item);

    @Nullable
    public RecommendItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding for its root, adding
        // the root to the parent only when attachToRoot is true.
        return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
    }

    /**
     * For a view already inflated from item_recommend, so the layout id passed on selects the
     * matching binding class.
     */
    public static ItemRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
    }
}
