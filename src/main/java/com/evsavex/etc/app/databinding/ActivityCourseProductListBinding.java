/*
 * Holds the RecyclerViewBase of the activity_course_product_list layout and creates bindings for
 * it. Each factory either inflates the layout or wraps a view that already exists. Overloads
 * without a component look up DataBindingUtil's default component and forward to their
 * two-component twins. Those twins call inflateInternal or bind with the same layout id, so the
 * concrete subclass is always chosen for that one layout.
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
public abstract class ActivityCourseProductListBinding extends ViewDataBinding {
    /**
     * The only view exposed by this binding; it is fixed at construction and may be null.
     */
    @Nullable
    public final com.base.library.widget.RecyclerViewBase rvData;

    protected ActivityCourseProductListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final com.base.library.widget.RecyclerViewBase rvData
    ) {
        // Passes the root and the observable-field count to ViewDataBinding before the view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }
    @NonNull
    public static ActivityCourseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCourseProductListBinding)ViewDataBinding.<ActivityCourseProductListBinding>inflateInternal(inflater, R.layout.activity_course_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ActivityCourseProductListBinding)ViewDataBinding.<ActivityCourseProductListBinding>inflateInternal(inflater, R.layout.activity_course_product_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCourseProductListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_course_product_list rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCourseProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here must match the one the view was inflated from for the cast to
        // hold.
        return (ActivityCourseProductListBinding)bind(bindingComponent, view, R.layout.activity_course_product_list);
    }
}
