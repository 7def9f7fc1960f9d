/*
 * Holds typed references to the submit button and three ItemInputView fields (inNum, name, num) of
 * activity_staff_num. It also supplies static inflate and bind entry points for that layout. The
 * short overloads add the default component and forward to the component-taking overloads, all of
 * which use the same layout id. A subclass fills the final fields once through the protected
 * constructor.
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

public abstract class ActivityStaffNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView num;

  protected ActivityStaffNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name, ItemInputView num) {
    // The superclass is set up first with the root and the observed-field count; the four fields
    // are assigned afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
    this.num = num;
  }

  @NonNull
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can ignore
    // that parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views become children of root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityStaffNumBinding>inflateInternal(inflater, R.layout.activity_staff_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the returned root to a
    // container.
    return ViewDataBinding.<ActivityStaffNumBinding>inflateInternal(inflater, R.layout.activity_staff_num, null, false, component);
  }

  public static ActivityStaffNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated activity_staff_num root. The cast assumes view
    // belongs to that layout.
    return (ActivityStaffNumBinding)bind(component, view, R.layout.activity_staff_num);
  }
}
