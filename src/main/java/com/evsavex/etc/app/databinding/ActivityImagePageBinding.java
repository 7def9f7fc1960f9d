package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evsavex.etc.app.R;

/**
 * Holds the only view with an id in activity_image_page, a ViewPager.
 */
public abstract class ActivityImagePageBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager vpImage;

    /**
     * _localFieldCount tells the superclass how many observable fields to watch.
     */
    protected ActivityImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager vpImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpImage = vpImage;
    }

    @NonNull
    public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are also added to root.
        return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate
     * {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, null, false, component);
    }

    @NonNull
    public static ActivityImagePageBinding bind(@NonNull View view) {
        // view must be the root of an activity_image_page layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind
     * {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityImagePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the superclass builds.
        return (ActivityImagePageBinding)bind(component, view, R.layout.activity_image_page);
    }
}
