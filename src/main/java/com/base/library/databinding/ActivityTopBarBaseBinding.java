/*
 * Binding for the activity_top_bar_base layout. It holds typed references to the back button, the
 * title, the right-side image and text buttons, the status text, the divider line and the content
 * frame. The static inflate methods create the layout, and the bind methods attach to a view
 * already inflated from it. The constructor is protected, so a subclass supplies the views.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.widget.ButtonBase;
import com.base.library.widget.ImageViewBase;
import com.base.library.widget.TextViewBase;

public abstract class ActivityTopBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBase btnBack;

    @NonNull
    public final ImageViewBase btnRightImg;

    @NonNull
    public final TextViewBase btnRightText;

    @NonNull
    public final TextView ivReadStatus;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextViewBase tvTitle;

    @NonNull
    public final FrameLayout viewContent;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and each view
     * argument is kept in the matching final field.
     */
    protected ActivityTopBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonBase btnBack, ImageViewBase btnRightImg, TextViewBase btnRightText,
        TextView ivReadStatus, LinearLayout rootView, RelativeLayout toolbar, View topLine,
        TextViewBase tvTitle, FrameLayout viewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRightImg = btnRightImg;
        this.btnRightText = btnRightText;
        this.ivReadStatus = ivReadStatus;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.topLine = topLine;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_top_bar_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_top_bar_base, null, false, component);
    }

    public static ActivityTopBarBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view inflated from activity_top_bar_base and casts it to this
        // type.
        return (ActivityTopBarBaseBinding)bind(component, view, R.layout.activity_top_bar_base);
    }
}
