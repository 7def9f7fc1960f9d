/*
 * Exposes the two buttons, image view and two text views of the
 * activity_obuchange_examine_complete layout as final fields, set when an instance is built.
 * Instances come from inflating that layout or from binding a view that already contains it. Every
 * public entry point without a component first gets DataBindingUtil's default component. It then
 * reaches ViewDataBinding through the component-taking overload with this layout's id.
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

/**
 * Abstract with a protected constructor, so callers rely on the static inflate and bind methods
 * for instances.
 */
public abstract class ActivityObuchangeExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvStatus;

  /**
   * The superclass receives the component, root and local field count first; the five view
   * references are then stored once, as the fields are final.
   */
  protected ActivityObuchangeExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, Button btnReSubmit, ImageView ivStatus,
      TextView tvFail, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnReSubmit = btnReSubmit;
    this.ivStatus = ivStatus;
    this.tvFail = tvFail;
    this.tvStatus = tvStatus;
  }

  /**
   * Fills in the default component; a non-null root gives layout parameters, and attachToRoot true
   * also attaches the view to it.
   */
  public static ActivityObuchangeExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and hands back the binding with its type already
    // set.
    return ViewDataBinding.<ActivityObuchangeExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_obuchange_examine_complete, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null root and attachToRoot false, using the default component.
   */
  public static ActivityObuchangeExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObuchangeExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_obuchange_examine_complete, null, false, component);
  }

  public static ActivityObuchangeExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuchangeExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the given view, and the cast returns it as this type.
    return (ActivityObuchangeExamineCompleteBinding)bind(component, view, R.layout.activity_obuchange_examine_complete);
  }
}
