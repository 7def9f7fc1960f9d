/*
 * Declares the views of R.layout.fragment_remote_bid_order, among them a LicensePlateEditText, a
 * KeyboardView and a RecyclerViewBase list, with static factories that produce a binding for that
 * layout. The constructor only stores the views it is handed. The factories inflate the layout or
 * attach to an existing view through ViewDataBinding. The non-deprecated overloads fill in
 * DataBindingUtil's default component. No bindable variable is declared, so the binding exposes
 * views only.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

/**
 * Base binding for R.layout.fragment_remote_bid_order.
 */
public abstract class FragmentRemoteBidOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivClear;

  /**
   * The platform's android.inputmethodservice.KeyboardView, held as a plain view reference.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreen;

  protected FragmentRemoteBidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch,
      LicensePlateEditText etLicensePlate,
      ImageView ivClear,
      KeyboardView keyboardView,
      RecyclerViewBase recyclerView,
      RelativeLayout rlData,
      TextView tvDate,
      TextView tvScreen) {
    // The superclass records the component, root and local field count;
    // FragmentRemoteBidOrderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etLicensePlate = etLicensePlate;
    this.ivClear = ivClear;
    this.keyboardView = keyboardView;
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.tvDate = tvDate;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRemoteBidOrderBinding>inflateInternal(inflater, R.layout.fragment_remote_bid_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteBidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view.
    return ViewDataBinding.<FragmentRemoteBidOrderBinding>inflateInternal(inflater, R.layout.fragment_remote_bid_order, null, false, component);
  }

  public static FragmentRemoteBidOrderBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteBidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_remote_bid_order for the cast to hold.
    return (FragmentRemoteBidOrderBinding)bind(component, view, R.layout.fragment_remote_bid_order);
  }
}
