/*
 * Exposes the two buttons and four text views of the activity_card_successful layout as non-null
 * final fields. Static entry points either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. That twin calls the ViewDataBinding helpers with the fixed
 * layout id, and the binding subclass they create fills the fields through the protected
 * constructor.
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

public abstract class ActivityCardSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnObu;

  @NonNull
  public final TextView etcNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView service;

  protected ActivityCardSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, Button btnObu, TextView etcNo, TextView name,
      TextView plateNumber, TextView service) {
    // _localFieldCount tells the base class how many observable fields it must be ready to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnObu = btnObu;
    this.etcNo = etcNo;
    this.name = name;
    this.plateNumber = plateNumber;
    this.service = service;
  }

  @NonNull
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_card_successful under root, adding it as a child only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivityCardSuccessfulBinding>inflateInternal(inflater, R.layout.activity_card_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is not attached anywhere; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityCardSuccessfulBinding>inflateInternal(inflater, R.layout.activity_card_successful, null, false, component);
  }

  public static ActivityCardSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that is already inflated, so view must be
    // the root of activity_card_successful.
    return (ActivityCardSuccessfulBinding)bind(component, view, R.layout.activity_card_successful);
  }
}
