/*
 * Gives typed access to the views of the activity_identity_card layout: the front and back image
 * areas, the name, ID number and address input rows, the submit button and the step view.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_identity_card to ViewDataBinding. ActivityIdentityCardBindingImpl then builds
 * the instance and supplies the views to the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityIdentityCardBinding extends ViewDataBinding {

    @NonNull
    public final ItemInputView address;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout front;

    @NonNull
    public final ItemInputView idCard;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFront;

    @NonNull
    public final ItemInputView name;

    @NonNull
    public final HorizontalStepView stepView;

    /**
     * The parameters after _localFieldCount follow the alphabetical field order.
     * ActivityIdentityCardBindingImpl casts each one from its bindings array in exactly this order
     * and passes 0 for _localFieldCount, as this layout tracks no observable fields.
     */
    protected ActivityIdentityCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemInputView address, LinearLayout back, Button btnSubmit,
        LinearLayout front, ItemInputView idCard, ImageView imgBack, ImageView imgFront,
        ItemInputView name, HorizontalStepView stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.front = front;
        this.idCard = idCard;
        this.imgBack = imgBack;
        this.imgFront = imgFront;
        this.name = name;
        this.stepView = stepView;
    }

    @NonNull
    public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false the caller must add the
        // returned root to root itself.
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
    public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding.inflateInternal with this layout id, so the
        // returned object is the binding produced for activity_identity_card.
        return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view's layout_ attributes are not applied until the
        // caller attaches it, for instance with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, null, false, component);
    }

    @NonNull
    public static ActivityIdentityCardBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_identity_card view instead of creating new views.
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
    public static ActivityIdentityCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to the abstract type, so callers see only the fields declared above,
        // whatever subclass was returned.
        return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
    }
}
