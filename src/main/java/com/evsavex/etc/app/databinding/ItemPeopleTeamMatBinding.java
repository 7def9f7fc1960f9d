/*
 * Defines the typed view holder for the item_people_team_mat layout. It holds one LinearLayout,
 * the bindable PeopleTeamMatItem, and static factories that inflate R.layout.item_people_team_mat
 * or bind an existing view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call into
 * ViewDataBinding. setItem is abstract, so storing the item and updating views is left to the
 * concrete subclass.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PeopleTeamMatItem;

public abstract class ItemPeopleTeamMatBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding.
   */
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected PeopleTeamMatItem mItem;

  /**
   * The subclass passes in the already located llContent and its count of observed fields.
   */
  protected ItemPeopleTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setItem(@Nullable PeopleTeamMatItem item);

  @Nullable
  public PeopleTeamMatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is not added, root
    // still supplies layout params.
    return ViewDataBinding.<ItemPeopleTeamMatBinding>inflateInternal(inflater, R.layout.item_people_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeopleTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemPeopleTeamMatBinding>inflateInternal(inflater, R.layout.item_people_team_mat, null, false, component);
  }

  public static ItemPeopleTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPeopleTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the ViewDataBinding helper returns for this
    // layout.
    return (ItemPeopleTeamMatBinding)bind(component, view, R.layout.item_people_team_mat);
  }
}
