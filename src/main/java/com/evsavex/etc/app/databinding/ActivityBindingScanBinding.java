/*
 * Holds typed references to the submit button, QR code image and step indicator of
 * R.layout.activity_binding_scan and offers static factories that inflate that layout or attach to
 * a view inflated from it. All factories end in ViewDataBinding, which creates the concrete
 * subclass; the protected constructor only stores the three views. Overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take
 * one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityBindingScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView qrcode;

  /**
   * Typed as the app's HorizontalStepView, so the layout must place that class at this id for the
   * cast in a concrete binding to succeed.
   */
  @NonNull
  public final HorizontalStepView stepView;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its
   * observable-field tracking.
   */
  protected ActivityBindingScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView qrcode, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.qrcode = qrcode;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true with a non-null root adds the inflated tree to
    // root, false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the static return type of the binding that inflateInternal
    // builds for this layout id.
    return ViewDataBinding.<ActivityBindingScanBinding>inflateInternal(inflater, R.layout.activity_binding_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityBindingScanBinding>inflateInternal(inflater, R.layout.activity_binding_scan, null, false, component);
  }

  public static ActivityBindingScanBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.activity_binding_scan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ActivityBindingScanBinding)bind(component, view, R.layout.activity_binding_scan);
  }
}
