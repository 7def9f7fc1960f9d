/*
 * Exposes the views of the activity_amount layout as final fields: six TextViews (balance,
 * totalAmount, hadSett, total, online, offline), a RecyclerViewBase and a button. Callers write
 * values into these views directly. The inflate overloads create the layout, and the bind
 * overloads wrap an existing instance. Every route passes R.layout.activity_amount to
 * ViewDataBinding and casts the result to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView hadSett;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView online;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  /**
   * The eight views arrive sorted by field name, which is not their order in the layout. A
   * subclass must match this order when it casts its bindings array.
   */
  protected ActivityAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, Button btnSure, TextView hadSett, TextView offline, TextView online,
      RecyclerViewBase recyclerView, TextView total, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnSure = btnSure;
    this.hadSett = hadSett;
    this.offline = offline;
    this.online = online;
    this.recyclerView = recyclerView;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent fills the component slot and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must not be null, because the tree is added to it.
    return ViewDataBinding.<ActivityAmountBinding>inflateInternal(inflater, R.layout.activity_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityAmountBinding>inflateInternal(inflater, R.layout.activity_amount, null, false, component);
  }

  public static ActivityAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_amount tree, because the result is cast.
    return (ActivityAmountBinding)bind(component, view, R.layout.activity_amount);
  }
}
