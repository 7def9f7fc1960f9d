/*
 * Gives typed access to the back button of the commit success layout, with static factories that
 * inflate that layout or bind an already inflated view. Every short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which takes
 * the component explicitly.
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

import com.evsavex.etc.app.R;

public abstract class ActivityCommitSuccessBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is final and set once by the constructor.
   */
  @NonNull
  public final Button btnBack;

  protected ActivityCommitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitSuccessBinding>inflateInternal(inflater, R.layout.activity_commit_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCommitSuccessBinding>inflateInternal(inflater, R.layout.activity_commit_success, null, false, component);
  }

  @NonNull
  public static ActivityCommitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for activity_commit_success.
    return (ActivityCommitSuccessBinding)bind(component, view, R.layout.activity_commit_success);
  }
}
