/*
 * Declares the binding for the item_mat_in_order row. It exposes sixteen views (text fields, two
 * LinearLayouts, a RelativeLayout and a ShapeTextView) and a bindable MatInOrderItem. A concrete
 * subclass implements setItem and computes text, colors, visibility and click handling from the
 * item. Every inflate and bind factory goes through ViewDataBinding with the row's layout id; the
 * short forms pass the default component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.MatInOrderItem;

public abstract class ItemMatInOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The implementation gives look, refuse and sure the same listener. The listener receives the
   * clicked View, which is how it can tell them apart.
   */
  @NonNull
  public final ShapeTextView look;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView movNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveType;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView reqEmpName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through the subclass's setItem. getItem returns it, or null before the first call.
   */
  @Bindable
  protected MatInOrderItem mItem;

  /**
   * The parameters are in alphabetical order. The subclass passes its cast views in exactly this
   * order, so reordering here requires matching changes there.
   */
  protected ItemMatInOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView catName, TextView createTime, LinearLayout llMid,
      LinearLayout llStatus, ShapeTextView look, TextView matName, TextView movNum, TextView name,
      TextView phone, TextView receiveType, TextView refuse, TextView reqEmpName,
      RelativeLayout rlName, TextView sure, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.catName = catName;
    this.createTime = createTime;
    this.llMid = llMid;
    this.llStatus = llStatus;
    this.look = look;
    this.matName = matName;
    this.movNum = movNum;
    this.name = name;
    this.phone = phone;
    this.receiveType = receiveType;
    this.refuse = refuse;
    this.reqEmpName = reqEmpName;
    this.rlName = rlName;
    this.sure = sure;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable MatInOrderItem Item);

  @Nullable
  public MatInOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mat_in_order and returns its binding. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemMatInOrderBinding>inflateInternal(inflater, R.layout.item_mat_in_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no layout params from a parent.
    return ViewDataBinding.<ItemMatInOrderBinding>inflateInternal(inflater, R.layout.item_mat_in_order, null, false, component);
  }

  public static ItemMatInOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatInOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_mat_in_order layout.
    return (ItemMatInOrderBinding)bind(component, view, R.layout.item_mat_in_order);
  }
}
