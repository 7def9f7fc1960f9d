/*
 * Gives typed access to the views of the activity_increase_quota_step2 layout: the step header
 * with its three markers, the status image and text, the message and tip texts, a content
 * container and a back button. The static inflate and bind methods pass
 * R.layout.activity_increase_quota_step2 to ViewDataBinding, which creates the concrete binding
 * and supplies the views to the protected constructor. The four deprecated overloads taking an
 * Object component do the actual work; the others fill in the default component and forward to
 * them.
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

public abstract class ActivityIncreaseQuotaStep2Binding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned exactly once from the matching constructor
     * argument.
     */
    @NonNull
    public final Button btnBack;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final LinearLayout llStep3;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final RelativeLayout viewStep;

    /**
     * The ten view arguments must be given in the same alphabetical order as the fields.
     * _localFieldCount tells ViewDataBinding how many observable fields it must keep listeners
     * for.
     */
    protected ActivityIncreaseQuotaStep2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnBack, ImageView ivStatus, LinearLayout llContent,
        LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3, TextView tvMessage,
        TextView tvStatus, TextView tvTips, RelativeLayout viewStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
        this.viewStep = viewStep;
    }

    @NonNull
    public static ActivityIncreaseQuotaStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated tree is
        // added to root or only sized against it.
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
    public static ActivityIncreaseQuotaStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through DataBindingUtil and returns its binding,
        // typed by the explicit type argument.
        return ViewDataBinding.<ActivityIncreaseQuotaStep2Binding>inflateInternal(inflater, R.layout.activity_increase_quota_step2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIncreaseQuotaStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form gives no parent, suited to activities that pass the returned
        // root to setContentView.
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
    public static ActivityIncreaseQuotaStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false are passed together, so the new tree is returned detached and its
        // root's layout_ attributes are not yet resolved.
        return ViewDataBinding.<ActivityIncreaseQuotaStep2Binding>inflateInternal(inflater, R.layout.activity_increase_quota_step2, null, false, component);
    }

    @NonNull
    public static ActivityIncreaseQuotaStep2Binding bind(@NonNull View view) {
        // Attaches a binding to views that already exist instead of inflating new ones.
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
    public static ActivityIncreaseQuotaStep2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup is keyed by activity_increase_quota_step2, so the view passed in should come
        // from that layout for the cast to hold.
        return (ActivityIncreaseQuotaStep2Binding)bind(component, view, R.layout.activity_increase_quota_step2);
    }
}
