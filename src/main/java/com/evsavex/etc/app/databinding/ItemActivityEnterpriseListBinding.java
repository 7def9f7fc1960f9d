/*
 * Declares the resubmit Button, the name and status TextViews and the EnterpriseInfo variable for
 * the item_activity_enterprise_list layout. It also provides static factories that inflate the
 * layout or bind a view already inflated from it. Overloads without a component supply
 * DataBindingUtil's default component, and the subclass implements setData, which stores the bean
 * and schedules the view update.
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
import com.evsavex.etc.app.bean.EnterpriseInfo;

/**
 * Base binding for R.layout.item_activity_enterprise_list, bound to data (EnterpriseInfo).
 */
public abstract class ItemActivityEnterpriseListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through the subclass's setData; getData returns the last value given, which may be
   * null.
   */
  @Bindable
  protected EnterpriseInfo mData;

  /**
   * The views arrive already located in the inflated tree and stay fixed for the life of the
   * binding.
   */
  protected ItemActivityEnterpriseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReSubmit,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable EnterpriseInfo data);

  @Nullable
  public EnterpriseInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_list, null, false, component);
  }

  public static ItemActivityEnterpriseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_activity_enterprise_list, the layout id passed here.
    return (ItemActivityEnterpriseListBinding)bind(component, view, R.layout.item_activity_enterprise_list);
  }
}
