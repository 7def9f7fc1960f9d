/*
 * Declares typed, non-null references to the nine id-bearing views of the
 * activity_default_examin_complete layout, along with the static ways to obtain them. Each inflate
 * overload ends in inflateInternal with R.layout.activity_default_examin_complete, and bind ends
 * in the base bind call with the same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Subclasses look the views up and pass them to the
 * protected constructor, which only stores them.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityDefaultExaminCompleteBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so for the binding's lifetime they point
     * at the views of a single inflated tree.
     */
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final RelativeLayout btnLayout;
    @NonNull
    public final Button btnReSubmit;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llQrCode;
    @NonNull
    public final TextView tvFail;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its list of observed fields;
     * the view arguments follow the alphabetical order of the fields, so a subclass must pass them
     * in exactly that order.
     */
    protected ActivityDefaultExaminCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnComplete, RelativeLayout btnLayout, Button btnReSubmit,
        ImageView ivCode, ImageView ivStatus, LinearLayout llQrCode, TextView tvFail,
        TextView tvMessage, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.btnLayout = btnLayout;
        this.btnReSubmit = btnReSubmit;
        this.ivCode = ivCode;
        this.ivStatus = ivStatus;
        this.llQrCode = llQrCode;
        this.tvFail = tvFail;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters. Either way the binding refers to the inflated layout's own root.
     */
    @NonNull
    public static ActivityDefaultExaminCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultExaminCompleteBinding>inflateInternal(inflater, R.layout.activity_default_examin_complete, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout parameters declared on the layout root are not applied at
     * inflation.
     */
    @NonNull
    public static ActivityDefaultExaminCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultExaminCompleteBinding>inflateInternal(inflater, R.layout.activity_default_examin_complete, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_default_examin_complete; the
     * result is cast to this type.
     */
    @NonNull
    public static ActivityDefaultExaminCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDefaultExaminCompleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDefaultExaminCompleteBinding)bind(component, view, R.layout.activity_default_examin_complete);
    }
}
