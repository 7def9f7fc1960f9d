/*
 * Binds one course-product row, exposing the ivMore image view and a bindable CourseProductItem.
 * Static factories inflate item_activity_course_product or wrap an existing view of that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads in the
 * library's bind lookup, using the default binding component unless one is passed.
 * ItemActivityCourseProductBindingImpl supplies setItem, which fills the row's text from
 * item.data.name.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CourseProductItem;

public abstract class ItemActivityCourseProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;

    /**
     * Last item passed to setItem. The subclass reads item.data.name from it on each refresh.
     */
    @Bindable
    protected CourseProductItem mItem;

    /**
     * ivMore is the only view handed up; the row's text view is kept private in the subclass.
     */
    protected ItemActivityCourseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
    }

    /**
     * Stores the item and schedules a refresh. A null item clears the text.
     */
    public abstract void setItem(@Nullable CourseProductItem item);

    @Nullable
    public CourseProductItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivityCourseProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityCourseProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityCourseProductBinding>inflateInternal(inflater, R.layout.item_activity_course_product, root, attachToRoot, component);
    }

    /**
     * Inflates unattached with no parent, leaving the caller to add the root view.
     */
    @NonNull
    public static ItemActivityCourseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityCourseProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityCourseProductBinding>inflateInternal(inflater, R.layout.item_activity_course_product, null, false, component);
    }

    public static ItemActivityCourseProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityCourseProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityCourseProductBinding)bind(component, view, R.layout.item_activity_course_product);
    }
}
