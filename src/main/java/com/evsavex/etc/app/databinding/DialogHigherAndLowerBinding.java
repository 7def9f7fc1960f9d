package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

/**
 * Holds the seven views of dialog_higher_and_lower. Fields are final and set once in the
 * constructor.
 */
public abstract class DialogHigherAndLowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Views bind to fields by position. rlTitle and viewLayout are both RelativeLayouts, so swapping
   * them compiles but misroutes every later use of either field.
   */
  protected DialogHigherAndLowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivClose, LinearLayout llBottom,
      RelativeLayout rlTitle, RecyclerView rvData, View viewBackground,
      RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * Inflates without a parent and without attaching. Size and margin attributes on the layout's
   * root element are therefore not applied yet.
   */
  @NonNull
  public static DialogHigherAndLowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_higher_and_lower, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHigherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHigherAndLowerBinding>inflateInternal(inflater, R.layout.dialog_higher_and_lower, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to it. With a null root the flag
   * has no effect and the view comes back unattached.
   */
  @NonNull
  public static DialogHigherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_higher_and_lower, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHigherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHigherAndLowerBinding>inflateInternal(inflater, R.layout.dialog_higher_and_lower, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_higher_and_lower layout. The default component is null
   * unless registered with DataBindingUtil.setDefaultComponent.
   */
  public static DialogHigherAndLowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHigherAndLowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHigherAndLowerBinding)bind(component, view, R.layout.dialog_higher_and_lower);
  }
}
