/*
 * Declares the name and status TextViews and the EnterpriseMenuItem variable for the
 * item_activity_enterprise_etc_menu layout. It also provides static factories that inflate the
 * layout or bind an existing view. The overloads without a component fill in DataBindingUtil's
 * default component, the deprecated ones hand the layout id to ViewDataBinding, and the subclass
 * implements setItem to store the item and schedule a view update.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.EnterpriseMenuItem;

/**
 * Base binding for R.layout.item_activity_enterprise_etc_menu, bound to item (EnterpriseMenuItem).
 */
public abstract class ItemActivityEnterpriseEtcMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only through the subclass's setItem, which then notifies BR.item; getItem returns it
   * as stored, which may be null.
   */
  @Bindable
  protected EnterpriseMenuItem mItem;

  /**
   * Receives the two TextViews already found by id in the inflated tree.
   */
  protected ItemActivityEnterpriseEtcMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable EnterpriseMenuItem item);

  @Nullable
  public EnterpriseMenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes parent and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEnterpriseEtcMenuBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEnterpriseEtcMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<ItemActivityEnterpriseEtcMenuBinding>inflateInternal(inflater, R.layout.item_activity_enterprise_etc_menu, null, false, component);
  }

  public static ItemActivityEnterpriseEtcMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEnterpriseEtcMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to have been inflated from item_activity_enterprise_etc_menu, the
    // layout id passed here.
    return (ItemActivityEnterpriseEtcMenuBinding)bind(component, view, R.layout.item_activity_enterprise_etc_menu);
  }
}
