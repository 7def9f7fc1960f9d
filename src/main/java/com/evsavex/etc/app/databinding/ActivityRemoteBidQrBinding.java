/*
 * Typed holder for nine named views of R.layout.activity_remote_bid_qr. These are the image
 * ivCode, the image btnDownload, the buttons btnReQR and btnShare, a TintTexView from the
 * project's base widget library, and four text views. Callers get it from inflate, which builds
 * the view tree from that layout, or from bind, which wraps a tree that already exists. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(), and the public final fields
 * are set once in the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.TintTexView;
import com.evsavex.etc.app.R;

public abstract class ActivityRemoteBidQrBinding extends ViewDataBinding {
  /**
   * Although named like a button, this field is typed as an ImageView, so click handling goes
   * through plain View listeners.
   */
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final Button btnReQR;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCarProduct;

  /**
   * Typed as the library's TintTexView, so the layout's view with this id must be of that class
   * for the binding's cast to hold.
   */
  @NonNull
  public final TintTexView tvCopy;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTruckProduct;

  /**
   * Parameters follow the field names in alphabetical order, from btnDownload to tvTruckProduct.
   * Any subclass must pass its views in exactly this order.
   */
  protected ActivityRemoteBidQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, Button btnReQR, Button btnShare, ImageView ivCode,
      TextView tvCarProduct, TintTexView tvCopy, TextView tvHandling, TextView tvMode,
      TextView tvTruckProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnReQR = btnReQR;
    this.btnShare = btnShare;
    this.ivCode = ivCode;
    this.tvCarProduct = tvCarProduct;
    this.tvCopy = tvCopy;
    this.tvHandling = tvHandling;
    this.tvMode = tvMode;
    this.tvTruckProduct = tvTruckProduct;
  }

  @NonNull
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms end in inflateInternal with the same layout id. This form lets the caller
    // choose the parent and whether to attach to it.
    return ViewDataBinding.<ActivityRemoteBidQrBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back unattached, and the caller places
    // getRoot() itself.
    return ViewDataBinding.<ActivityRemoteBidQrBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr, null, false, component);
  }

  @NonNull
  public static ActivityRemoteBidQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBidQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should be the root of an
    // activity_remote_bid_qr tree.
    return (ActivityRemoteBidQrBinding)bind(component, view, R.layout.activity_remote_bid_qr);
  }
}
