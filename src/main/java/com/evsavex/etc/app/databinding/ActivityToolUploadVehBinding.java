/*
 * Holds the views of the activity_tool_upload_veh layout: the PlateNumber and owner EditTexts, the
 * imgPlateFront and imgPlateBack ImageViews, the source ItemMenuView and the btnSubmit Button.
 * Static factories create an instance either by inflating that layout or by binding a view already
 * inflated from it; the overloads without a component use DataBindingUtil's default component and
 * forward to the ones that take it, so all routes reach ViewDataBinding with the same layout id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityToolUploadVehBinding extends ViewDataBinding {
  @NonNull
  public final EditText PlateNumber;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgPlateBack;

  @NonNull
  public final ImageView imgPlateFront;

  @NonNull
  public final EditText owner;

  @NonNull
  public final ItemMenuView source;

  protected ActivityToolUploadVehBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText PlateNumber, Button btnSubmit, ImageView imgPlateBack,
      ImageView imgPlateFront, EditText owner, ItemMenuView source) {
    // ViewDataBinding takes _localFieldCount to size its observed-field table; the six view
    // references are then set once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.PlateNumber = PlateNumber;
    this.btnSubmit = btnSubmit;
    this.imgPlateBack = imgPlateBack;
    this.imgPlateFront = imgPlateFront;
    this.owner = owner;
    this.source = source;
  }

  @NonNull
  public static ActivityToolUploadVehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolUploadVehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add getRoot() to a parent; root, when not null,
    // still supplies the layout parameters.
    return ViewDataBinding.<ActivityToolUploadVehBinding>inflateInternal(inflater, R.layout.activity_tool_upload_veh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolUploadVehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolUploadVehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolUploadVehBinding>inflateInternal(inflater, R.layout.activity_tool_upload_veh, null, false, component);
  }

  public static ActivityToolUploadVehBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolUploadVehBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's bind result for this layout id to this type.
    return (ActivityToolUploadVehBinding)bind(component, view, R.layout.activity_tool_upload_veh);
  }
}
