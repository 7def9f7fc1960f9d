/*
 * Exposes five views of the activity_add_quota layout as final fields: a Button, a LinearLayout,
 * an ItemMenuView and an ItemInputView from com.base.library.widget, and a HorizontalStepView from
 * this app's view package. The protected constructor receives them from a subclass. Callers obtain
 * an instance through the static inflate and bind methods, which name R.layout.activity_add_quota
 * and fill in DataBindingUtil's default component when none is given.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityAddQuotaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemMenuView deposit;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ItemInputView num;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The arguments are typed to the custom widget classes, so whoever constructs this must supply
   * views of exactly those classes or their subclasses.
   */
  protected ActivityAddQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView deposit, LinearLayout llStep, ItemInputView num,
      HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.deposit = deposit;
    this.llStep = llStep;
    this.num = num;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; when attachToRoot is true, the tree is also added
    // to root.
    return ViewDataBinding.<ActivityAddQuotaBinding>inflateInternal(inflater, R.layout.activity_add_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotaBinding>inflateInternal(inflater, R.layout.activity_add_quota, null, false, component);
  }

  public static ActivityAddQuotaBinding bind(@NonNull View view) {
    // Default-component shortcut for binding a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAddQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_quota tree, and the result is cast to this
    // type.
    return (ActivityAddQuotaBinding)bind(component, view, R.layout.activity_add_quota);
  }
}
