/*
 * Holds typed references to the nine views of the dialog_select_time_slot layout. These are a
 * close icon, a title, two RecyclerView lists, a RadioGroup with two RadioButtons, a background
 * view and a LinearLayout container. Callers obtain it by inflating that layout or by binding an
 * already inflated view. Every overload sends the same layout id to the data binding library, with
 * the default component when none is given. The concrete subclass the library returns fills the
 * final fields through the protected constructor, and callers reach the views through these
 * fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class DialogSelectTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbtnAfternoon;

  @NonNull
  public final RadioButton rbtnMorning;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTimeSlot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Views arrive in this parameter order, not in layout order, so a subclass must pass them to
   * match it. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogSelectTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RadioButton rbtnAfternoon, RadioButton rbtnMorning, RadioGroup rg,
      RecyclerView rvDate, RecyclerView rvTimeSlot, TextView tvTitle, View viewBackground,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rbtnAfternoon = rbtnAfternoon;
    this.rbtnMorning = rbtnMorning;
    this.rg = rg;
    this.rvDate = rvDate;
    this.rvTimeSlot = rvTimeSlot;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static DialogSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_select_time_slot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets layout parameters only
   * once it is added somewhere.
   */
  @NonNull
  public static DialogSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_select_time_slot, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_select_time_slot; the library matches the view's
   * layout tag against this id.
   */
  public static DialogSelectTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTimeSlotBinding)bind(component, view, R.layout.dialog_select_time_slot);
  }
}
