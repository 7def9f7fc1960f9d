/*
 * Exposes the views of the item_obu_activate layout as typed fields and holds the OBUActivateItem
 * bound to them. The static inflate and bind methods build an instance through ViewDataBinding for
 * that layout id. A subclass implements setItem to store the item and schedule a refresh of the
 * views. The nine view fields, including the LinearLayout rlBtn and the plain View viewDiving, are
 * assigned once in the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.OBUActivateItem;

public abstract class ItemObuActivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivation;

  @NonNull
  public final TextView btnSynchronizationStatus;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TextView tvEtcType;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewDiving;

  @Bindable
  protected OBUActivateItem mItem;

  /**
   * The argument order must match the order in which the subclass reads views from its bindings
   * array. Swapping two TextView arguments would still compile but would bind the texts to the
   * wrong views.
   */
  protected ItemObuActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivation, TextView btnSynchronizationStatus, TextView call, TextView plateNumber,
      LinearLayout rlBtn, TextView tvEtcType, TextView tvMoreBtn, TextView tvStatus,
      View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnSynchronizationStatus = btnSynchronizationStatus;
    this.call = call;
    this.plateNumber = plateNumber;
    this.rlBtn = rlBtn;
    this.tvEtcType = tvEtcType;
    this.tvMoreBtn = tvMoreBtn;
    this.tvStatus = tvStatus;
    this.viewDiving = viewDiving;
  }

  /**
   * Stores the item and marks it dirty. The views update on a later binding pass, or at once if
   * executePendingBindings is called.
   */
  public abstract void setItem(@Nullable OBUActivateItem item);

  @Nullable
  public OBUActivateItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemObuActivateBinding>inflateInternal(inflater, R.layout.item_obu_activate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObuActivateBinding>inflateInternal(inflater, R.layout.item_obu_activate, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from item_obu_activate.
   */
  public static ItemObuActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObuActivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObuActivateBinding)bind(component, view, R.layout.item_obu_activate);
  }
}
