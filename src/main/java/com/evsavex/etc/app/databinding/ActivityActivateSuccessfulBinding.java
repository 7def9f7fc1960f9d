/*
 * Gives typed access to the eight views of the activity_activate_successful layout: a Button, five
 * TextViews, a LinearLayout and an ImageView. ActivityActivateSuccessfulBindingImpl, a subclass,
 * locates these views in the inflated tree and passes them to the protected constructor. Callers
 * obtain an instance through the inflate and bind factories, which name
 * R.layout.activity_activate_successful so that ViewDataBinding can produce the binding for that
 * layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityActivateSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView etcNo;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView obuNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView service;

  /**
   * Parameters follow field order, which is alphabetical by field name rather than the order of
   * the views in the layout. The subclass constructor must pass its mapped views in exactly this
   * order, or a view would be cast to the wrong type or land in the wrong field.
   */
  protected ActivityActivateSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, TextView etcNo, LinearLayout llQrcode, TextView name,
      TextView obuNum, TextView plateNumber, ImageView qrcode, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etcNo = etcNo;
    this.llQrcode = llQrcode;
    this.name = name;
    this.obuNum = obuNum;
    this.plateNumber = plateNumber;
    this.qrcode = qrcode;
    this.service = service;
  }

  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateSuccessfulBinding>inflateInternal(inflater, R.layout.activity_activate_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateSuccessfulBinding>inflateInternal(inflater, R.layout.activity_activate_successful, null, false, component);
  }

  public static ActivityActivateSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActivateSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view to its typed fields without inflating again, for example a
    // view inflated by a plain LayoutInflater.
    return (ActivityActivateSuccessfulBinding)bind(component, view, R.layout.activity_activate_successful);
  }
}
