package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WeChatMaterial;

/**
 * Binding for R.layout.activity_poster_materia_details. Besides its view fields, it holds one
 * bindable variable, the WeChatMaterial item.
 */
public abstract class ActivityPosterMateriaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvImageInfo;

  @NonNull
  public final TextView tvImageInfoText;

  /**
   * Stays null until setItem is called. Null is a valid value and is read as "no item".
   */
  @Bindable
  protected WeChatMaterial mItem;

  protected ActivityPosterMateriaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownload, Button btnShare, ImageView ivImage,
      LinearLayout llBtn, TextView tvCopy, TextView tvImageInfo, TextView tvImageInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivImage = ivImage;
    this.llBtn = llBtn;
    this.tvCopy = tvCopy;
    this.tvImageInfo = tvImageInfo;
    this.tvImageInfoText = tvImageInfoText;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable WeChatMaterial item);

  @Nullable
  public WeChatMaterial getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityPosterMateriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPosterMateriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_poster_materia_details. Passing a different component
    // changes only which binding adapters are used.
    return ViewDataBinding.<ActivityPosterMateriaDetailsBinding>inflateInternal(inflater, R.layout.activity_poster_materia_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterMateriaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPosterMateriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterMateriaDetailsBinding>inflateInternal(inflater, R.layout.activity_poster_materia_details, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_poster_materia_details layout.
   */
  public static ActivityPosterMateriaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPosterMateriaDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityPosterMateriaDetailsBinding)bind(component, view, R.layout.activity_poster_materia_details);
  }
}
