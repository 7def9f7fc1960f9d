/*
 * Holds typed references to the views of the activity_change_phone_check layout: two buttons, one
 * EditText and two TextViews. Unlike the activity_change_phone binding, the phone field here is a
 * TextView, not an EditText. The inflate overloads without a component fall through to the ones
 * that take DataBindingUtil's default component, and those pass
 * R.layout.activity_change_phone_check to ViewDataBinding. bind wraps a view that is already
 * inflated.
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

public abstract class ActivityChangePhoneCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  protected ActivityChangePhoneCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, Button btnSend, EditText etCode, TextView tvCode,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the result is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached overload, and both use the same fixed layout
    // resource.
    return ViewDataBinding.<ActivityChangePhoneCheckBinding>inflateInternal(inflater, R.layout.activity_change_phone_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent. Layout params from an intended parent are therefore
    // not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root null and attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityChangePhoneCheckBinding>inflateInternal(inflater, R.layout.activity_change_phone_check, null, false, component);
  }

  public static ActivityChangePhoneCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the lookup produce the binding for activity_change_phone_check,
    // which is then cast to this type.
    return (ActivityChangePhoneCheckBinding)bind(component, view, R.layout.activity_change_phone_check);
  }
}
