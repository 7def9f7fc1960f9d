package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ToDoListBean;

/**
 * Base binding for R.layout.item_to_do_list, bound to item (ToDoListBean).
 */
public abstract class ItemToDoListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiving;

  /**
   * Bean for this row, null until setItem; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected ToDoListBean mItem;

  /**
   * The subclass has already looked up these views, and they are held here for the binding's
   * lifetime.
   */
  protected ItemToDoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnView,
      ImageView ivLogo,
      TextView tvContent,
      TextView tvTitle,
      View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDiving = viewDiving;
  }

  public abstract void setItem(@Nullable ToDoListBean item);

  @Nullable
  public ToDoListBean getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemToDoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToDoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToDoListBinding>inflateInternal(inflater, R.layout.item_to_do_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToDoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemToDoListBinding>inflateInternal(inflater, R.layout.item_to_do_list, null, false, component);
  }

  public static ItemToDoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToDoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToDoListBinding)bind(component, view, R.layout.item_to_do_list);
  }
}
