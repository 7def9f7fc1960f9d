/*
 * Declares the binding type for the replenishment application record item layout. It keeps the
 * confirm-receipt button, a checkbox, five container layouts and six text views as final fields,
 * and holds a bindable ReplenishApplyRecordItem. Creation goes through inflate, which inflates
 * item_activity_replenish_apply_record, or bind, which wraps a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default. A subclass implements setItem
 * and writes the stored item's values into the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ReplenishApplyRecordItem;

public abstract class ItemActivityReplenishApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmReceipt;

  @NonNull
  public final CheckBox cbMore;

  @NonNull
  public final LinearLayout layoutApplicationTime;

  @NonNull
  public final LinearLayout layoutExpress;

  @NonNull
  public final LinearLayout layoutSpare;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCourierNo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSpare;

  @NonNull
  public final TextView tvSpareText;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setItem runs; getItem returns this field as is.
   */
  @Bindable
  protected ReplenishApplyRecordItem mItem;

  /**
   * Parameters follow the fields' declaration order; a subclass passes views it has already found
   * in the root, and this constructor only assigns them.
   */
  protected ItemActivityReplenishApplyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmReceipt, CheckBox cbMore,
      LinearLayout layoutApplicationTime, LinearLayout layoutExpress, LinearLayout layoutSpare,
      LinearLayout llConsignee, LinearLayout llData, TextView tvCopy, TextView tvCourierNo,
      TextView tvProduct, TextView tvSpare, TextView tvSpareText, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmReceipt = btnConfirmReceipt;
    this.cbMore = cbMore;
    this.layoutApplicationTime = layoutApplicationTime;
    this.layoutExpress = layoutExpress;
    this.layoutSpare = layoutSpare;
    this.llConsignee = llConsignee;
    this.llData = llData;
    this.tvCopy = tvCopy;
    this.tvCourierNo = tvCourierNo;
    this.tvProduct = tvProduct;
    this.tvSpare = tvSpare;
    this.tvSpareText = tvSpareText;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must keep the item in mItem, since getItem reads that field.
   */
  public abstract void setItem(@Nullable ReplenishApplyRecordItem item);

  @Nullable
  public ReplenishApplyRecordItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ItemActivityReplenishApplyRecordBinding>inflateInternal(inflater, R.layout.item_activity_replenish_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent and not attached, so no parent layout parameters apply.
    return ViewDataBinding.<ItemActivityReplenishApplyRecordBinding>inflateInternal(inflater, R.layout.item_activity_replenish_apply_record, null, false, component);
  }

  public static ItemActivityReplenishApplyRecordBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityReplenishApplyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from item_activity_replenish_apply_record, since the cast relies on bind
    // resolving the binding by that layout id.
    return (ItemActivityReplenishApplyRecordBinding)bind(component, view, R.layout.item_activity_replenish_apply_record);
  }
}
