/*
 * Declares the views and the item variable of a remote bid order row, plus the static entry points
 * that create or attach the binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * inflateInternal with R.layout.item_remote_bid_order. bind wraps a view that was already inflated
 * from the same layout. Subclasses implement setItem and fill the eight public view fields through
 * the protected constructor.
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
import com.evsavex.etc.app.item.RemoteBidOrderItem;

/**
 * Base binding for R.layout.item_remote_bid_order, bound to item (RemoteBidOrderItem).
 */
public abstract class ItemRemoteBidOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnExpress;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewDiving;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, and it is null until the
   * first call.
   */
  @Bindable
  protected RemoteBidOrderItem mItem;

  /**
   * Each view argument is stored in the field of the same name. Arguments follow the alphabetical
   * field order, not the order of the views in the layout.
   */
  protected ItemRemoteBidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      Button btnDetails,
      Button btnExpress,
      TextView call,
      TextView tvMoreBtn,
      TextView tvPlateNumber,
      TextView tvStatus,
      View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnDetails = btnDetails;
    this.btnExpress = btnExpress;
    this.call = call;
    this.tvMoreBtn = tvMoreBtn;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
    this.viewDiving = viewDiving;
  }

  public abstract void setItem(@Nullable RemoteBidOrderItem item);

  @Nullable
  public RemoteBidOrderItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteBidOrderBinding>inflateInternal(inflater, R.layout.item_remote_bid_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters until it is added.
   */
  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteBidOrderBinding>inflateInternal(inflater, R.layout.item_remote_bid_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_remote_bid_order, using the default component.
   */
  public static ItemRemoteBidOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteBidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRemoteBidOrderBinding)bind(component, view, R.layout.item_remote_bid_order);
  }
}
