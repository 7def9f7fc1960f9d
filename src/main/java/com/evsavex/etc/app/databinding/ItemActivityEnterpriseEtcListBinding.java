/*
 * Declares the view fields and the EnterpriseETCOrder variable for the
 * item_activity_enterprise_etc_list layout. It also provides static factories that inflate the
 * layout or bind a view that is already inflated. The factories without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call the
 * ViewDataBinding entry points with this layout id. setData is left to the subclass.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;

/**
 * Base binding for R.layout.item_activity_enterprise_etc_list, bound to data (EnterpriseETCOrder).
 */
public abstract class ItemActivityEnterpriseEtcListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStrategy;

  @Bindable
  protected EnterpriseETCOrder mData;

  /**
   * The subclass passes in each view already located in the inflated tree; the fields are final,
   * so each view is stored once.
   */
  protected ItemActivityEnterpriseEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      TextView tvPlateNumber,
      TextView tvStatus,
      TextView tvStrategy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
    this.tvStrategy = tvStrategy;
  }

  public abstract void setData(@Nullable EnterpriseETCOrder data);

  @Nullable
  public EnterpriseETCOrder getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachToRoot and supplies only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // container and the caller must attach it.
    return ViewDataBinding.<ItemActivityEnterpriseEtcListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_list, null, false, component);
  }

  public static ItemActivityEnterpriseEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseEtcListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and returns the binding for the
    // item_activity_enterprise_etc_list layout id.
    return (ItemActivityEnterpriseEtcListBinding)bind(component, view, R.layout.item_activity_enterprise_etc_list);
  }
}
