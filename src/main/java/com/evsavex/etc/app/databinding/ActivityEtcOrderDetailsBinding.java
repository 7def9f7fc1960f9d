/*
 * Holds the two RecyclerView lists of the activity_etc_order_details layout as typed fields of a
 * ViewDataBinding. Callers obtain instances only through the static factories. The inflate
 * overloads reach inflateInternal with this layout id, either under a parent or detached. Those
 * without a component use DataBindingUtil.getDefaultComponent(), and bind wraps a view tree
 * already inflated from the layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivityEtcOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCarInfo;

  @NonNull
  public final RecyclerView rvEssentialInfo;

  /**
   * Both parameters share the RecyclerView type, so their order decides which list lands in
   * rvCarInfo and which in rvEssentialInfo.
   */
  protected ActivityEtcOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCarInfo, RecyclerView rvEssentialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarInfo = rvCarInfo;
    this.rvEssentialInfo = rvEssentialInfo;
  }

  @NonNull
  public static ActivityEtcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_etc_order_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEtcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_etc_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_etc_order_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEtcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a parent before its layout parameters
    // take effect.
    return ViewDataBinding.<ActivityEtcOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_etc_order_details, null, false, component);
  }

  public static ActivityEtcOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEtcOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base lookup for the binding matching this layout id, then casts it to this type.
    return (ActivityEtcOrderDetailsBinding)bind(component, view, R.layout.activity_etc_order_details);
  }
}
