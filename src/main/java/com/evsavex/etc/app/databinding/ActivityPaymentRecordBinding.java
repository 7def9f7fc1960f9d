/*
 * Wraps the activity_payment_record layout and exposes its RecyclerViewBase as a final field
 * assigned once. Instances come from inflating the layout or from binding an existing view of it.
 * The methods without a component use DataBindingUtil's default component. They then delegate to
 * the component-taking overload that passes this layout's id to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Abstract with a protected constructor, so instances normally come from the static factories.
 */
public abstract class ActivityPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the single
   * list view.
   */
  protected ActivityPaymentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * A non-null root provides layout parameters; attachToRoot true also adds the inflated view to
   * it.
   */
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding typed to this class.
    return ViewDataBinding.<ActivityPaymentRecordBinding>inflateInternal(inflater, R.layout.activity_payment_record, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, using the default component.
   */
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentRecordBinding>inflateInternal(inflater, R.layout.activity_payment_record, null, false, component);
  }

  public static ActivityPaymentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, and the cast returns it as this class.
    return (ActivityPaymentRecordBinding)bind(component, view, R.layout.activity_payment_record);
  }
}
