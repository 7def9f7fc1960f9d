/*
 * Exposes the submit button of the activity_write_card layout as a typed field, so callers reach
 * it without a view lookup. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that one layout resource, and each bind overload attaches to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityWriteCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The subclass supplies the resolved button; _localFieldCount is handed to ViewDataBinding
   * unchanged, which uses it as the count of fields it observes.
   */
  protected ActivityWriteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteCardBinding>inflateInternal(inflater, R.layout.activity_write_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view stays detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityWriteCardBinding>inflateInternal(inflater, R.layout.activity_write_card, null, false, component);
  }

  public static ActivityWriteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteCardBinding)bind(component, view, R.layout.activity_write_card);
  }
}
