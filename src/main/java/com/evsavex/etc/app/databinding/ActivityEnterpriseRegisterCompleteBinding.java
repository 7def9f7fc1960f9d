/*
 * Exposes the OK Button and the status ImageView of the activity_enterprise_register_complete
 * layout through a ViewDataBinding. The static inflate overloads all pass this layout id to
 * inflateInternal, either under a given parent or with none. Those lacking a component argument
 * take DataBindingUtil.getDefaultComponent(). bind connects to a tree already inflated from the
 * layout, and the protected constructor leaves the static factories as the only entry point.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityEnterpriseRegisterCompleteBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Sets both final view fields once from references the subclass resolved. The root and the count
   * of observable fields go to the base class.
   */
  protected ActivityEnterpriseRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.ivStatus = ivStatus;
  }

  @NonNull
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call matches the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_register_complete, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view joins root. Otherwise root is used only to build
    // layout parameters.
    return ViewDataBinding.<ActivityEnterpriseRegisterCompleteBinding>inflateInternal(inflater, R.layout.activity_enterprise_register_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_register_complete, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container before it
    // is laid out there.
    return ViewDataBinding.<ActivityEnterpriseRegisterCompleteBinding>inflateInternal(inflater, R.layout.activity_enterprise_register_complete, null, false, component);
  }

  public static ActivityEnterpriseRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnterpriseRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the base lookup for this layout id and casts the result to this binding type.
    return (ActivityEnterpriseRegisterCompleteBinding)bind(component, view, R.layout.activity_enterprise_register_complete);
  }
}
