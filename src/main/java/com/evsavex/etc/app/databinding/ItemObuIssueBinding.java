/*
 * Gives typed access to the six text views of the item_obu_issue layout and the OBUIssueItem shown
 * in them. The static inflate and bind methods create an instance through ViewDataBinding for that
 * layout id. A subclass implements setItem to store the item and schedule a refresh. The view
 * fields are assigned once in the constructor, so callers can read them directly after inflation.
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
import com.evsavex.etc.app.item.OBUIssueItem;

public abstract class ItemObuIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView goOpen;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView type;

  @Bindable
  protected OBUIssueItem mItem;

  /**
   * The six TextViews must arrive in this parameter order. Mixing two of them still compiles but
   * binds data to the wrong views.
   */
  protected ItemObuIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goOpen, TextView order, TextView orderNum, TextView plateNumber, TextView success,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goOpen = goOpen;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  /**
   * Implementations store the item and mark it dirty. The views change on a later binding pass, or
   * at once with executePendingBindings.
   */
  public abstract void setItem(@Nullable OBUIssueItem item);

  @Nullable
  public OBUIssueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ItemObuIssueBinding>inflateInternal(inflater, R.layout.item_obu_issue, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObuIssueBinding>inflateInternal(inflater, R.layout.item_obu_issue, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from item_obu_issue.
   */
  public static ItemObuIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObuIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObuIssueBinding)bind(component, view, R.layout.item_obu_issue);
  }
}
