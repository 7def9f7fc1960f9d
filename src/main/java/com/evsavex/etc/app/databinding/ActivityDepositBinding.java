/*
 * Provides final references to the seven id-bearing views of the activity_deposit layout: the
 * Button btnSure, an EditText, a RadioGroup, the RadioButtons post and self, and the CheckBoxes
 * youjiOpen and zitiOpen. Static inflate and bind methods go with them. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which inflate
 * R.layout.activity_deposit through inflateInternal or cast the base bind result.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityDepositBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so each field keeps pointing at the view found
     * in one inflated tree.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText edit;
    @NonNull
    public final RadioButton post;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final RadioButton self;
    @NonNull
    public final CheckBox youjiOpen;
    @NonNull
    public final CheckBox zitiOpen;
    /**
     * Views arrive in alphabetical field order. post and self are both RadioButton, and youjiOpen
     * and zitiOpen are both CheckBox, so a swapped argument would compile yet wire the wrong view.
     */
    protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSure, EditText edit, RadioButton post, RadioGroup rg, RadioButton self,
        CheckBox youjiOpen, CheckBox zitiOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.edit = edit;
        this.post = post;
        this.rg = rg;
        this.self = self;
        this.youjiOpen = youjiOpen;
        this.zitiOpen = zitiOpen;
    }
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only to build layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout root's layout parameters are dropped at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the method without the component parameter instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
    }
    @NonNull
    public static ActivityDepositBinding bind(@NonNull View view) {
        // Works only on the root of a tree inflated from activity_deposit; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
    }
}
