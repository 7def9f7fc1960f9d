/*
 * Binding for dialog_common_tips. It holds the btnLeft and btnRight text views, the tvTitle,
 * tvContent and tvSub text views, and the vLine view. Four inflate overloads create the layout,
 * two with a parent and two without, and two bind overloads wrap a view already inflated from it.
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

public abstract class DialogCommonTipsBinding extends ViewDataBinding {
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

    @NonNull
    public final View vLine;

    /**
     * Called from a subclass, which passes the layout's views in this parameter order. Each view
     * is kept in a final field.
     */
    protected DialogCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLeft, TextView btnRight, TextView tvContent, TextView tvSub, TextView tvTitle,
        View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object and is handed to inflateInternal as the binding
        // component.
        return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, null, false, component);
    }

    public static DialogCommonTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is the root of dialog_common_tips and narrows the result with a
        // cast.
        return (DialogCommonTipsBinding)bind(component, view, R.layout.dialog_common_tips);
    }
}
