/*
 * Declares three text views, tvLength, tvWide and tvHiehgt, for an outline row with no bound
 * variable, plus the static ways to obtain the binding. inflate creates the views from
 * item_activity_etc_outline, and bind wraps an existing root. The overloads without a component
 * argument pass DataBindingUtil's default component on to the ones that take it.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_activity_etc_outline.
 */
public abstract class ItemActivityEtcOutlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHiehgt;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvWide;

  /**
   * Each view arrives already found by the subclass, so the public fields are fixed after
   * construction.
   */
  protected ItemActivityEtcOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHiehgt,
      TextView tvLength,
      TextView tvWide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHiehgt = tvHiehgt;
    this.tvLength = tvLength;
    this.tvWide = tvWide;
  }

  @NonNull
  public static ItemActivityEtcOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEtcOutlineBinding>inflateInternal(inflater, R.layout.item_activity_etc_outline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEtcOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not turned into layout parameters.
    return ViewDataBinding.<ItemActivityEtcOutlineBinding>inflateInternal(inflater, R.layout.item_activity_etc_outline, null, false, component);
  }

  public static ItemActivityEtcOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEtcOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_activity_etc_outline, the layout id
    // passed here.
    return (ItemActivityEtcOutlineBinding)bind(component, view, R.layout.item_activity_etc_outline);
  }
}
