/*
 * Declares four TextViews (copy, name, tips, value) and the KeyValueBean variable for the
 * item_activity_etc_details_text layout. It also provides static factories that inflate that
 * layout or bind a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default component and delegate; setItem is left abstract for a subclass.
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
import com.evsavex.etc.app.bean.KeyValueBean;

/**
 * Base binding for R.layout.item_activity_etc_details_text, bound to item (KeyValueBean).
 */
public abstract class ItemActivityEtcDetailsTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected KeyValueBean mItem;

  /**
   * Each TextView arrives already located in the inflated tree and is final from here on.
   */
  protected ItemActivityEtcDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy,
      TextView tvName,
      TextView tvTips,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable KeyValueBean item);

  @Nullable
  public KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attachToRoot together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEtcDetailsTextBinding>inflateInternal(inflater, R.layout.item_activity_etc_details_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, for the caller to add to a
    // container.
    return ViewDataBinding.<ItemActivityEtcDetailsTextBinding>inflateInternal(inflater, R.layout.item_activity_etc_details_text, null, false, component);
  }

  public static ItemActivityEtcDetailsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEtcDetailsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view, which should come from
    // item_activity_etc_details_text.
    return (ItemActivityEtcDetailsTextBinding)bind(component, view, R.layout.item_activity_etc_details_text);
  }
}
