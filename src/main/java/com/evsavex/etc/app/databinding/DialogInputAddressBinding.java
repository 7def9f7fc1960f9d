package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Holds the eight views of dialog_input_address, including dialog, which is the layout's root
 * view. Fields are final and set once in the constructor.
 */
public abstract class DialogInputAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Views are matched by position. tvCity and tvTitle are both TextViews, so swapping them
   * compiles but shows the city where the title belongs.
   */
  protected DialogInputAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, FrameLayout dialog, EditText etAddress, ImageView ivClose, TextView tvCity,
      TextView tvTitle, View viewBackground, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dialog = dialog;
    this.etAddress = etAddress;
    this.ivClose = ivClose;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * Passes no parent, so the root element's layout params are ignored until the caller adds the
   * view somewhere. The default component used is null unless registered via
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputAddressBinding>inflateInternal(inflater, R.layout.dialog_input_address, null, false, component);
  }

  /**
   * A non-null root supplies layout params. The view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputAddressBinding>inflateInternal(inflater, R.layout.dialog_input_address, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_input_address layout; this is the same view later
   * exposed as dialog.
   */
  public static DialogInputAddressBinding bind(@NonNull View view) {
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
  public static DialogInputAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputAddressBinding)bind(component, view, R.layout.dialog_input_address);
  }
}
