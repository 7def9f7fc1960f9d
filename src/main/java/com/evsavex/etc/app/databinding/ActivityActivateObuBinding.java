/*
 * Exposes the submit button and four text views of the activity_activate_obu layout as final
 * fields, so callers read them without looking them up by id. Instances come only from the static
 * inflate and bind methods, which hand R.layout.activity_activate_obu to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the work.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityActivateObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView etcType;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView obuNum;

  @NonNull
  public final TextView plateNumber;

  /**
   * The view arguments arrive in the same order as the fields, and each is stored once. Because
   * the fields are final, a binding can never point at a different view afterwards.
   */
  protected ActivityActivateObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView etcType, TextView look, TextView obuNum, TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etcType = etcType;
    this.look = look;
    this.obuNum = obuNum;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // refers to the layout's own root view, which is available from getRoot().
    return ViewDataBinding.<ActivityActivateObuBinding>inflateInternal(inflater, R.layout.activity_activate_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateObuBinding>inflateInternal(inflater, R.layout.activity_activate_obu, null, false, component);
  }

  public static ActivityActivateObuBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must already be the root of an
    // activity_activate_obu tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActivateObuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateObuBinding)bind(component, view, R.layout.activity_activate_obu);
  }
}
