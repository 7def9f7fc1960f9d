/*
 * Holds the five TextViews of the item_qilu_performance layout and the QiLuPerformanceItem they
 * show. It builds a binding either by inflating that layout or by attaching to a view already
 * inflated from it. Subclasses implement setItem, and getItem returns whatever was stored last.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.QiLuPerformanceItem;

public abstract class ItemQiluPerformanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView look;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView plateNumber;
    @NonNull
    public final TextView type;
    /**
     * Stays null until a subclass's setItem stores an item.
     */
    @Bindable
    protected QiLuPerformanceItem mItem;

    /**
     * Subclasses pass the views in this fixed order: look, order, orderNum, plateNumber, type.
     * Swapping two arguments would put each view into the wrong field.
     */
    protected ItemQiluPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView look,
          TextView order, TextView orderNum, TextView plateNumber, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.look = look;
        this.order = order;
        this.orderNum = orderNum;
        this.plateNumber = plateNumber;
        this.type = type;
    }

    public abstract void setItem(@Nullable QiLuPerformanceItem Item);

    @Nullable
    public QiLuPerformanceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQiluPerformanceBinding>inflateInternal(inflater, R.layout.item_qilu_performance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() in a
     * container.
     */
    @NonNull
    public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ItemQiluPerformanceBinding>inflateInternal(inflater, R.layout.item_qilu_performance, null, false, component);
    }

    /**
     * The view must come from item_qilu_performance. That layout id is passed on so the matching
     * binding class is built.
     */
    public static ItemQiluPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQiluPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQiluPerformanceBinding)bind(component, view, R.layout.item_qilu_performance);
    }
}
