/*
 * Holds typed references to the views of the item_violation_control layout plus one bindable item,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which then calls ViewDataBinding.inflateInternal or bind
 * with R.layout.item_violation_control. Subclasses must implement setItem;
 * ItemViolationControlBindingImpl stores the item in mItem and schedules a rebind that fills these
 * views from it.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ViolationControlItem;

public abstract class ItemViolationControlBinding extends ViewDataBinding {
  /**
   * Hidden when the item's status is 3 and shown otherwise, as set by the Impl's executeBindings.
   */
  @NonNull
  public final Button btnUnfreeze;

  /**
   * tvHigherLevel, tvTypeText and tvUserText receive no bound values; the Impl finds them by view
   * id only, so callers can reach them here.
   */
  @NonNull
  public final TextView tvHigherLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserText;

  /**
   * Last value passed to setItem and may be null; with null the Impl shows the button and sets an
   * empty status text.
   */
  @Bindable
  protected ViolationControlItem mItem;

  /**
   * The view arguments are stored unchanged; the Impl takes them from its mapped bindings array
   * and passes 0 local observable fields.
   */
  protected ItemViolationControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnfreeze, TextView tvHigherLevel, TextView tvStatus, TextView tvType,
      TextView tvTypeText, TextView tvUser, TextView tvUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnfreeze = btnUnfreeze;
    this.tvHigherLevel = tvHigherLevel;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvTypeText = tvTypeText;
    this.tvUser = tvUser;
    this.tvUserText = tvUserText;
  }

  public abstract void setItem(@Nullable ViolationControlItem item);

  @Nullable
  public ViolationControlItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_violation_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationControlBinding>inflateInternal(inflater, R.layout.item_violation_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_violation_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViolationControlBinding>inflateInternal(inflater, R.layout.item_violation_control, null, false, component);
  }

  public static ItemViolationControlBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_violation_control instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemViolationControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViolationControlBinding)bind(component, view, R.layout.item_violation_control);
  }
}
