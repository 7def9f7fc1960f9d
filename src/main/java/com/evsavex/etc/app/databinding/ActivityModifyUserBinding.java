/*
 * Gives typed access to the submit Button and the ItemInputView of the activity_modify_user
 * layout, through static factories that produce an instance of a concrete subclass. Each inflate
 * call ends in ViewDataBinding.inflateInternal with R.layout.activity_modify_user. Each bind call
 * ends in the inherited bind for a root view inflated from that layout. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

public abstract class ActivityModifyUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView name;

  /**
   * The subclass passes in the views it located. Because the fields are final, they stay assigned
   * to those views.
   */
  protected ActivityModifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.name = name;
  }

  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added under root; with false, root only sizes the
    // layout parameters of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserBinding>inflateInternal(inflater, R.layout.activity_modify_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree is unattached, and its root has no layout parameters from a parent.
    return ViewDataBinding.<ActivityModifyUserBinding>inflateInternal(inflater, R.layout.activity_modify_user, null, false, component);
  }

  public static ActivityModifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_modify_user, and narrows the general binding the inherited
    // bind returns to this type.
    return (ActivityModifyUserBinding)bind(component, view, R.layout.activity_modify_user);
  }
}
