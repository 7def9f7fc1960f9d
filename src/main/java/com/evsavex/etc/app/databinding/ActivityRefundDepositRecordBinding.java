/*
 * Wraps the activity_refund_deposit_record layout, exposing its one RecyclerViewBase as rvRecord,
 * and declares no variables. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component on. The overloads that take a component give this layout id
 * to ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityRefundDepositRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvRecord;

  /**
   * Only subclasses call this. The view is stored as given.
   */
  protected ActivityRefundDepositRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static ActivityRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDepositRecordBinding>inflateInternal(inflater, R.layout.activity_refund_deposit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDepositRecordBinding>inflateInternal(inflater, R.layout.activity_refund_deposit_record, null, false, component);
  }

  public static ActivityRefundDepositRecordBinding bind(@NonNull View view) {
    // Use on a root view already inflated from activity_refund_deposit_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDepositRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (ActivityRefundDepositRecordBinding)bind(component, view, R.layout.activity_refund_deposit_record);
  }
}
