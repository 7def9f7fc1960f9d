/*
 * Holds the send button, submit button, code input and phone text of the activity_verification
 * layout, and obtains them by inflating that layout or by binding a view already built from it.
 * Every overload without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which calls ViewDataBinding to do the work. The four final fields are set
 * once in the constructor, which a subclass calls.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive sorted by field name (btnSend, btnSubmit, editCode, tvPhone), and a subclass must
   * pass them in that order.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, Button btnSubmit, EditText editCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_verification and returns its binding.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  /**
   * Wraps an existing view from activity_verification without inflating it again.
   */
  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding type, so the cast holds only for views inflated from
    // activity_verification.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
