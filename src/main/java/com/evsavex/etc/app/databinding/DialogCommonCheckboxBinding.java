/*
 * Exposes the views of the dialog_common_checkbox layout, a title, content and sub text, left and
 * right text buttons, a checkbox and a divider view, as final fields that are set once at
 * construction. Static inflate overloads create a new tree from the layout, and bind overloads
 * wrap an existing one. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated forms that call ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogCommonCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Parameters follow alphabetical field order, btnLeft through vLine. A subclass must pass its
   * views in that order, or fields receive the wrong views or the casts fail.
   */
  protected DialogCommonCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, CheckBox cbCheck, TextView tvContent, TextView tvSub,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbCheck = cbCheck;
    this.tvContent = tvContent;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogCommonCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root; if false, a non-null root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is inflated, and it must stay dialog_common_checkbox for
    // the fields to match.
    return ViewDataBinding.<DialogCommonCheckboxBinding>inflateInternal(inflater, R.layout.dialog_common_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned unattached, so the caller places the view, for example as a dialog's content.
    return ViewDataBinding.<DialogCommonCheckboxBinding>inflateInternal(inflater, R.layout.dialog_common_checkbox, null, false, component);
  }

  public static DialogCommonCheckboxBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in should be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds when the view came from dialog_common_checkbox.
    return (DialogCommonCheckboxBinding)bind(component, view, R.layout.dialog_common_checkbox);
  }
}
