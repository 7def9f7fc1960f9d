/*
 * Holds typed references to the nine views of the dialog_select_product layout, so callers can
 * reach them without looking each one up by id. Every inflate and bind overload hands that one
 * layout id to the data binding library, using the default component when none is given. The
 * library returns the concrete subclass, which fills the final fields through the protected
 * constructor. Callers keep the returned object for the life of the view and reach the two
 * RecyclerView lists, the OK button and the close icon through it.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class DialogSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RelativeLayout rlStrategy;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * Views arrive in this parameter order, not in layout order, so a subclass must pass them to
   * match it. _localFieldCount tells the base class how many observable fields it will track.
   */
  protected DialogSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, ImageView ivClose, LinearLayout llProduct, RelativeLayout rlStrategy,
      RecyclerView rvProduct, RecyclerView rvStrategy, TextView tvTitle, View viewBackground,
      FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.ivClose = ivClose;
    this.llProduct = llProduct;
    this.rlStrategy = rlStrategy;
    this.rvProduct = rvProduct;
    this.rvStrategy = rvStrategy;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, each with
   * R.layout.dialog_select_product.
   */
  @Deprecated
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectProductBinding>inflateInternal(inflater, R.layout.dialog_select_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets its layout parameters
   * only once it is added somewhere.
   */
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectProductBinding>inflateInternal(inflater, R.layout.dialog_select_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the library checks the view's layout tag
   * against this id instead of inflating anything.
   */
  public static DialogSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectProductBinding)bind(component, view, R.layout.dialog_select_product);
  }
}
