/*
 * Declares the typed binding for the car type row. It exposes tvCarType and holds a nullable
 * String that a concrete subclass writes into it. Static inflate overloads inflate the layout
 * either under a parent or detached, and bind wraps a view already inflated from this layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which do the inflation through ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_fragment_commission_rules_car_type, bound to carType (String).
 */
public abstract class ItemFragmentCommissionRulesCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarType;

  /**
   * The car type text itself; getCarType returns it as stored.
   */
  @Bindable
  protected String mCarType;

  /**
   * Takes tvCarType from the subclass, which finds it in its bindings array.
   */
  protected ItemFragmentCommissionRulesCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarType = tvCarType;
  }

  public abstract void setCarType(@Nullable String carType);

  @Nullable
  public String getCarType() {
    return mCarType;
  }

  @NonNull
  public static ItemFragmentCommissionRulesCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentCommissionRulesCarTypeBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentCommissionRulesCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left detached.
    return ViewDataBinding.<ItemFragmentCommissionRulesCarTypeBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_car_type, null, false, component);
  }

  public static ItemFragmentCommissionRulesCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCommissionRulesCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with this layout's id and narrows the result.
    return (ItemFragmentCommissionRulesCarTypeBinding)bind(component, view, R.layout.item_fragment_commission_rules_car_type);
  }
}
