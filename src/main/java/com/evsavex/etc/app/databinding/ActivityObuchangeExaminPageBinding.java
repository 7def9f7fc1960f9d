/*
 * Holds typed references to the views of the activity_obuchange_examin_page layout and creates
 * them by inflating that layout or by binding to an already inflated view. Each overload without a
 * component parameter asks DataBindingUtil for its default component and forwards to the
 * deprecated overload that takes one. That overload passes R.layout.activity_obuchange_examin_page
 * to ViewDataBinding. The two buttons, image, scroll view and five text views are set once in the
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Abstract binding whose protected constructor limits direct construction to the package and
 * subclasses; other code goes through the static factories.
 */
public abstract class ActivityObuchangeExaminPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final Button btnUrge;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvText;

  /**
   * Forwards the first three arguments to ViewDataBinding before the final view fields are
   * assigned, since the superclass constructor must run first; each field keeps its view for the
   * binding's lifetime.
   */
  protected ActivityObuchangeExaminPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReSubmit, Button btnUrge, ImageView ivScan,
      ScrollView scrollview, TextView tvHint, TextView tvLicensePlate, TextView tvMessage,
      TextView tvRemark, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.btnUrge = btnUrge;
    this.ivScan = ivScan;
    this.scrollview = scrollview;
    this.tvHint = tvHint;
    this.tvLicensePlate = tvLicensePlate;
    this.tvMessage = tvMessage;
    this.tvRemark = tvRemark;
    this.tvText = tvText;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true additionally makes the inflated
   * view its child.
   */
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to inflateInternal with this layout's id, returning an instance typed to this
    // class.
    return ViewDataBinding.<ActivityObuchangeExaminPageBinding>inflateInternal(inflater, R.layout.activity_obuchange_examin_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, after filling in the default component.
   */
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObuchangeExaminPageBinding>inflateInternal(inflater, R.layout.activity_obuchange_examin_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityObuchangeExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuchangeExaminPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding from the layout id; the cast adapts its
    // ViewDataBinding result to this class.
    return (ActivityObuchangeExaminPageBinding)bind(component, view, R.layout.activity_obuchange_examin_page);
  }
}
