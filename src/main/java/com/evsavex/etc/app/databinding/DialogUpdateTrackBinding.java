/*
 * Gives typed access to four views of the dialog_update_track layout: an ImageView, a ShapeButton,
 * an ItemMenuView and an ItemInputView. The last three are widget classes from
 * com.base.library.widget. Callers obtain the binding by inflating the layout or by binding a view
 * already inflated from it. Each overload hands the data binding library the same layout id and
 * the default component when none is given. The concrete subclass returned fills the final fields
 * through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

public abstract class DialogUpdateTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final ItemMenuView companyName;

  @NonNull
  public final ItemInputView num;

  /**
   * Subclasses pass the views in this order: btnClose, btnSubmit, companyName, num.
   */
  protected DialogUpdateTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ShapeButton btnSubmit, ItemMenuView companyName, ItemInputView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.companyName = companyName;
    this.num = num;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTrackBinding>inflateInternal(inflater, R.layout.dialog_update_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTrackBinding>inflateInternal(inflater, R.layout.dialog_update_track, null, false, component);
  }

  /**
   * Wraps an existing view; the library checks its layout tag against dialog_update_track instead
   * of inflating.
   */
  public static DialogUpdateTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateTrackBinding)bind(component, view, R.layout.dialog_update_track);
  }
}
