/*
 * Gives typed access to the views of the dialog_list_check layout: a title, a close icon, the
 * RecyclerView rvData, the btnConfim button and the FrameLayout flBtn. Instances come from the
 * static inflate methods, which build the tree from the layout, or from bind, which wraps an
 * existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class DialogListCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfim;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument goes into the final field of the same name, so the fields are set once and
   * never change for this binding.
   */
  protected DialogListCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfim, FrameLayout flBtn, ImageView ivClose, RecyclerView rvData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfim = btnConfim;
    this.flBtn = flBtn;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogListCheckBinding>inflateInternal(inflater, R.layout.dialog_list_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListCheckBinding>inflateInternal(inflater, R.layout.dialog_list_check, null, false, component);
  }

  public static DialogListCheckBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil.setDefaultComponent may have set for the
    // whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_list_check.
    return (DialogListCheckBinding)bind(component, view, R.layout.dialog_list_check);
  }
}
