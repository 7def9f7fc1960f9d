package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Holds the five views of dialog_fragment_ble_guide, with rvData typed as RecyclerViewBase. Fields
 * are final and set once in the constructor.
 */
public abstract class DialogFragmentBleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerViewBase rvData;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBackground;

  /**
   * Views are matched by position. ivClose and tvText are Views too, so either could be passed as
   * viewBackground without a compile error.
   */
  protected DialogFragmentBleGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout rlContent, RecyclerViewBase rvData,
      TextView tvText, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.tvText = tvText;
    this.viewBackground = viewBackground;
  }

  /**
   * No parent and no attach, so the root element's layout params are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ble_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, null, false, component);
  }

  /**
   * With a non-null root, the layout params are resolved for it. The view joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ble_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_fragment_ble_guide layout. The default component is null
   * unless one is set with DataBindingUtil.setDefaultComponent.
   */
  public static DialogFragmentBleGuideBinding bind(@NonNull View view) {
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
  public static DialogFragmentBleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentBleGuideBinding)bind(component, view, R.layout.dialog_fragment_ble_guide);
  }
}
