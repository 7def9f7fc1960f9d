/*
 * Declares a time row's CheckBox, cbTime, and a plain View, viewClick, as public final fields.
 * Static helpers inflate or bind R.layout.item_dialog_select_time_slot_time through
 * ViewDataBinding, with DataBindingUtil's default component when none is given. No bindable
 * variables are declared, so the checkbox state is not driven from here.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_select_time_slot_time.
 */
public abstract class ItemDialogSelectTimeSlotTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTime;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemDialogSelectTimeSlotTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTime,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTime = cbTime;
    this.viewClick = viewClick;
  }

  @NonNull
  public static ItemDialogSelectTimeSlotTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectTimeSlotTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemDialogSelectTimeSlotTimeBinding>inflateInternal(inflater, R.layout.item_dialog_select_time_slot_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectTimeSlotTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectTimeSlotTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemDialogSelectTimeSlotTimeBinding>inflateInternal(inflater, R.layout.item_dialog_select_time_slot_time, null, false, component);
  }

  public static ItemDialogSelectTimeSlotTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectTimeSlotTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDialogSelectTimeSlotTimeBinding)bind(component, view, R.layout.item_dialog_select_time_slot_time);
  }
}
