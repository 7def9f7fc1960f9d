/*
 * Holds the five views of fragment_zs_service that have ids: an ImageView, a TextView, the
 * llETCVideoTutorial RelativeLayout with its RecyclerView, and the RecyclerViewBase rvFunction.
 * The binding is built either by inflating that layout or by wrapping an existing view. Every
 * short overload supplies DataBindingUtil.getDefaultComponent() and forwards to the variant that
 * names R.layout.fragment_zs_service.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentZsServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout llETCVideoTutorial;

  /**
   * A plain RecyclerView, whereas rvFunction uses the library's RecyclerViewBase type.
   */
  @NonNull
  public final RecyclerView rvETCVideoTutorial;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views in the order the subclass passes them; swapping two same-typed parameters
   * here would silently swap the fields.
   */
  protected FragmentZsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RelativeLayout llETCVideoTutorial, RecyclerView rvETCVideoTutorial,
      RecyclerViewBase rvFunction, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llETCVideoTutorial = llETCVideoTutorial;
    this.rvETCVideoTutorial = rvETCVideoTutorial;
    this.rvFunction = rvFunction;
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding inside ViewDataBinding, and the explicit type
    // argument types the result.
    return ViewDataBinding.<FragmentZsServiceBinding>inflateInternal(inflater, R.layout.fragment_zs_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent yet.
    return ViewDataBinding.<FragmentZsServiceBinding>inflateInternal(inflater, R.layout.fragment_zs_service, null, false, component);
  }

  public static FragmentZsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_zs_service.
    return (FragmentZsServiceBinding)bind(component, view, R.layout.fragment_zs_service);
  }
}
