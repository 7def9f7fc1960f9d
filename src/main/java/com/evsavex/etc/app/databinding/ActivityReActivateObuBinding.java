/*
 * Gives typed access to the five views of the activity_re_activate_obu layout on top of AndroidX
 * ViewDataBinding: a submit Button, two ImageViews and two TextViews. Callers get an instance by
 * inflating the layout with one of the inflate overloads or by wrapping an existing root view with
 * bind. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated counterpart, and every path names
 * R.layout.activity_re_activate_obu as the layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityReActivateObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView carIn;

  @NonNull
  public final ImageView carOut;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView obuNum;

  /**
   * The views arrive already looked up by a subclass and are stored in final fields, so they stay
   * fixed for this binding's lifetime.
   */
  protected ActivityReActivateObuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView carIn, ImageView carOut, TextView look,
      TextView obuNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.carIn = carIn;
    this.carOut = carOut;
    this.look = look;
    this.obuNum = obuNum;
  }

  @NonNull
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters; with attachToRoot true the inflated view is added
    // to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReActivateObuBinding>inflateInternal(inflater, R.layout.activity_re_activate_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReActivateObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root is detached.
    return ViewDataBinding.<ActivityReActivateObuBinding>inflateInternal(inflater, R.layout.activity_re_activate_obu, null, false, component);
  }

  public static ActivityReActivateObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReActivateObuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_re_activate_obu layout.
    return (ActivityReActivateObuBinding)bind(component, view, R.layout.activity_re_activate_obu);
  }
}
