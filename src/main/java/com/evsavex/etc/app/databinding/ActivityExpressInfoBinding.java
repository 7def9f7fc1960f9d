/*
 * Exposes the views of layout R.layout.activity_express_info as final fields: two text views, a
 * RecyclerViewBase from com.base.library.widget and a LinearLayout named tips. Every inflate and
 * bind overload routes to ViewDataBinding with this layout id, using the default binding component
 * when the caller gives none.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView expName;

  @NonNull
  public final TextView expNumber;

  /**
   * Declared as RecyclerViewBase rather than a plain RecyclerView, so the view passed to the
   * constructor for this slot must be that type or a subclass.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final LinearLayout tips;

  protected ActivityExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expName, TextView expNumber, RecyclerViewBase recyclerView, LinearLayout tips) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; it is
    // forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.expName = expName;
    this.expNumber = expNumber;
    this.recyclerView = recyclerView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressInfoBinding>inflateInternal(inflater, R.layout.activity_express_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent: the result is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ActivityExpressInfoBinding>inflateInternal(inflater, R.layout.activity_express_info, null, false, component);
  }

  public static ActivityExpressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path that lets a caller choose the binding component; the public single-argument
    // bind forwards here with the default one.
    return (ActivityExpressInfoBinding)bind(component, view, R.layout.activity_express_info);
  }
}
