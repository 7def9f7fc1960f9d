/*
 * Gives typed access to three views of the activity_deduction_details layout: a LinearLayout, a
 * RecyclerViewBase for the list and a TextView for the amount. It is created by inflating that
 * layout or by binding to an existing view from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to those that take one, and those pass the
 * layout id to ViewDataBinding. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityDeductionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeduct;

  @NonNull
  public final RecyclerViewBase rvData;

  @NonNull
  public final TextView tvDebitAmount;

  /**
   * Stores the three views once; they are final, so a binding never points at views of another
   * inflation.
   */
  protected ActivityDeductionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDeduct, RecyclerViewBase rvData,
      TextView tvDebitAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeduct = llDeduct;
    this.rvData = rvData;
    this.tvDebitAmount = tvDebitAmount;
  }

  /**
   * root gives layout parameters; attachToRoot decides whether the inflated tree is also added to
   * it.
   */
  public static ActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeductionDetailsBinding>inflateInternal(inflater, R.layout.activity_deduction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeductionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityDeductionDetailsBinding>inflateInternal(inflater, R.layout.activity_deduction_details, null, false, component);
  }

  public static ActivityDeductionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeductionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout rather than creating new
    // views.
    return (ActivityDeductionDetailsBinding)bind(component, view, R.layout.activity_deduction_details);
  }
}
