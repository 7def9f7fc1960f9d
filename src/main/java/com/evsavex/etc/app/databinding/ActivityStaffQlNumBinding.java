/*
 * Holds typed references to the submit button and the inNum and name input rows of
 * activity_staff_ql_num, plus static methods that inflate or bind the layout. The convenience
 * overloads add DataBindingUtil's default component and delegate, so every path ends in the same
 * layout id. The three fields are final and are filled once by a subclass constructor after the
 * views are mapped.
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

public abstract class ActivityStaffQlNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  protected ActivityStaffQlNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name) {
    // Passes the root and the observed-field count up before storing the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
  }

  @NonNull
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, usually null, so no custom binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_staff_ql_num under root. The new views are added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStaffQlNumBinding>inflateInternal(inflater, R.layout.activity_staff_ql_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffQlNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is standalone and keeps no parent
    // LayoutParams until it is placed in a container.
    return ViewDataBinding.<ActivityStaffQlNumBinding>inflateInternal(inflater, R.layout.activity_staff_ql_num, null, false, component);
  }

  public static ActivityStaffQlNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffQlNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_staff_ql_num inflation, because
    // the lookup uses that layout id.
    return (ActivityStaffQlNumBinding)bind(component, view, R.layout.activity_staff_ql_num);
  }
}
