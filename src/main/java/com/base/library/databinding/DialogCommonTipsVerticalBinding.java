/*
 * Binding for dialog_common_tips_vertical. It has the same five text views as
 * DialogCommonTipsBinding (btnLeft, btnRight, tvTitle, tvContent and tvSub) but no vLine view.
 * Inflation and binding both go through ViewDataBinding with this layout's id, and the default
 * component comes from DataBindingUtil.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class DialogCommonTipsVerticalBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    /**
     * Keeps each passed text view in its final field. The component, root and _localFieldCount are
     * passed to ViewDataBinding unchanged.
     */
    protected DialogCommonTipsVerticalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnLeft, TextView btnRight, TextView tvContent, TextView tvSub,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonTipsVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root is still
        // used for layout params only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonTipsVerticalBinding>inflateInternal(inflater, R.layout.dialog_common_tips_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonTipsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until the
        // view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCommonTipsVerticalBinding>inflateInternal(inflater, R.layout.dialog_common_tips_vertical, null, false, component);
    }

    public static DialogCommonTipsVerticalBinding bind(@NonNull View view) {
        // Creates a binding for view, using the default component. view must have been inflated
        // from dialog_common_tips_vertical.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTipsVerticalBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogCommonTipsVerticalBinding)bind(component, view, R.layout.dialog_common_tips_vertical);
    }
}
