/*
 * Holds typed references to the views of the activity_channel_info layout: a Button plus three
 * ItemInputView and two ItemMenuView widgets from com.base.library.widget. The static inflate
 * overloads resolve a missing component to DataBindingUtil's default and inflate
 * R.layout.activity_channel_info through ViewDataBinding.inflateInternal. bind attaches the
 * binding to a view that is already inflated. A concrete subclass supplies the widgets through the
 * protected constructor.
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

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemInputView channel;

  @NonNull
  public final ItemMenuView commissionRules;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemMenuView parentDept;

  @NonNull
  public final ItemInputView phone;

  /**
   * Stores each widget in its final field. The parameter order here fixes the order any subclass
   * must pass its views in.
   */
  protected ActivityChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemInputView channel, ItemMenuView commissionRules, ItemInputView name,
      ItemMenuView parentDept, ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.channel = channel;
    this.commissionRules = commissionRules;
    this.name = name;
    this.parentDept = parentDept;
    this.phone = phone;
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, the
    // hierarchy is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this method always inflates activity_channel_info, whatever
    // inflater or component is passed.
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root null and attachToRoot false leaves attaching the root view to the caller.
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, null, false, component);
  }

  public static ActivityChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup create the binding class for activity_channel_info before the
    // cast to this type.
    return (ActivityChannelInfoBinding)bind(component, view, R.layout.activity_channel_info);
  }
}
