/*
 * Declares the date label of a time-slot row, tvDate, as a public final TextView field. Static
 * helpers inflate or bind R.layout.item_dialog_select_time_slot_date through ViewDataBinding,
 * passing DataBindingUtil's default component when none is given. No bindable variables are
 * declared, so nothing here writes the date text.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_select_time_slot_date.
 */
public abstract class ItemDialogSelectTimeSlotDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * _localFieldCount tells the base how many observable fields the subclass watches.
   */
  protected ItemDialogSelectTimeSlotDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemDialogSelectTimeSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectTimeSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDialogSelectTimeSlotDateBinding>inflateInternal(inflater, R.layout.item_dialog_select_time_slot_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectTimeSlotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectTimeSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemDialogSelectTimeSlotDateBinding>inflateInternal(inflater, R.layout.item_dialog_select_time_slot_date, null, false, component);
  }

  public static ItemDialogSelectTimeSlotDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectTimeSlotDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDialogSelectTimeSlotDateBinding)bind(component, view, R.layout.item_dialog_select_time_slot_date);
  }
}
