/*
 * Abstract binding for the item_fragment_home_function layout that exposes its image and name
 * views and one bindable FunctionBean item. setItem is left to the concrete class, which stores
 * the bean in mItem and schedules a rebind; getItem returns that field. The static inflate and
 * bind overloads mirror those of FragmentHomeV2Binding, using this layout's id.
 */
package com.fenroro.ezt.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.bean.FunctionBean;
import com.fenroro.ezt.manager.R;

public abstract class ItemFragmentHomeFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setItem and may be null. In that case the row shows empty texts
   * and a hidden count.
   */
  @Bindable
  protected FunctionBean mItem;

  protected ItemFragmentHomeFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * Also reachable through setVariable with BR.item.
   */
  public abstract void setItem(@Nullable FunctionBean Item);

  @Nullable
  public FunctionBean getItem() {
    return mItem;
  }

  /**
   * For a RecyclerView item, pass attachToRoot false, because the RecyclerView adds the row view
   * itself.
   */
  @NonNull
  public static ItemFragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_home_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_home_function, null, false, component);
  }

  /**
   * Requires the view's tag to be layout/item_fragment_home_function_0, as checked in
   * DataBinderMapperImpl.
   */
  public static ItemFragmentHomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFragmentHomeFunctionBinding)bind(component, view, R.layout.item_fragment_home_function);
  }
}
