/*
 * Declares the binding type for the OBU change list item layout. It keeps the layout's button and
 * five text views as final fields and holds the record to display in a bindable field. Instances
 * come either from inflating item_activity_obuchange_list or from binding a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default and forward to the
 * overloads that take one, which call into ViewDataBinding. A subclass supplies setData, which
 * must store the record that the views show.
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

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ObuChangeRecord;

public abstract class ItemActivityObuchangeListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnActivation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvNewObuNo;

  @NonNull
  public final TextView tvOriginalObuNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only through setData; until then it is null, and getData returns null.
   */
  @Bindable
  protected ObuChangeRecord mData;

  protected ItemActivityObuchangeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnActivation, TextView tvDate, TextView tvLicensePlate,
      TextView tvNewObuNo, TextView tvOriginalObuNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvDate = tvDate;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNewObuNo = tvNewObuNo;
    this.tvOriginalObuNo = tvOriginalObuNo;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must keep the record in mData, since getData reads that field.
   */
  public abstract void setData(@Nullable ObuChangeRecord data);

  @Nullable
  public ObuChangeRecord getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityObuchangeListBinding>inflateInternal(inflater, R.layout.item_activity_obuchange_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityObuchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item view is created detached and
    // without parent layout parameters.
    return ViewDataBinding.<ItemActivityObuchangeListBinding>inflateInternal(inflater, R.layout.item_activity_obuchange_list, null, false, component);
  }

  public static ItemActivityObuchangeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityObuchangeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_activity_obuchange_list; ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (ItemActivityObuchangeListBinding)bind(component, view, R.layout.item_activity_obuchange_list);
  }
}
