/*
 * Holds typed references to the views of the activity_add_quota_pay layout: a button, a menu item,
 * an input item, two linear layouts, an image and a step view. It builds the binding either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, and the
 * result is cast to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityAddQuotaPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemMenuView deposit;

  @NonNull
  public final LinearLayout front;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ItemInputView num;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Subclasses pass the views they found in this exact parameter order; _localFieldCount is the
   * number of observable fields the subclass tracks, and ActivityAddQuotaPayBindingImpl passes 0.
   */
  protected ActivityAddQuotaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView deposit, LinearLayout front, ImageView imgFront,
      LinearLayout llStep, ItemInputView num, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.deposit = deposit;
    this.front = front;
    this.imgFront = imgFront;
    this.llStep = llStep;
    this.num = num;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set,
    // then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must not be null;
    // when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddQuotaPayBinding>inflateInternal(inflater, R.layout.activity_add_quota_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddQuotaPayBinding>inflateInternal(inflater, R.layout.activity_add_quota_pay, null, false, component);
  }

  public static ActivityAddQuotaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_add_quota_pay tree, because the result is
    // cast to this type.
    return (ActivityAddQuotaPayBinding)bind(component, view, R.layout.activity_add_quota_pay);
  }
}
