package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Typed handle for R.layout.activity_receipt_complete. The three view fields are final and are set
 * only by the constructor.
 */
public abstract class ActivityReceiptCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The views must come from the same inflated layout as _root. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityReceiptCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, ImageView ivSuccess, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root before the binding is returned.
   */
  @NonNull
  public static ActivityReceiptCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_receipt_complete, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptCompleteBinding>inflateInternal(inflater, R.layout.activity_receipt_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityReceiptCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_receipt_complete, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptCompleteBinding>inflateInternal(inflater, R.layout.activity_receipt_complete, null, false, component);
  }

  /**
   * The view must be the root of activity_receipt_complete, otherwise the cast to this type fails.
   */
  public static ActivityReceiptCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReceiptCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptCompleteBinding)bind(component, view, R.layout.activity_receipt_complete);
  }
}
