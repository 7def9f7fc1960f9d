/*
 * Publishes eight views of the activity_obu_manager layout as final fields: two TextViews, five
 * ItemMenuView rows and a LottieAnimationView. Static factories either inflate
 * R.layout.activity_obu_manager through ViewDataBinding.inflateInternal or bind a root that
 * already exists through the inherited bind. Factories without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The returned object is a
 * concrete subclass whose constructor has already filled every field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityObuManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final ItemMenuView device;

  @NonNull
  public final ItemMenuView etcNo;

  @NonNull
  public final LottieAnimationView imgScan;

  @NonNull
  public final TextView obuInfo;

  @NonNull
  public final ItemMenuView obuName;

  @NonNull
  public final ItemMenuView obuNo;

  @NonNull
  public final ItemMenuView plateNumber;

  /**
   * Five arguments share the ItemMenuView type, so the subclass must pass them in this exact
   * order. A swap, such as obuName for obuNo, still compiles but wires the wrong rows.
   */
  protected ActivityObuManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardInfo, ItemMenuView device, ItemMenuView etcNo, LottieAnimationView imgScan,
      TextView obuInfo, ItemMenuView obuName, ItemMenuView obuNo, ItemMenuView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.device = device;
    this.etcNo = etcNo;
    this.imgScan = imgScan;
    this.obuInfo = obuInfo;
    this.obuName = obuName;
    this.obuNo = obuNo;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout becomes a child of root; when false, root
    // only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuManagerBinding>inflateInternal(inflater, R.layout.activity_obu_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and no attach, so the tree comes back detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityObuManagerBinding>inflateInternal(inflater, R.layout.activity_obu_manager, null, false, component);
  }

  public static ActivityObuManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_obu_manager. The cast narrows the inherited bind's
    // general return type.
    return (ActivityObuManagerBinding)bind(component, view, R.layout.activity_obu_manager);
  }
}
