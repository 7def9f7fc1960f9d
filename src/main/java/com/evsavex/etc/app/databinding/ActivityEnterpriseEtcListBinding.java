/*
 * Binds the activity_enterprise_etc_list layout, exposing an add button and a RecyclerViewBase
 * list as final fields. Callers obtain instances through the static factories. The parented
 * inflate overloads and the detached ones both end in inflateInternal with this layout id. The
 * shorter overloads default the component through DataBindingUtil, and bind wraps a view that is
 * already inflated.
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityEnterpriseEtcListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddETC;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Argument order follows the field order, button first and list second. Both references are
   * fixed once the constructor sets them.
   */
  protected ActivityEnterpriseEtcListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddETC, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddETC = btnAddETC;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which keeps this overload in step with the
    // deprecated one taking an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_etc_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.activity_enterprise_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_etc_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not placed anywhere, and its layout
    // parameters only apply once a parent adds it.
    return ViewDataBinding.<ActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.activity_enterprise_etc_list, null, false, component);
  }

  public static ActivityEnterpriseEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnterpriseEtcListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup picks the binding for this layout id, and the cast narrows it to this type.
    return (ActivityEnterpriseEtcListBinding)bind(component, view, R.layout.activity_enterprise_etc_list);
  }
}
